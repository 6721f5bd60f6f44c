package es.velvevel.app.di.module;

import es.velvevel.app.data.ListingHeader;
import es.velvevel.app.data.ResponseMapper;

final class CalendarEventsUseCaseProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, CalendarEventsUseCase> {

  public static final CalendarEventsUseCaseProvider INSTANCE = new CalendarEventsUseCaseProvider();

  CalendarEventsUseCaseProvider() {
    super(1);
  }

  /**
   * Builds a new CalendarEventsUseCase on every call from two values looked up through receiver.
   */
  @Override
  public final CalendarEventsUseCase a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken4A tokenP = new BindingToken4A();
    BindingToken4B tokenR = new BindingToken4B();
    // Lookups run left to right: ListingHeader first, then ResponseMapper, matching the
    // constructor's argument order.
    return new CalendarEventsUseCase((ListingHeader) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenP, null), (ResponseMapper) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenR, null));
  }
}
