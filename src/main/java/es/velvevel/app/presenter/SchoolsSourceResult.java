package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SchoolsSourceProvider builds a SchoolMarkerRepository.
 */
public final class SchoolsSourceResult extends TypeReference<AppResources> {
}
