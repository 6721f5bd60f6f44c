package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries AcademicDataPresenter; pairs with AcademicDataPresenterProviderToken in the same ModuleConfig binding.
 */
public final class AcademicDataPresenterBindToken
    extends TypeReference<AcademicDataPresenter> {

}
