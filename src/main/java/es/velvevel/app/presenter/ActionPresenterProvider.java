/*
 * A Kotlin Function1 from a Kodein NoArgBindingKodein to an ActionPresenter, in the form a Kodein
 * provider binding expects.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ActionPresenter takes no dependencies, so nothing is looked up from the receiver, and each call
 * returns a new instance.
 */
final class ActionPresenterProvider extends Lambda<ActionPresenter> implements Function1<NoArgBindingKodein, ActionPresenter> {
    /**
     * One shared function object. It has no fields, so reusing it cannot carry state from one call
     * to the next.
     */
    public static final ActionPresenterProvider instance = new ActionPresenterProvider();

    ActionPresenterProvider() {
        // Arity 1, for the single receiver argument.
        super(1);
    }

    @Override
    public final ActionPresenter invoke(NoArgBindingKodein receiver) {
        // A null receiver throws here even though nothing else reads it.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new ActionPresenter();
    }
}
