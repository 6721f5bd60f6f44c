/*
 * Builds an AcademicDataUseCase from four dependencies resolved through the receiver's Kodein
 * container: AppResources, an RxTable value, NetworkApi and ResponseMapper. ModuleConfig binds
 * this as a provider, so every retrieval of the use case, including each AcademicDataPresenter
 * build, repeats all four lookups.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AcademicDataUseCaseProvider extends Lambda<AcademicDataUseCase> implements Function1<NoArgBindingKodein, AcademicDataUseCase> {

  public static final AcademicDataUseCaseProvider INSTANCE = new AcademicDataUseCaseProvider();

  AcademicDataUseCaseProvider() {
    super(1);
  }

  @Override
  public final AcademicDataUseCase invoke(NoArgBindingKodein receiver) {
    // A null receiver fails here, before any token is built or lookup made.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // There is one token per dependency, each used with a null tag, so only untagged bindings
    // match; if no binding matches any one of them, Kodein raises an error and no use case is
    // built.
    AcademicDataResourcesToken resourcesToken = new AcademicDataResourcesToken();
    AcademicDataEvaluasTableToken evaluasTableToken = new AcademicDataEvaluasTableToken();
    AcademicDataNetworkToken networkToken = new AcademicDataNetworkToken();
    AcademicDataParserToken parserToken = new AcademicDataParserToken();
    // Lookups run left to right in constructor order: AppResources, the RxTable value,
    // NetworkApi, ResponseMapper. The RxTable cast is raw; AcademicDataEvaluasTableToken carries its String,
    // String arguments.
    return new AcademicDataUseCase((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null), (com.database.library.rxtables.rx.RxTable) receiver.getKodein()
        .Instance(evaluasTableToken, null), (NetworkApi) receiver.getKodein()
        .Instance(networkToken, null), (ResponseMapper) receiver.getKodein()
        .Instance(parserToken, null));
  }
}
