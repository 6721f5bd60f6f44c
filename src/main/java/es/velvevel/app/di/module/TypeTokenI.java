package es.velvevel.app.di.module;

/**
 * Carries TicAreaPresenter; pairs with TypeTokenZ in the same ModuleConfig binding.
 */
public final class TypeTokenI
    extends com.github.a.a.l<TicAreaPresenter> {

}
