/*
 * Converts each School into a Marker carrying its id, name, address, latitude and longitude,
 * keeping the list order. call adapts toMarkers to the Rx Func1 shape, so the singleton can be
 * passed straight to an observable's map.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.Marker;
import es.velvevel.app.model.School;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton shared by every SchoolMarkerRepository; it turns one school list into one marker
 * list.
 */
final class SchoolMarkerMapper implements rx.functions.Func1 {
    public static final SchoolMarkerMapper INSTANCE = new SchoolMarkerMapper();

    public final List<Marker> toMarkers(List<School> schools) {
        Iterable<School> iterable = (Iterable) schools;
        // collectionSizeOrDefault gives the real size for a Collection and 10 for any other
        // Iterable; it only sets the initial capacity, so an empty input yields an empty list.
        Collection<Marker> markers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<School> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            School school = iterator.next();
            markers.add(new Marker(school.getId(), school.getName(), school.getAddress(), school.getLatitude(), school.getLongitude()));
        }

        return (List) markers;
    }

    @Override
    public Object call(Object schools) {
        // The input must be a List of School; anything else fails with a ClassCastException.
        return this.toMarkers((List) schools);
    }
}
