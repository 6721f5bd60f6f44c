package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries AcademicDataUseCase; pairs with TypeTokenW in the same ModuleConfig binding.
 */
public final class TypeTokenF
    extends TypeReference<AcademicDataUseCase> {

}
