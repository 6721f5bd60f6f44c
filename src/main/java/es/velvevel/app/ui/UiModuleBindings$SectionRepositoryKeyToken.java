package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * Must match the type that SectionsPresenterFactory looks up: SectionRepository<Section>.
 */
public final class UiModuleBindings$SectionRepositoryKeyToken extends TypeReference<SectionRepository<Section>> {
}
