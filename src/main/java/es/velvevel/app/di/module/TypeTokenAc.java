package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.main.members.JrMembersPresenter;

/**
 * Carries JrMembersPresenter; wrapped with JrMembersPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAc
    extends com.github.a.a.l<JrMembersPresenter> {

}
