package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a DetailPresenter from AppResources looked up by a SchoolsStoreResult key. A receiver
 * that is not an f fails the cast.
 */
final class SchoolsStoreProvider extends Lambda<DetailPresenter> implements Function1<NoArgBindingKodein, DetailPresenter> {
    public static final SchoolsStoreProvider instance = new SchoolsStoreProvider();

    SchoolsStoreProvider() {
        super(1);
    }

    @Override
    public final DetailPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new DetailPresenter((AppResources) receiver.getKodein().Instance(new SchoolsStoreResult(), null));
    }
}
