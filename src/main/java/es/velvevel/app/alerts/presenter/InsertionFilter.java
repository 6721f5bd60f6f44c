/*
 * Raw Func1 that HomePresenter places ahead of NewAlertAction on the alerts-table change stream.
 * One stateless INSTANCE is shared by every subscription.
 */
package es.velvevel.app.alerts.presenter;

import com.database.library.rxtables.rx.DatabaseEvent;

import es.velvevel.app.model.Alert;

/**
 * Passes only DatabaseEvent.Insertion values. All other events are dropped.
 */
final class InsertionFilter<T, R> implements rx.functions.Func1 {
  public static final InsertionFilter INSTANCE = new InsertionFilter<>();

  @Override
  public Object call(Object o) {
    return isInsertion((DatabaseEvent) o);
  }

  public final boolean isInsertion(DatabaseEvent<Alert, String> it) {
    return it instanceof DatabaseEvent.Insertion;
  }
}
