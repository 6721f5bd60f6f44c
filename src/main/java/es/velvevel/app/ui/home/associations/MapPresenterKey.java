package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.MapPresenter;

// Generic type token for looking up a MapPresenter instance
public final class MapPresenterKey extends TypeReference<MapPresenter> {}
