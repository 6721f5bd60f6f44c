package es.velvevel.app.di.module;

/**
 * Carries EvaluaInfoUseCase; pairs with TypeTokenY in the same ModuleConfig binding.
 */
public final class TypeTokenH
    extends com.github.a.a.l<EvaluaInfoUseCase> {

}
