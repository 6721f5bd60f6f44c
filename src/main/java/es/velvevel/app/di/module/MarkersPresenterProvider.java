package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkersPresenterProvider extends Lambda<MarkersPresenter> implements Function1<com.github.a.a.b.j, MarkersPresenter> {

  public static final MarkersPresenterProvider INSTANCE = new MarkersPresenterProvider();

  MarkersPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new MarkersPresenter on every call from the AppResources looked up through receiver.
   */
  @Override
  public final MarkersPresenter invoke(com.github.a.a.b.j receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    BindingToken1 tokenT = new BindingToken1();
    // The receiver is cast to com.github.a.a.f and the result to AppResources; a mismatch throws
    // ClassCastException.
    return new MarkersPresenter((AppResources) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenT, null));
  }
}
