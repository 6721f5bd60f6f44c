package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.School;

import java.util.List;

/**
 * showEmpty is also triggered by HideLoadingAction for every loaded alerts value.
 */
public interface SchoolsView {

  void showSchools(List<School> items);

  void showEmpty();
}
