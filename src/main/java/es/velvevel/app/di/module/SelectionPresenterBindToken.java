package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionPresenter;

/**
 * Carries SelectionPresenter; pairs with SelectionPresenterProviderToken in the same ModuleConfig binding.
 */
public final class SelectionPresenterBindToken
    extends TypeReference<SelectionPresenter> {

}
