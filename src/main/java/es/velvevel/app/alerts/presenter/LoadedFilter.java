package es.velvevel.app.alerts.presenter;

import com.database.library.rxtables.rx.DatabaseEvent;

import es.velvevel.app.model.Alert;

/**
 * Passes only DatabaseEvent.Insertion values. All other events are dropped.
 */
final class LoadedFilter<T, R> implements rx.functions.Func1 {
  public static final LoadedFilter INSTANCE = new LoadedFilter<>();

  @Override
  public Object call(Object o) {
    return isLoaded((DatabaseEvent) o);
  }

  public final boolean isLoaded(DatabaseEvent<Alert, String> it) {
    return it instanceof DatabaseEvent.Insertion;
  }
}
