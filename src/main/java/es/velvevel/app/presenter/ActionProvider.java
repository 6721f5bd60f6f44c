package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TopicsPresenter from AppResources looked up by an ActionResult key. A receiver that is
 * not an f fails the cast.
 */
final class ActionProvider extends Lambda<TopicsPresenter> implements Function1<com.github.a.a.b.j, TopicsPresenter> {
    public static final ActionProvider instance = new ActionProvider();

    ActionProvider() {
        super(1);
    }

    @Override
    public final TopicsPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new TopicsPresenter((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new ActionResult()), null));
    }
}
