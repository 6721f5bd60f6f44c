package es.velvevel.app.core.ui.screens.selection;

/**
 * Source of the school selection that di/module binds for SelectionPresenter.
 */
public final class SelectionRepository {
}
