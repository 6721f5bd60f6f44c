package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key for the SchoolsSource2 lookup made when ModuleProvider builds a MapPresenter.
 */
public final class ModuleResult extends TypeReference<SchoolsSource2> {
}
