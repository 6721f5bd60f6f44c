package es.velvevel.app.di.module;

/**
 * Carries AcademicDataPresenter; wrapped with AcademicDataPresenterProvider.INSTANCE in
 * ModuleConfig.
 */
public final class TypeTokenV
    extends com.github.a.a.l<AcademicDataPresenter> {

}
