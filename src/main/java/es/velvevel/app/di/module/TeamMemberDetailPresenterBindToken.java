package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TeamMemberDetailPresenter; pairs with TeamMemberDetailPresenterProviderToken in one ModuleConfig binding.
 */
public final class TeamMemberDetailPresenterBindToken
    extends TypeReference<TeamMemberDetailPresenter> {

}
