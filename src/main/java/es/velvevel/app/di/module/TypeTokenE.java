package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries AcademicDataPresenter; pairs with TypeTokenV in the same ModuleConfig binding.
 */
public final class TypeTokenE
    extends TypeReference<AcademicDataPresenter> {

}
