package es.velvevel.app.di.module;

/**
 * Carries com.b.a.a.b.b_2 with String, String; second lookup in EvaluaInfoUseCaseProvider.
 */
public final class BindingToken8B
    extends com.github.a.a.l<com.b.a.a.b.b_2<String, String>> {

}
