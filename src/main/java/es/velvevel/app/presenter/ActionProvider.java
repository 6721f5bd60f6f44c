package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TopicsPresenter from AppResources looked up by an ActionResult key. A receiver that is
 * not an f fails the cast.
 */
final class ActionProvider extends Lambda<TopicsPresenter> implements Function1<NoArgBindingKodein, TopicsPresenter> {
    public static final ActionProvider instance = new ActionProvider();

    ActionProvider() {
        super(1);
    }

    @Override
    public final TopicsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new TopicsPresenter((AppResources) receiver.getKodein().Instance(new ActionResult(), null));
    }
}
