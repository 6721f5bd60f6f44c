package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries EvaluaInfoUseCase; pairs with EvaluaInfoUseCaseProviderToken in the same ModuleConfig binding.
 */
public final class EvaluaInfoUseCaseBindToken
    extends TypeReference<EvaluaInfoUseCase> {

}
