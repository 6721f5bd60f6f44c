package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

/**
 * Carries AppResources; first lookup in SelectionPresenterProvider.
 */
public final class BindingToken17A
    extends com.github.a.a.l<AppResources> {

}
