package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unlike the other providers, this builds MapPresenter from a SchoolMarkerRepository, looked up by a
 * MapPresenterRepositoryToken key, rather than from AppResources.
 */
final class MapPresenterProvider extends Lambda<MapPresenter> implements Function1<NoArgBindingKodein, MapPresenter> {
    public static final MapPresenterProvider instance = new MapPresenterProvider();

    MapPresenterProvider() {
        super(1);
    }

    @Override
    public final MapPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new MapPresenter((SchoolMarkerRepository) receiver.getKodein().Instance(new MapPresenterRepositoryToken(), null));
    }
}
