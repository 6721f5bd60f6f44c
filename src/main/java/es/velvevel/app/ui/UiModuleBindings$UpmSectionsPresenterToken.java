package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.associations.UpmSection;

/**
 * Has the same type argument as UpmSectionsPresenterKeyToken; both appear on one configure line.
 */
public final class UiModuleBindings$UpmSectionsPresenterToken extends TypeReference<SectionsPresenter<UpmSection>> {
}
