package es.velvevel.app.di.module;

/**
 * Carries MarkersWrapper; pairs with TypeTokenAf in the same ModuleConfig binding.
 */
public final class TypeTokenO
    extends com.github.a.a.l<MarkersWrapper> {

}
