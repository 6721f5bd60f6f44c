package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.main.members.JdMembersPresenter;

/**
 * Carries JdMembersPresenter; pairs with TypeTokenAd in the same ModuleConfig binding.
 */
public final class TypeTokenM
    extends com.github.a.a.l<JdMembersPresenter> {

}
