package es.velvevel.app.di.module;

/**
 * Carries AcademicDataUseCase; used only for AcademicDataPresenterProvider's lookup.
 */
public final class BindingToken5
    extends com.github.a.a.l<AcademicDataUseCase> {

}
