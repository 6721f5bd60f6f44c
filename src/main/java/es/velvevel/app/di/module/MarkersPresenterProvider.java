/*
 * Builds a MarkersPresenter from AppResources resolved through the receiver's Kodein container.
 * ModuleConfig registers it as the first provider binding, so each request for the presenter runs
 * this lookup again and yields a new object.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkersPresenterProvider extends Lambda<MarkersPresenter> implements Function1<NoArgBindingKodein, MarkersPresenter> {

  public static final MarkersPresenterProvider INSTANCE = new MarkersPresenterProvider();

  MarkersPresenterProvider() {
    super(1);
  }

  @Override
  public final MarkersPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // The null tag paired with this token selects the untagged AppResources binding.
    MarkersPresenterResourcesToken resourcesToken = new MarkersPresenterResourcesToken();
    // The result is cast to AppResources; a mismatch throws
    // ClassCastException.
    return new MarkersPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null));
  }
}
