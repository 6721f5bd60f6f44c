package es.velvevel.app.di.module;

/**
 * Carries EvaluaInfoPresenter; pairs with TypeTokenX in the same ModuleConfig binding.
 */
public final class TypeTokenG
    extends com.github.a.a.l<EvaluaInfoPresenter> {

}
