package es.velvevel.app.di.module;

/**
 * Carries EvaluaInfoUseCase; wrapped with EvaluaInfoUseCaseProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenY
    extends com.github.a.a.l<EvaluaInfoUseCase> {

}
