package es.velvevel.app.di.module;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CalendarEventsPresenterProvider extends Lambda<CalendarEventsPresenter> implements Function1<com.github.a.a.b.j, CalendarEventsPresenter> {

  public static final CalendarEventsPresenterProvider INSTANCE = new CalendarEventsPresenterProvider();

  CalendarEventsPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new CalendarEventsPresenter on every call from the CalendarEventsUseCase looked up
   * through receiver.
   */
  @Override
  public final CalendarEventsPresenter invoke(com.github.a.a.b.j receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    BindingToken3 tokenO = new BindingToken3();
    // The lookup resolves to the binding made with CalendarEventsUseCaseProvider.
    return new CalendarEventsPresenter(
        (CalendarEventsUseCase) ((com.github.a.a.f) receiver).k_().a((com.github.a.a.n) tokenO, null));
  }
}
