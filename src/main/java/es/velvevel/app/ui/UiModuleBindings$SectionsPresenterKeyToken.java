package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * Has the same type argument as SectionsPresenterToken; the two are paired in configure.
 */
public final class UiModuleBindings$SectionsPresenterKeyToken extends TypeReference<SectionsPresenter<Section>> {
}
