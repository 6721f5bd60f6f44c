package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SchoolMarkerRepositoryProvider builds a SchoolMarkerRepository.
 */
public final class SchoolMarkerRepositoryResourcesToken extends TypeReference<AppResources> {
}
