/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke returns a new ItemPresenter, and
 * only the static instance is reused.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an ItemPresenter from AppResources looked up by an ItemPresenterResourcesToken key.
 */
final class ItemPresenterProvider extends Lambda<ItemPresenter> implements Function1<NoArgBindingKodein, ItemPresenter> {
    public static final ItemPresenterProvider instance = new ItemPresenterProvider();

    ItemPresenterProvider() {
        // Arity 1, matching the single receiver argument.
        super(1);
    }

    @Override
    public final ItemPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A null tag selects the untagged AppResources binding for this token. If that binding is
        // absent, the lookup throws before the constructor is reached.
        return new ItemPresenter((AppResources) receiver.getKodein().Instance(new ItemPresenterResourcesToken(), null));
    }
}
