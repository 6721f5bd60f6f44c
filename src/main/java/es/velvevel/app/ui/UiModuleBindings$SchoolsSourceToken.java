package es.velvevel.app.ui;

import es.velvevel.app.presenter.SchoolsSource;

/**
 * Carries SchoolsSource as a runtime-visible type argument; configure backs it with
 * HomeNavigatorByKey.
 */
public final class UiModuleBindings$SchoolsSourceToken extends com.github.a.a.l<SchoolsSource> {
}
