package es.velvevel.app.di.module;

/**
 * Carries MarkersRepository; pairs with TypeTokenAg in the same ModuleConfig binding.
 */
public final class TypeTokenP
    extends com.github.a.a.l<MarkersRepository> {

}
