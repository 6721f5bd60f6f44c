/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke creates a new GroupsPresenter,
 * and the static instance is the only shared object.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a GroupsPresenter from AppResources looked up by a GroupsPresenterResourcesToken key.
 */
final class GroupsPresenterProvider extends Lambda<GroupsPresenter> implements Function1<NoArgBindingKodein, GroupsPresenter> {
    public static final GroupsPresenterProvider instance = new GroupsPresenterProvider();

    GroupsPresenterProvider() {
        // Arity 1, for the one NoArgBindingKodein argument.
        super(1);
    }

    @Override
    public final GroupsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The lookup passes a null tag, so the untagged AppResources binding is taken. If it is
        // missing, the lookup throws and no presenter is created.
        return new GroupsPresenter((AppResources) receiver.getKodein().Instance(new GroupsPresenterResourcesToken(), null));
    }
}
