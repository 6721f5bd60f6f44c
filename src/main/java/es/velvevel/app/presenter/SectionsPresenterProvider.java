/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke yields a new SectionsPresenter,
 * and only the static instance is shared.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SectionsPresenter from AppResources looked up by a SectionsPresenterResourcesToken key.
 */
final class SectionsPresenterProvider extends Lambda<SectionsPresenter> implements Function1<NoArgBindingKodein, SectionsPresenter> {
    public static final SectionsPresenterProvider instance = new SectionsPresenterProvider();

    SectionsPresenterProvider() {
        // Arity 1, matching the single receiver argument.
        super(1);
    }

    @Override
    public final SectionsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A null tag picks the untagged AppResources binding for this token type. If that binding
        // is missing, the lookup throws and no presenter is built.
        return new SectionsPresenter((AppResources) receiver.getKodein().Instance(new SectionsPresenterResourcesToken(), null));
    }
}
