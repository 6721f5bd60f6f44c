package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.CentersPresenter;

// Generic type token for looking up a CentersPresenter instance
public final class CentersPresenterKey extends TypeReference<CentersPresenter> {}
