/*
 * Builds a CalendarEventsUseCase from a NetworkApi and a ResponseMapper resolved through the
 * receiver's Kodein container. It runs on every retrieval of the use case, and
 * CalendarEventsPresenterProvider makes such a retrieval each time it builds a presenter.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CalendarEventsUseCaseProvider extends Lambda<CalendarEventsUseCase> implements Function1<NoArgBindingKodein, CalendarEventsUseCase> {

  public static final CalendarEventsUseCaseProvider INSTANCE = new CalendarEventsUseCaseProvider();

  CalendarEventsUseCaseProvider() {
    super(1);
  }

  @Override
  public final CalendarEventsUseCase invoke(NoArgBindingKodein receiver) {
    // A null receiver fails here, before any lookup.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // Both tokens are paired with a null tag, so only untagged bindings for these types can
    // satisfy the lookups.
    CalendarEventsNetworkToken networkToken = new CalendarEventsNetworkToken();
    CalendarEventsParserToken parserToken = new CalendarEventsParserToken();
    // Lookups run left to right: NetworkApi first, then ResponseMapper, matching the
    // constructor's argument order.
    return new CalendarEventsUseCase((NetworkApi) receiver.getKodein()
        .Instance(networkToken, null), (ResponseMapper) receiver.getKodein()
        .Instance(parserToken, null));
  }
}
