package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for JrMembersPresenterProvider's lookup.
 */
public final class BindingToken12
    extends com.github.a.a.l<AppResources> {

}
