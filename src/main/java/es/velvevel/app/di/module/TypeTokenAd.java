package es.velvevel.app.di.module;

import es.velvevel.app.alerts.presenter.module.members.JdMembersPresenter;

/**
 * Carries JdMembersPresenter; wrapped with JdMembersPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAd
    extends com.github.a.a.l<JdMembersPresenter> {

}
