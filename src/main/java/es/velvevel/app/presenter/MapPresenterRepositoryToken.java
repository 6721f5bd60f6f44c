package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key for the SchoolMarkerRepository lookup made when MapPresenterProvider builds a MapPresenter.
 */
public final class MapPresenterRepositoryToken extends TypeReference<SchoolMarkerRepository> {
}
