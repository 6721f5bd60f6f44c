/*
 * Supplies map markers by reading the school list from AppResources and mapping it through
 * SchoolMarkerMapper. The resources are fixed and null-checked at construction, and each
 * getMarkers call builds a new Single over them.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.media.MarkerRepository;
import es.velvevel.app.model.Marker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class SchoolMarkerRepository implements MarkerRepository {
    /**
     * Set once in the constructor and read on every getMarkers call.
     */
    private final AppResources resources;

    @Override
    public Single<List<Marker>> getMarkers() {
        // No scheduler is set here, so the mapping runs wherever the source emits. Errors from
        // getSchools pass through the map unchanged.
        Single markers = resources.getSchools().map((rx.functions.Func1) SchoolMarkerMapper.INSTANCE);
        // Kotlin null check on the mapped Single. The message only labels the failure.
        Intrinsics.checkNotNullExpressionValue(markers, "resources.schools.map {\n…t.longitude)\n      }\n   }");
        return markers;
    }

    public SchoolMarkerRepository(AppResources resources) {
        // A null argument throws here, so resources is never null after construction.
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
