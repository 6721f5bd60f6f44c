package es.velvevel.app.alerts.presenter;

import kotlin.jvm.functions.Function5;

/**
 * Adapts a five-argument Function5 to rx Func5 so it can be passed to Single.zip.
 */
final class CombineFunction implements rx.functions.Func5 {
  private final Function5 function;

  CombineFunction(Function5 function) {
    this.function = function;
  }

  @Override
  public final Object call(Object p1, Object p2, Object p3, Object p4, Object p5) {
    return this.function.invoke(p1, p2, p3, p4, p5);
  }
}
