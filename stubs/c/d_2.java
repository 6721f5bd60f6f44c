// Stand-in for the obfuscated name of Kotlin's NoWhenBranchMatchedException.
package c;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
