// Stand-in for the obfuscated name of Kotlin's KDeclarationContainer (the owner of a reference).
package c.g;

public interface c_2 {
}
