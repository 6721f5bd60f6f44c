package es.velvevel.app.alerts.presenter;

/**
 * Adapts a five-argument c.e.a.d_2 to rx.c.i so it can be passed to Single.zip.
 */
final class CombineFunction implements rx.functions.Func5 {
  private final c.e.a.d_2 function;

  CombineFunction(c.e.a.d_2 function) {
    this.function = function;
  }

  @Override
  public final Object call(Object p1, Object p2, Object p3, Object p4, Object p5) {
    return this.function.a(p1, p2, p3, p4, p5);
  }
}
