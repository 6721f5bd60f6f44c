package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * The wildcard SectionView<? super Section> is part of the captured type, exactly as written.
 */
public final class UiModuleBindings$SectionViewToken extends TypeReference<SectionView<? super Section>> {
}
