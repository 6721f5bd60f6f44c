package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.module.members.JdMembersPresenter;

/**
 * Carries JdMembersPresenter; pairs with JdMembersPresenterProviderToken in the same ModuleConfig binding.
 */
public final class JdMembersPresenterBindToken
    extends TypeReference<JdMembersPresenter> {

}
