package es.velvevel.app.di.module;

/**
 * Carries TeamPresenter; pairs with TypeTokenAa in the same ModuleConfig binding.
 */
public final class TypeTokenJ
    extends com.github.a.a.l<TeamPresenter> {

}
