package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for MarkersPresenterProvider's lookup.
 */
public final class BindingToken1
    extends com.github.a.a.l<AppResources> {

}
