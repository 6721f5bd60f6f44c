package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.module.members.JrMembersPresenter;

/**
 * Carries JrMembersPresenter; pairs with JrMembersPresenterProviderToken in the same ModuleConfig binding.
 */
public final class JrMembersPresenterBindToken
    extends TypeReference<JrMembersPresenter> {

}
