package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.associations.UpmSection;

/**
 * Has the same type argument as UpmSectionsPresenterToken; configure pairs the two.
 */
public final class UiModuleBindings$UpmSectionsPresenterKeyToken extends TypeReference<SectionsPresenter<UpmSection>> {
}
