package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.selection.SelectionPresenter;

/**
 * Carries SelectionPresenter; wrapped with SelectionPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAh
    extends com.github.a.a.l<SelectionPresenter> {

}
