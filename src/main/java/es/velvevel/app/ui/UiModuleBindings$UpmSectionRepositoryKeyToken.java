package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.ui.home.associations.UpmSection;

/**
 * Must match the type that UpmSectionsPresenterFactory looks up: SectionRepository<UpmSection>.
 */
public final class UiModuleBindings$UpmSectionRepositoryKeyToken extends TypeReference<SectionRepository<UpmSection>> {
}
