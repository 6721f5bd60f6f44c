package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries SocialLinksPresenter; pairs with SocialLinksPresenterProviderToken in the same ModuleConfig binding.
 */
public final class SocialLinksPresenterBindToken
    extends TypeReference<SocialLinksPresenter> {

}
