package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.DetailView;

/**
 * Carries DetailView as a runtime-visible type argument; configure backs it with
 * HomeNavigatorById.
 */
public final class UiModuleBindings$DetailViewToken extends TypeReference<DetailView> {
}
