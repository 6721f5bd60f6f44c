package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an ItemPresenter from AppResources looked up by a FilterResult key. A receiver that is
 * not an f fails the cast.
 */
final class FilterProvider extends Lambda<ItemPresenter> implements Function1<com.github.a.a.b.j, ItemPresenter> {
    public static final FilterProvider instance = new FilterProvider();

    FilterProvider() {
        super(1);
    }

    @Override
    public final ItemPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new ItemPresenter((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new FilterResult()), null));
    }
}
