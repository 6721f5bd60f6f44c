package es.velvevel.app.di.module;

/**
 * Carries SocialLinksPresenter; pairs with TypeTokenAe in the same ModuleConfig binding.
 */
public final class TypeTokenN
    extends com.github.a.a.l<SocialLinksPresenter> {

}
