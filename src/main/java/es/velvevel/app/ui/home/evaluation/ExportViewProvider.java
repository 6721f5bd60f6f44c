/*
 * Kodein type token for looking up an ExportView by its generic type.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.ExportView;

public final class ExportViewProvider extends TypeReference<ExportView> {}
