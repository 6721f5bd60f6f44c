package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with SchoolMarkerRepositoryProvider to bind SchoolMarkerRepository in MapStoreConfigurator.
 */
public final class SchoolMarkerRepositoryProviderToken extends TypeReference<SchoolMarkerRepository> {
}
