/*
 * Creates a SocialLinksPresenter that takes no constructor arguments, so nothing is resolved from
 * the container and no other binding has to exist for it to work. Each lookup through
 * ModuleConfig's provider binding yields a new presenter.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SocialLinksPresenterProvider extends Lambda<SocialLinksPresenter> implements Function1<NoArgBindingKodein, SocialLinksPresenter> {

  public static final SocialLinksPresenterProvider INSTANCE = new SocialLinksPresenterProvider();

  SocialLinksPresenterProvider() {
    super(1);
  }

  @Override
  public final SocialLinksPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return new SocialLinksPresenter();
  }
}
