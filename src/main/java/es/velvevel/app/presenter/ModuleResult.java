package es.velvevel.app.presenter;

/**
 * Key for the SchoolsSource2 lookup made when ModuleProvider builds a MapPresenter.
 */
public final class ModuleResult extends com.github.a.a.l<SchoolsSource2> {
}
