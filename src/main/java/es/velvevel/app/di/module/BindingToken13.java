package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for JdMembersPresenterProvider's lookup.
 */
public final class BindingToken13
    extends com.github.a.a.l<AppResources> {

}
