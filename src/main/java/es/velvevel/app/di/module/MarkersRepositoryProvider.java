package es.velvevel.app.di.module;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkersRepositoryProvider extends Lambda<MarkersRepository> implements Function1<com.github.a.a.b.j, MarkersRepository> {

  public static final MarkersRepositoryProvider INSTANCE = new MarkersRepositoryProvider();

  MarkersRepositoryProvider() {
    super(1);
  }

  /**
   * Takes nothing from receiver; each call constructs a new MarkersRepository with no arguments.
   */
  @Override
  public final MarkersRepository invoke(com.github.a.a.b.j receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return new MarkersRepository();
  }
}
