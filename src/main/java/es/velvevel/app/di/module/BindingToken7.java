package es.velvevel.app.di.module;

/**
 * Carries EvaluaInfoUseCase; used only for EvaluaInfoPresenterProvider's lookup.
 */
public final class BindingToken7
    extends com.github.a.a.l<EvaluaInfoUseCase> {

}
