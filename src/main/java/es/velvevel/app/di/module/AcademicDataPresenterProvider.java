/*
 * Builds an AcademicDataPresenter for the provider binding in ModuleConfig, so each retrieval of
 * the presenter makes a new one and resolves a new AcademicDataUseCase through the same container.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AcademicDataPresenterProvider extends Lambda<AcademicDataPresenter> implements Function1<NoArgBindingKodein, AcademicDataPresenter> {

  public static final AcademicDataPresenterProvider INSTANCE = new AcademicDataPresenterProvider();

  AcademicDataPresenterProvider() {
    super(1);
  }

  @Override
  public final AcademicDataPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The token names the type to resolve, and the null tag limits the match to its untagged
    // binding, the one ModuleConfig registers.
    AcademicDataUseCaseToken useCaseToken = new AcademicDataUseCaseToken();
    return new AcademicDataPresenter(
        (AcademicDataUseCase) receiver.getKodein().Instance(useCaseToken, null));
  }
}
