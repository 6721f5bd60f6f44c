package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SchoolsSourceProvider builds a SchoolsSource2.
 */
public final class SchoolsSourceResult extends com.github.a.a.l<AppResources> {
}
