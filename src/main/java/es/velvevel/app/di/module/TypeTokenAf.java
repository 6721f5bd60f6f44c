package es.velvevel.app.di.module;

/**
 * Carries MarkersWrapper; wrapped with MarkersWrapperProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAf
    extends com.github.a.a.l<MarkersWrapper> {

}
