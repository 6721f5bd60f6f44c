package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a GroupsPresenter from AppResources looked up by a NavigationResult key. A receiver that
 * is not an f fails the cast.
 */
final class NavigationProvider extends Lambda<GroupsPresenter> implements Function1<NoArgBindingKodein, GroupsPresenter> {
    public static final NavigationProvider instance = new NavigationProvider();

    NavigationProvider() {
        super(1);
    }

    @Override
    public final GroupsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new GroupsPresenter((AppResources) receiver.getKodein().Instance(new NavigationResult(), null));
    }
}
