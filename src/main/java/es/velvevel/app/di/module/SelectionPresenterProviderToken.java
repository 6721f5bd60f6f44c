/*
 * Kodein type token for SelectionPresenter, imported from the core UI selection screen package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionPresenter;

public final class SelectionPresenterProviderToken
    extends TypeReference<SelectionPresenter> {

}
