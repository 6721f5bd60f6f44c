package es.velvevel.app.di.module;

/**
 * Carries EvaluaInfoPresenter; wrapped with EvaluaInfoPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenX
    extends com.github.a.a.l<EvaluaInfoPresenter> {

}
