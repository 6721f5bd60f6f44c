package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.main.members.JdMembersPresenter;

/**
 * Carries JdMembersPresenter; wrapped with JdMembersPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAd
    extends com.github.a.a.l<JdMembersPresenter> {

}
