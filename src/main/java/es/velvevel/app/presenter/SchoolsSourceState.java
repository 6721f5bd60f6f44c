package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with SchoolsSourceProvider to bind SchoolMarkerRepository in MapStoreConfigurator.
 */
public final class SchoolsSourceState extends TypeReference<SchoolMarkerRepository> {
}
