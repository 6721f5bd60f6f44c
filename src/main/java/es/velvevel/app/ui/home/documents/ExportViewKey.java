package es.velvevel.app.ui.home.documents;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.ExportView;

/**
 * This typed lookup key resolves the ExportView that buildPresenter hands to the presenter as
 * its navigator.
 */
public final class ExportViewKey extends TypeReference<ExportView> {
}
