package es.velvevel.app.di.module;

/**
 * Carries RxTable with String, String; second lookup in AcademicDataUseCaseProvider.
 */
public final class BindingToken6B
    extends com.github.a.a.l<com.database.library.rxtables.rx.RxTable<String, String>> {

}
