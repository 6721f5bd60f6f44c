package es.velvevel.app.di.module;

/**
 * Carries com.b.a.a.b.b_2 with String, String; second lookup in AcademicDataUseCaseProvider.
 */
public final class BindingToken6B
    extends com.github.a.a.l<com.b.a.a.b.b_2<String, String>> {

}
