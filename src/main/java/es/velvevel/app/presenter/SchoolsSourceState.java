package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with SchoolsSourceProvider to bind SchoolsSource2 in MapStoreConfigurator.
 */
public final class SchoolsSourceState extends TypeReference<SchoolsSource2> {
}
