/*
 * Builds a TeamMemberDetailPresenter whose only dependency, AppResources, is resolved through the
 * receiver's Kodein container. ModuleConfig binds this as a provider, so every request makes a new
 * presenter and repeats the AppResources lookup.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamMemberDetailPresenterProvider extends Lambda<TeamMemberDetailPresenter> implements Function1<NoArgBindingKodein, TeamMemberDetailPresenter> {

  public static final TeamMemberDetailPresenterProvider INSTANCE = new TeamMemberDetailPresenterProvider();

  TeamMemberDetailPresenterProvider() {
    super(1);
  }

  @Override
  public final TeamMemberDetailPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // With a null tag, the lookup is satisfied only by the untagged AppResources binding, and
    // Kodein raises an error if there is none.
    TeamMemberDetailResourcesToken resourcesToken = new TeamMemberDetailResourcesToken();
    // The cast throws ClassCastException if the looked-up value has another type.
    return new TeamMemberDetailPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null));
  }
}
