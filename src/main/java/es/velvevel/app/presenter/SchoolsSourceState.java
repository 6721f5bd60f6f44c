package es.velvevel.app.presenter;

/**
 * Paired with SchoolsSourceProvider to bind SchoolsSource2 in MapStoreConfigurator.
 */
public final class SchoolsSourceState extends com.github.a.a.l<SchoolsSource2> {
}
