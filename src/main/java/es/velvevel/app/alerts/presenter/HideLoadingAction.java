package es.velvevel.app.alerts.presenter;

import com.b.a.a.b.a_2;

import es.velvevel.app.model.Alert;

/**
 * Ignores the data it receives and always calls showEmpty on the view it was given.
 */
final class HideLoadingAction<T> implements rx.functions.Action1 {
  final SchoolsView view;

  HideLoadingAction(SchoolsView view) {
    this.view = view;
  }

  public final void onLoaded(a_2<Alert, String> data) {
    this.view.showEmpty();
  }

  @Override
  public void call(Object o) {
    onLoaded((a_2) o);
  }
}
