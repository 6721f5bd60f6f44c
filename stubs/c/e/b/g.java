// Stand-in for the obfuscated name of Kotlin's DefaultConstructorMarker (the last argument of the
// default-argument constructors, always null).
package c.e.b;

public final class g {
    private g() {
    }
}
