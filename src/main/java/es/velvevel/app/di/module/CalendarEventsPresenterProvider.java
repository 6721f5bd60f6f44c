package es.velvevel.app.di.module;

final class CalendarEventsPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, CalendarEventsPresenter> {

  public static final CalendarEventsPresenterProvider INSTANCE = new CalendarEventsPresenterProvider();

  CalendarEventsPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new CalendarEventsPresenter on every call from the CalendarEventsUseCase looked up
   * through receiver.
   */
  @Override
  public final CalendarEventsPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken3 tokenO = new BindingToken3();
    // The lookup resolves to the binding made with CalendarEventsUseCaseProvider.
    return new CalendarEventsPresenter(
        (CalendarEventsUseCase) ((com.github.a.a.f) receiver).k_().a((com.github.a.a.n) tokenO, null));
  }
}
