/*
 * Creates a new MarkersRepository with no dependencies, and the receiver is only null-checked.
 * MarkersWrapperProvider resolves this type, so each wrapper it builds gets its own newly made
 * repository.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkersRepositoryProvider extends Lambda<MarkersRepository> implements Function1<NoArgBindingKodein, MarkersRepository> {

  public static final MarkersRepositoryProvider INSTANCE = new MarkersRepositoryProvider();

  MarkersRepositoryProvider() {
    super(1);
  }

  @Override
  public final MarkersRepository invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return new MarkersRepository();
  }
}
