package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.main.members.JrMembersPresenter;

/**
 * Carries JrMembersPresenter; pairs with TypeTokenAc in the same ModuleConfig binding.
 */
public final class TypeTokenL
    extends com.github.a.a.l<JrMembersPresenter> {

}
