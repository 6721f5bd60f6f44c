/*
 * Builds a JdMembersPresenter, a type from the alerts presenter package, with AppResources
 * resolved from the receiver's Kodein container. ModuleConfig binds this as a provider, so each
 * request resolves AppResources again and returns a new presenter.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.alerts.presenter.module.members.JdMembersPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JdMembersPresenterProvider extends Lambda<JdMembersPresenter> implements Function1<NoArgBindingKodein, JdMembersPresenter> {

  public static final JdMembersPresenterProvider INSTANCE = new JdMembersPresenterProvider();

  JdMembersPresenterProvider() {
    super(1);
  }

  @Override
  public final JdMembersPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The token names AppResources as the type requested, and the null tag restricts the match to
    // its untagged binding.
    JdMembersResourcesToken resourcesToken = new JdMembersResourcesToken();
    // The cast throws ClassCastException if the looked-up value has another type.
    return new JdMembersPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null));
  }
}
