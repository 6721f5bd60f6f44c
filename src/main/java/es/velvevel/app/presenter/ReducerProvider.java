package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SectionsPresenter from AppResources looked up by a ReducerResult key. A receiver that
 * is not an f fails the cast.
 */
final class ReducerProvider extends Lambda<SectionsPresenter> implements Function1<com.github.a.a.b.j, SectionsPresenter> {
    public static final ReducerProvider instance = new ReducerProvider();

    ReducerProvider() {
        super(1);
    }

    @Override
    public final SectionsPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new SectionsPresenter((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new ReducerResult()), null));
    }
}
