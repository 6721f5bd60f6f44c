package es.velvevel.app.ui;

import es.velvevel.app.presenter.DetailView;

/**
 * Carries DetailView as a runtime-visible type argument; configure backs it with
 * HomeNavigatorById.
 */
public final class UiModuleBindings$DetailViewToken extends com.github.a.a.l<DetailView> {
}
