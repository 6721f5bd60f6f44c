package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TeamPresenter; pairs with TypeTokenAa in the same ModuleConfig binding.
 */
public final class TypeTokenJ
    extends TypeReference<TeamPresenter> {

}
