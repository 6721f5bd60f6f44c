package es.velvevel.app.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unlike the other providers, this builds MapPresenter from a SchoolsSource2, looked up by a
 * ModuleResult key, rather than from AppResources.
 */
final class ModuleProvider extends Lambda<MapPresenter> implements Function1<com.github.a.a.b.j, MapPresenter> {
    public static final ModuleProvider instance = new ModuleProvider();

    ModuleProvider() {
        super(1);
    }

    @Override
    public final MapPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new MapPresenter((SchoolsSource2) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new ModuleResult()), null));
    }
}
