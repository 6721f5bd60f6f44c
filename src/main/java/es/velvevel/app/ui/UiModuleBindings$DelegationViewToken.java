package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.DelegationView;

/**
 * Carries DelegationView as a runtime-visible type argument; configure backs it with
 * HomeFragmentNavigatorOne.
 */
public final class UiModuleBindings$DelegationViewToken extends TypeReference<DelegationView> {
}
