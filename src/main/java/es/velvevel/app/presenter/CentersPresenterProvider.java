/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke builds a new CentersPresenter,
 * and the static instance is the only object shared.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a CentersPresenter from AppResources looked up by a CentersPresenterResourcesToken key.
 */
final class CentersPresenterProvider extends Lambda<CentersPresenter> implements Function1<NoArgBindingKodein, CentersPresenter> {
    public static final CentersPresenterProvider instance = new CentersPresenterProvider();

    CentersPresenterProvider() {
        // Arity 1, for the single NoArgBindingKodein argument.
        super(1);
    }

    @Override
    public final CentersPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A new token is made per call and the tag is null, so the untagged AppResources binding
        // is used. If that binding is missing, the lookup throws and no presenter is built.
        return new CentersPresenter((AppResources) receiver.getKodein().Instance(new CentersPresenterResourcesToken(), null));
    }
}
