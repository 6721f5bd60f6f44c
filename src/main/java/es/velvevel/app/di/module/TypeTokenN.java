package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries SocialLinksPresenter; pairs with TypeTokenAe in the same ModuleConfig binding.
 */
public final class TypeTokenN
    extends TypeReference<SocialLinksPresenter> {

}
