package es.velvevel.app.di.module;

/**
 * Carries AcademicDataUseCase; wrapped with AcademicDataUseCaseProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenW
    extends com.github.a.a.l<AcademicDataUseCase> {

}
