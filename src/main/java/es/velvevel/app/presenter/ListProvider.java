package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a NamesPresenter from AppResources looked up by a ListResult key. A receiver that is not
 * an f fails the cast.
 */
final class ListProvider extends Lambda<NamesPresenter> implements Function1<com.github.a.a.b.j, NamesPresenter> {
    public static final ListProvider instance = new ListProvider();

    ListProvider() {
        super(1);
    }

    @Override
    public final NamesPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new NamesPresenter((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new ListResult()), null));
    }
}
