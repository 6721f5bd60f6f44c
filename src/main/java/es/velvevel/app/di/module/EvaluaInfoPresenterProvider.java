/*
 * Builds an EvaluaInfoPresenter around an EvaluaInfoUseCase resolved from the receiver's Kodein
 * container, so each presenter request also runs the use-case provider.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EvaluaInfoPresenterProvider extends Lambda<EvaluaInfoPresenter> implements Function1<NoArgBindingKodein, EvaluaInfoPresenter> {

  public static final EvaluaInfoPresenterProvider INSTANCE = new EvaluaInfoPresenterProvider();

  EvaluaInfoPresenterProvider() {
    super(1);
  }

  @Override
  public final EvaluaInfoPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // With a null tag, only the untagged EvaluaInfoUseCase binding matches, and Kodein raises an
    // error if there is none.
    EvaluaInfoUseCaseToken useCaseToken = new EvaluaInfoUseCaseToken();
    return new EvaluaInfoPresenter(
        (EvaluaInfoUseCase) receiver.getKodein().Instance(useCaseToken, null));
  }
}
