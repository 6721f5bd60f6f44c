package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SectionsPresenter from AppResources looked up by a ReducerResult key. A receiver that
 * is not an f fails the cast.
 */
final class ReducerProvider extends Lambda<SectionsPresenter> implements Function1<NoArgBindingKodein, SectionsPresenter> {
    public static final ReducerProvider instance = new ReducerProvider();

    ReducerProvider() {
        super(1);
    }

    @Override
    public final SectionsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new SectionsPresenter((AppResources) receiver.getKodein().Instance(new ReducerResult(), null));
    }
}
