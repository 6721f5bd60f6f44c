package es.velvevel.app.alerts.presenter;

import com.b.a.a.b.a_2;

import es.velvevel.app.model.Alert;

/**
 * Passes only values that are a_2.b_2 instances. All other a_2 states are dropped.
 */
final class LoadedFilter<T, R> implements rx.functions.Func1 {
  public static final LoadedFilter INSTANCE = new LoadedFilter<>();

  @Override
  public Object call(Object o) {
    return isLoaded((a_2) o);
  }

  public final boolean isLoaded(a_2<Alert, String> it) {
    return it instanceof a_2.b_2;
  }
}
