package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TeamPresenter; pairs with TeamPresenterProviderToken in the same ModuleConfig binding.
 */
public final class TeamPresenterBindToken
    extends TypeReference<TeamPresenter> {

}
