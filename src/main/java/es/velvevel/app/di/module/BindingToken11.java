package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for TeamMemberDetailPresenterProvider's lookup.
 */
public final class BindingToken11
    extends com.github.a.a.l<AppResources> {

}
