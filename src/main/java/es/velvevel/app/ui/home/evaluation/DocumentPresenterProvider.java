package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.alerts.presenter.ExportView;

/**
 * Passed to the component lookup in TicAreaFragment.buildPresenter. The result is used as the
 * presenter's BrowserNavigator.
 */
public final class DocumentPresenterProvider extends com.github.a.a.l<ExportView> {}
