package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.SchoolsSource;

/**
 * Carries SchoolsSource as a runtime-visible type argument; configure backs it with
 * HomeNavigatorByKey.
 */
public final class UiModuleBindings$SchoolsSourceToken extends TypeReference<SchoolsSource> {
}
