package es.velvevel.app.di.module;

/**
 * Carries MarkersPresenter; ModuleConfig passes it to receiver.a for that binding.
 */
public final class TypeTokenA
    extends com.github.a.a.l<MarkersPresenter> {

}
