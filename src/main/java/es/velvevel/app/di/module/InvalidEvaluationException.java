/*
 * Holds a single exception instance, created during class initialization and published in the
 * public instance field.
 */
package es.velvevel.app.di.module;

/**
 * The static block creates the one instance, so instance is set once the class initializes.
 */
public final class InvalidEvaluationException extends RuntimeException {

    /**
     * Null until class initialization runs the static block.
     */
    public static InvalidEvaluationException instance = null;

    static {
        // The result is discarded because the constructor stores itself in instance.
        new InvalidEvaluationException();
    }

    // The only instance registers itself in the static field.
    private InvalidEvaluationException() {
        instance = this;
    }
}
