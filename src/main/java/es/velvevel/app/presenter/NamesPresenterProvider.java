/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke builds a new NamesPresenter, and
 * the static instance is the only shared object.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a NamesPresenter from AppResources looked up by a NamesPresenterResourcesToken key.
 */
final class NamesPresenterProvider extends Lambda<NamesPresenter> implements Function1<NoArgBindingKodein, NamesPresenter> {
    public static final NamesPresenterProvider instance = new NamesPresenterProvider();

    NamesPresenterProvider() {
        // Arity 1, for the single receiver argument.
        super(1);
    }

    @Override
    public final NamesPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The tag is null, so the untagged AppResources binding is resolved. A missing binding
        // makes the lookup throw before the constructor runs.
        return new NamesPresenter((AppResources) receiver.getKodein().Instance(new NamesPresenterResourcesToken(), null));
    }
}
