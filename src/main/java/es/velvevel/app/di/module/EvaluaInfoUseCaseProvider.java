/*
 * Builds an EvaluaInfoUseCase from a NetworkApi and an RxTable value, both resolved through the
 * receiver's Kodein container each time the use case is requested. ModuleConfig binds it as a
 * provider, so no instance or dependency is kept between requests.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.NetworkApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EvaluaInfoUseCaseProvider extends Lambda<EvaluaInfoUseCase> implements Function1<NoArgBindingKodein, EvaluaInfoUseCase> {

  public static final EvaluaInfoUseCaseProvider INSTANCE = new EvaluaInfoUseCaseProvider();

  EvaluaInfoUseCaseProvider() {
    super(1);
  }

  @Override
  public final EvaluaInfoUseCase invoke(NoArgBindingKodein receiver) {
    // A null receiver fails here, before either token is created.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // Null tags on both lookups mean that only untagged bindings of these two types can match.
    EvaluaInfoNetworkToken networkToken = new EvaluaInfoNetworkToken();
    EvaluaInfoEvaluasTableToken evaluasTableToken = new EvaluaInfoEvaluasTableToken();
    // NetworkApi is looked up first, then the raw-cast RxTable value carried by
    // EvaluaInfoEvaluasTableToken.
    return new EvaluaInfoUseCase((NetworkApi) receiver.getKodein()
        .Instance(networkToken, null), (com.database.library.rxtables.rx.RxTable) receiver.getKodein()
        .Instance(evaluasTableToken, null));
  }
}
