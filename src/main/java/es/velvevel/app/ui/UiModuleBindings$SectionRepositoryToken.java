package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * Subclassing fixes SectionRepository<Section> as a superclass type argument, which stays visible
 * at runtime.
 */
public final class UiModuleBindings$SectionRepositoryToken extends TypeReference<SectionRepository<Section>> {
}
