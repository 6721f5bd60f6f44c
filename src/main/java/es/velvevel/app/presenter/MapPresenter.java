package es.velvevel.app.presenter;

import es.velvevel.app.media.MarkersPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the markers from a SchoolMarkerRepository, which it hands up as a MarkerRepository.
 */
public final class MapPresenter extends MarkersPresenter {
    public MapPresenter(SchoolMarkerRepository markers) {
        super(markers);
        Intrinsics.checkNotNullParameter(markers, "markers");
    }
}
