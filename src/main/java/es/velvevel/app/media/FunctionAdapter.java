package es.velvevel.app.media;

/**
 * Forwards a one-argument call unchanged, so a c.e.a.b_2 can be used where an rx.c.e is expected.
 */
final class FunctionAdapter implements rx.functions.Func1 {
  private final c.e.a.b_2 function;

  FunctionAdapter(c.e.a.b_2 function) {
    this.function = function;
  }

  @Override
  public final Object call(Object p1) {
    return this.function.a(p1);
  }
}
