package es.velvevel.app.di.module;

/**
 * Carries MarkersRepository; used only for MarkersWrapperProvider's lookup.
 */
public final class BindingToken15
    extends com.github.a.a.l<MarkersRepository> {

}
