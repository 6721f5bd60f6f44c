package es.velvevel.app.media;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.model.Marker;
import es.velvevel.app.mvp.BasePresenter;

import java.util.Collections;
import java.util.List;

/**
 * Loads markers off the UI thread and passes them to the view. The subscription is tracked through
 * BasePresenter.
 */
public abstract class MarkersPresenter extends BasePresenter<MarkersView> {
  private final MarkerRepository markerRepository;

  public MarkersPresenter(MarkerRepository markers) {
    markerRepository = markers;
  }

  /**
   * shortName is not passed to the repository. It only reaches the view, either as the selected
   * flag for a lone marker or as an argument to showMarkers.
   */
  public final void filterMarkers(final String shortName) {
    this.trackSubscription(
        applyAsync(markerRepository.getMarkers())
            .subscribe((rx.functions.Action1) new rx.functions.Action1() {
              public final void onMarkersLoaded(List<Marker> markers) {
                // Exactly one marker is shown on its own, with selected set from Intrinsics.areEqual on its id and
                // shortName. Zero or several markers go to showMarkers.
                if (markers.size() == 1) {
                  Marker marker = markers.get(0);
                  getView()
                      .showMarker(marker, Intrinsics.areEqual((Object) marker.getId(),
                          (Object) shortName));
                  return;
                } else {
                  getView().showMarkers(markers, shortName);
                }
              }

              @Override
              public void call(Object o) {
                onMarkersLoaded((List) o);
              }
            }, new rx.functions.Action1<Throwable>() {
              // Markers that fail to load leave the map without markers.
              @Override
              public void call(Throwable error) {
                getView().showMarkers(Collections.<Marker>emptyList(), null);
              }
            })
    );
  }
}
