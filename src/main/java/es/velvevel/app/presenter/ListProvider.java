package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a NamesPresenter from AppResources looked up by a ListResult key. A receiver that is not
 * an f fails the cast.
 */
final class ListProvider extends Lambda<NamesPresenter> implements Function1<NoArgBindingKodein, NamesPresenter> {
    public static final ListProvider instance = new ListProvider();

    ListProvider() {
        super(1);
    }

    @Override
    public final NamesPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new NamesPresenter((AppResources) receiver.getKodein().Instance(new ListResult(), null));
    }
}
