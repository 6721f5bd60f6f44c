package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionPresenter;

/**
 * Carries SelectionPresenter; pairs with TypeTokenAh in the same ModuleConfig binding.
 */
public final class TypeTokenQ
    extends TypeReference<SelectionPresenter> {

}
