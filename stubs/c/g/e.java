// Stand-in for the obfuscated name of Kotlin's KProperty1; hands on to kotlin-stdlib.
package c.g;

public interface e<T, V> extends kotlin.reflect.KProperty1<T, V> {
}
