package es.velvevel.app.alerts.presenter;

import com.database.library.rxtables.rx.DatabaseEvent;

import es.velvevel.app.model.Alert;

/**
 * Ignores the data it receives and always calls showEmpty on the view it was given.
 */
final class HideLoadingAction<T> implements rx.functions.Action1 {
  final SchoolsView view;

  HideLoadingAction(SchoolsView view) {
    this.view = view;
  }

  public final void onLoaded(DatabaseEvent<Alert, String> data) {
    this.view.showEmpty();
  }

  @Override
  public void call(Object o) {
    onLoaded((DatabaseEvent) o);
  }
}
