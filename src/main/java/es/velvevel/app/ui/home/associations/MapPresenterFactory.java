package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.presenter.MapPresenter;

// Generic type token for looking up a MapPresenter instance
public final class MapPresenterFactory extends l<MapPresenter> {}
