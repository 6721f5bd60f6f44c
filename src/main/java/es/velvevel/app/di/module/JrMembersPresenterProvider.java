/*
 * Builds a JrMembersPresenter, from the alerts presenter package, whose only dependency is
 * AppResources looked up in the receiver's Kodein container. As a provider binding in
 * ModuleConfig, it runs again for every retrieval and never hands back an earlier presenter.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.alerts.presenter.module.members.JrMembersPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JrMembersPresenterProvider extends Lambda<JrMembersPresenter> implements Function1<NoArgBindingKodein, JrMembersPresenter> {

  public static final JrMembersPresenterProvider INSTANCE = new JrMembersPresenterProvider();

  JrMembersPresenterProvider() {
    super(1);
  }

  @Override
  public final JrMembersPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The token carries AppResources as the lookup type, and the null tag means that only an
    // untagged binding of it is accepted.
    JrMembersResourcesToken resourcesToken = new JrMembersResourcesToken();
    // The cast throws ClassCastException if the looked-up value has another type.
    return new JrMembersPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null));
  }
}
