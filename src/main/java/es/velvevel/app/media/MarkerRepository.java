/*
 * Supplies all markers as one list through an asynchronous Single.
 */
package es.velvevel.app.media;

import es.velvevel.app.model.Marker;

import java.util.List;

import rx.Single;

public interface MarkerRepository {

  Single<List<Marker>> getMarkers();
}
