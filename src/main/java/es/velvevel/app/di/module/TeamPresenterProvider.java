/*
 * Builds a TeamPresenter from AppResources resolved through the receiver's Kodein container. It
 * runs on every retrieval of TeamPresenter, since ModuleConfig registers it as a provider binding.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamPresenterProvider extends Lambda<TeamPresenter> implements Function1<NoArgBindingKodein, TeamPresenter> {

  public static final TeamPresenterProvider INSTANCE = new TeamPresenterProvider();

  TeamPresenterProvider() {
    super(1);
  }

  @Override
  public final TeamPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The token fixes the requested type, and the null tag limits the match to the untagged
    // binding of that type.
    TeamResourcesToken resourcesToken = new TeamResourcesToken();
    // The cast throws ClassCastException if the looked-up value has another type.
    return new TeamPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null));
  }
}
