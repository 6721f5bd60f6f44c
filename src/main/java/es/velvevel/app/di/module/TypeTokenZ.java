package es.velvevel.app.di.module;

/**
 * Carries TicAreaPresenter; wrapped with TicAreaPresenterProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenZ
    extends com.github.a.a.l<TicAreaPresenter> {

}
