package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.ui.home.associations.UpmSection;

/**
 * The wildcard SectionView<? super UpmSection> is part of the captured type, exactly as written.
 */
public final class UiModuleBindings$UpmSectionViewToken extends TypeReference<SectionView<? super UpmSection>> {
}
