// Stand-in for the obfuscated name of Kotlin's Lazy: a() is getValue().
package c;

public interface b_2<T> {
    T a();
}
