package es.velvevel.app.di.module;

/**
 * Carries SocialLinksPresenter; wrapped with SocialLinksPresenterProvider.INSTANCE in
 * ModuleConfig.
 */
public final class TypeTokenAe
    extends com.github.a.a.l<SocialLinksPresenter> {

}
