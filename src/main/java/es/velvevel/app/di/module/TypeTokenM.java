package es.velvevel.app.di.module;

import es.velvevel.app.alerts.presenter.module.members.JdMembersPresenter;

/**
 * Carries JdMembersPresenter; pairs with TypeTokenAd in the same ModuleConfig binding.
 */
public final class TypeTokenM
    extends com.github.a.a.l<JdMembersPresenter> {

}
