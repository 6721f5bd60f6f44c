package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ReducerProvider builds a SectionsPresenter.
 */
public final class ReducerResult extends com.github.a.a.l<AppResources> {
}
