/*
 * Builds a TicAreaPresenter from AppResources looked up in the receiver's Kodein container.
 * ModuleConfig registers it as its last provider binding, so each request yields a new presenter
 * and a new lookup.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TicAreaPresenterProvider extends Lambda<TicAreaPresenter> implements Function1<NoArgBindingKodein, TicAreaPresenter> {

  public static final TicAreaPresenterProvider INSTANCE = new TicAreaPresenterProvider();

  TicAreaPresenterProvider() {
    super(1);
  }

  @Override
  public final TicAreaPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // This token is paired with a null tag, so only an untagged AppResources binding can satisfy
    // the lookup.
    TicAreaResourcesToken resourcesToken = new TicAreaResourcesToken();
    // The cast throws ClassCastException if the looked-up value has another type.
    return new TicAreaPresenter(
        (AppResources) receiver.getKodein().Instance(resourcesToken, null));
  }
}
