package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for TeamPresenterProvider's lookup.
 */
public final class BindingToken10
    extends com.github.a.a.l<AppResources> {

}
