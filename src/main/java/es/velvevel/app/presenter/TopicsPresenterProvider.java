/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke builds a new TopicsPresenter, and
 * the static instance is the only shared object.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TopicsPresenter from AppResources looked up by a TopicsPresenterResourcesToken key.
 */
final class TopicsPresenterProvider extends Lambda<TopicsPresenter> implements Function1<NoArgBindingKodein, TopicsPresenter> {
    public static final TopicsPresenterProvider instance = new TopicsPresenterProvider();

    TopicsPresenterProvider() {
        // Arity 1, for the single receiver argument.
        super(1);
    }

    @Override
    public final TopicsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The tag is null, so the untagged AppResources binding is resolved. A missing binding
        // makes the lookup throw before the constructor runs.
        return new TopicsPresenter((AppResources) receiver.getKodein().Instance(new TopicsPresenterResourcesToken(), null));
    }
}
