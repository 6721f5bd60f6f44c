package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

/**
 * Carries SelectionRepository; second lookup in SelectionPresenterProvider.
 */
public final class BindingToken17B
    extends com.github.a.a.l<SelectionRepository> {

}
