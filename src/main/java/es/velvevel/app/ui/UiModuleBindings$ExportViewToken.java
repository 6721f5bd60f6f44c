package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.ExportView;

/**
 * Carries ExportView as a runtime-visible type argument; configure backs it with
 * HomeActivity.FileOpener.
 */
public final class UiModuleBindings$ExportViewToken extends TypeReference<ExportView> {
}
