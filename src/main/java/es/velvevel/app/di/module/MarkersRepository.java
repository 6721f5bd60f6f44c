/*
 * Implements MarkerRepository with one fixed marker, which a Function0 supplier builds and
 * RxExtensionsKt.toSingle wraps into a Single.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.Marker;
import es.velvevel.app.media.MarkerRepository;
import es.velvevel.app.rx.RxExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rx.Single;

public final class MarkersRepository implements MarkerRepository {
    @Override
    public Single<List<Marker>> getMarkers() {
        return RxExtensionsKt.toSingle((Function0) DelegationMarkersSupplier.INSTANCE::invoke);
    }

    /**
     * Kotlin Function0 of arity 0, which is why super is passed 0. Each invoke returns a new
     * one-element list whose marker id is "0".
     */
    static final class DelegationMarkersSupplier extends Lambda implements Function0 {
        public static final DelegationMarkersSupplier INSTANCE = new DelegationMarkersSupplier();

        DelegationMarkersSupplier() {
            super(0);
        }

        public final List<Marker> createMarkers() {
            return CollectionsKt.listOf(new Marker("0", "Example Student Office", "Example Avenue 1 (Building A)", 40.4488931, -3.7192834999999604));
        }

        @Override
        public Object invoke() {
            return createMarkers();
        }
    }
}
