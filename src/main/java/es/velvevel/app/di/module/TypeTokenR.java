package es.velvevel.app.di.module;

/**
 * Carries MarkersPresenter; wrapped with MarkersPresenterProvider.INSTANCE in ModuleConfig's first
 * binding.
 */
public final class TypeTokenR
    extends com.github.a.a.l<MarkersPresenter> {

}
