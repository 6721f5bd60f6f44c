package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.ui.home.associations.UpmSection;

/**
 * Fixes SectionRepository<UpmSection> as a superclass type argument that stays visible at runtime.
 */
public final class UiModuleBindings$UpmSectionRepositoryToken extends TypeReference<SectionRepository<UpmSection>> {
}
