/*
 * Fetches the calendar payload through NetworkApi and passes the JSON object to ResponseMapper,
 * which builds the list of CalendarEvent. The chain uses raw Single and Func1 types, so the
 * compiler does not check the list's element type. The only runtime check is the JsonObject cast
 * inside the map.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.model.CalendarEvent;

import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * Turns the calendar payload from the network into model events; parsing is left entirely to the
 * mapper.
 */
public final class CalendarEventsUseCase {

    private final NetworkApi network;
    private final ResponseMapper modelParser;

    public CalendarEventsUseCase(NetworkApi network, ResponseMapper modelParser) {
        this.network = network;
        this.modelParser = modelParser;
    }

    public final Single<List<CalendarEvent>> getCalendarEvents() {
        // The map runs on the thread that emits the network result, since no scheduler is chosen
        // here. A payload that is not a com.google.gson.JsonObject fails the cast, and the error ends the
        // Single.
        Single single = network.fetchCalendarEvents()
                .map((Func1) new Func1() {
                    @Override
                    public Object call(Object o) {
                        return toEvents((com.google.gson.JsonObject) o);
                    }

                    // Fetches the parser through the static accessor each time the map runs, then
                    // returns the mapper's list unchanged.
                    public final List toEvents(com.google.gson.JsonObject response) {
                        ResponseMapper mapper = CalendarEventsUseCase.getModelParser(CalendarEventsUseCase.this);
                        return mapper.parseCalendarEvents(response);
                    }
                });
        // Returned as built; errors from either the fetch or the parse reach the subscriber as
        // errors of this Single.
        return single;
    }

    /**
     * Static accessor so the anonymous mapper can reach the private parser.
     */
    public static final ResponseMapper getModelParser(CalendarEventsUseCase repository) {
        return repository.modelParser;
    }
}
