package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key for the SchoolMarkerRepository lookup made when ModuleProvider builds a MapPresenter.
 */
public final class ModuleResult extends TypeReference<SchoolMarkerRepository> {
}
