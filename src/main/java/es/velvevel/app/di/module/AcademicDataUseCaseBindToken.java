package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries AcademicDataUseCase; pairs with AcademicDataUseCaseProviderToken in the same ModuleConfig binding.
 */
public final class AcademicDataUseCaseBindToken
    extends TypeReference<AcademicDataUseCase> {

}
