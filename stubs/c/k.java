// Stand-in for the obfuscated name of Kotlin's Unit: a is its only value.
package c;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
