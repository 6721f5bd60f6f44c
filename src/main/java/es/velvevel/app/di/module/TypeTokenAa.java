package es.velvevel.app.di.module;

/**
 * Carries TeamPresenter; wrapped with TeamPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAa
    extends com.github.a.a.l<TeamPresenter> {

}
