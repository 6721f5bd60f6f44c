package es.velvevel.app.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ActionPresenter takes no dependencies, so nothing is looked up from the receiver, and each call
 * returns a new instance.
 */
final class InitialStateProvider extends Lambda<ActionPresenter> implements Function1<com.github.a.a.b.j, ActionPresenter> {
    public static final InitialStateProvider instance = new InitialStateProvider();

    InitialStateProvider() {
        super(1);
    }

    @Override
    public final ActionPresenter invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new ActionPresenter();
    }
}
