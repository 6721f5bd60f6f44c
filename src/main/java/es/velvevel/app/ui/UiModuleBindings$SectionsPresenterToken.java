package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * Has the same type argument as SectionsPresenterKeyToken; configure pairs the two.
 */
public final class UiModuleBindings$SectionsPresenterToken extends TypeReference<SectionsPresenter<Section>> {
}
