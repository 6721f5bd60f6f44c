package es.velvevel.app.di.module;

/**
 * Carries AcademicDataPresenter; pairs with TypeTokenV in the same ModuleConfig binding.
 */
public final class TypeTokenE
    extends com.github.a.a.l<AcademicDataPresenter> {

}
