package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a CentersPresenter from AppResources looked up by a MapPresenterResult key. A receiver
 * that is not an f fails the cast.
 */
final class MapPresenterProvider extends Lambda<CentersPresenter> implements Function1<com.github.a.a.b.j, CentersPresenter> {
    public static final MapPresenterProvider instance = new MapPresenterProvider();

    MapPresenterProvider() {
        super(1);
    }

    @Override
    public final CentersPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new CentersPresenter((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new MapPresenterResult()), null));
    }
}
