package es.velvevel.app.ui;

import es.velvevel.app.presenter.ActionView;

/**
 * Carries ActionView as a runtime-visible type argument; configure backs it with
 * HomeNavigatorRoot.
 */
public final class UiModuleBindings$ActionViewToken extends com.github.a.a.l<ActionView> {
}
