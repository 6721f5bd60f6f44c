/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke yields a new DetailPresenter, and
 * only the static instance is shared.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a DetailPresenter from AppResources looked up by a DetailPresenterResourcesToken key.
 */
final class DetailPresenterProvider extends Lambda<DetailPresenter> implements Function1<NoArgBindingKodein, DetailPresenter> {
    public static final DetailPresenterProvider instance = new DetailPresenterProvider();

    DetailPresenterProvider() {
        // Arity 1, matching the single receiver argument.
        super(1);
    }

    @Override
    public final DetailPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The tag is null, so the untagged AppResources binding for this token type is resolved.
        // If it is missing, the lookup throws before the constructor runs.
        return new DetailPresenter((AppResources) receiver.getKodein().Instance(new DetailPresenterResourcesToken(), null));
    }
}
