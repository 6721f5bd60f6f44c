/*
 * Subscriber end of HomePresenter's alert stream, run on the UI scheduler. It holds the view
 * passed to setView, so each setView call creates its own action.
 */
package es.velvevel.app.alerts.presenter;

import com.database.library.rxtables.rx.DatabaseEvent;

import es.velvevel.app.model.Alert;

/**
 * Ignores the data it receives and always calls showNewAlert on the view it was given.
 */
final class NewAlertAction<T> implements rx.functions.Action1 {
  final HomeView view;

  NewAlertAction(HomeView view) {
    this.view = view;
  }

  public final void onInserted(DatabaseEvent<Alert, String> data) {
    this.view.showNewAlert();
  }

  @Override
  public void call(Object o) {
    onInserted((DatabaseEvent) o);
  }
}
