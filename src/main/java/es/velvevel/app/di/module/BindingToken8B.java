package es.velvevel.app.di.module;

/**
 * Carries RxTable with String, String; second lookup in EvaluaInfoUseCaseProvider.
 */
public final class BindingToken8B
    extends com.github.a.a.l<com.database.library.rxtables.rx.RxTable<String, String>> {

}
