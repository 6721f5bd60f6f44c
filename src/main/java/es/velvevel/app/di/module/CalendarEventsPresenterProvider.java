/*
 * Builds a CalendarEventsPresenter around a CalendarEventsUseCase resolved from the receiver's
 * Kodein container. ModuleConfig binds this as a provider, so each request gives a new presenter
 * and runs a new use-case lookup.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CalendarEventsPresenterProvider extends Lambda<CalendarEventsPresenter> implements Function1<NoArgBindingKodein, CalendarEventsPresenter> {

  public static final CalendarEventsPresenterProvider INSTANCE = new CalendarEventsPresenterProvider();

  CalendarEventsPresenterProvider() {
    super(1);
  }

  @Override
  public final CalendarEventsPresenter invoke(NoArgBindingKodein receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // With the null tag, only the untagged CalendarEventsUseCase binding can match.
    CalendarEventsUseCaseToken useCaseToken = new CalendarEventsUseCaseToken();
    return new CalendarEventsPresenter(
        (CalendarEventsUseCase) receiver.getKodein().Instance(useCaseToken, null));
  }
}
