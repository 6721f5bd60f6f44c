/*
 * Builds a MarkersWrapper around a MarkersRepository resolved from the receiver's Kodein
 * container, which ModuleConfig binds to MarkersRepositoryProvider.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkersWrapperProvider extends Lambda<MarkersWrapper> implements Function1<NoArgBindingKodein, MarkersWrapper> {

  public static final MarkersWrapperProvider INSTANCE = new MarkersWrapperProvider();

  MarkersWrapperProvider() {
    super(1);
  }

  @Override
  public final MarkersWrapper invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // Because of the null tag and the provider binding, each wrapper receives a newly built
    // repository rather than one shared with other wrappers.
    MarkersRepositoryToken repositoryToken = new MarkersRepositoryToken();
    return new MarkersWrapper((MarkersRepository) receiver.getKodein()
        .Instance(repositoryToken, null));
  }
}
