package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; used only for TicAreaPresenterProvider's lookup.
 */
public final class BindingToken9
    extends com.github.a.a.l<AppResources> {

}
