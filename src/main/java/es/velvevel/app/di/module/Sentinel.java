package es.velvevel.app.di.module;

/**
 * The static block creates the one instance, so instance is set once the class initializes.
 */
public final class Sentinel extends RuntimeException {

    /**
     * Null until class initialization runs the static block.
     */
    public static Sentinel instance = null;

    static {
        new Sentinel();
    }

    // The only instance registers itself in the static field.
    private Sentinel() {
        instance = this;
    }
}
