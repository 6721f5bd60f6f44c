package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an ItemPresenter from AppResources looked up by a FilterResult key. A receiver that is
 * not an f fails the cast.
 */
final class FilterProvider extends Lambda<ItemPresenter> implements Function1<NoArgBindingKodein, ItemPresenter> {
    public static final FilterProvider instance = new FilterProvider();

    FilterProvider() {
        super(1);
    }

    @Override
    public final ItemPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new ItemPresenter((AppResources) receiver.getKodein().Instance(new FilterResult(), null));
    }
}
