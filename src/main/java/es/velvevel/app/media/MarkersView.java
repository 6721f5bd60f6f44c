/*
 * Displays one marker with a selected flag, or several markers with a short name.
 */
package es.velvevel.app.media;

import es.velvevel.app.model.Marker;

import java.util.List;

public interface MarkersView {
  public void showMarker(Marker marker, boolean selected);

  public void showMarkers(List<Marker> markers, String shortName);
}
