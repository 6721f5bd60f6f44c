package es.velvevel.app.di.module;

/**
 * Carries AcademicDataUseCase; pairs with TypeTokenW in the same ModuleConfig binding.
 */
public final class TypeTokenF
    extends com.github.a.a.l<AcademicDataUseCase> {

}
