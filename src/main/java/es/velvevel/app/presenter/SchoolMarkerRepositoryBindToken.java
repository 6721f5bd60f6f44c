package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the SchoolMarkerRepository binding for markers.
 */
public final class SchoolMarkerRepositoryBindToken extends TypeReference<SchoolMarkerRepository> {
}
