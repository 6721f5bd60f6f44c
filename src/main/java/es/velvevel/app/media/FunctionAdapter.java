package es.velvevel.app.media;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a one-argument call unchanged, so a Function1 can be used where an rx Func1 is expected.
 */
final class FunctionAdapter implements rx.functions.Func1 {
  private final Function1 function;

  FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object call(Object p1) {
    return this.function.invoke(p1);
  }
}
