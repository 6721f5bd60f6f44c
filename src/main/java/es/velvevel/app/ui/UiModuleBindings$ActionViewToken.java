package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.ActionView;

/**
 * Carries ActionView as a runtime-visible type argument; configure backs it with
 * HomeNavigatorRoot.
 */
public final class UiModuleBindings$ActionViewToken extends TypeReference<ActionView> {
}
