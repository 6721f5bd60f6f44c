package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the SchoolsSource2 binding for markers.
 */
public final class SchoolsSourceToken extends com.github.a.a.l<SchoolsSource2> {
}
