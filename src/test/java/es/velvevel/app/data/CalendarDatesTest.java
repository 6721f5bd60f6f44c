/*
 * Checks how ResponseMapper.parseCalendarEvents reads start and end dates and how CalendarEvent
 * formats them. The default locale and zone are switched to Spanish and Madrid before each test
 * and restored after, because formatting uses the JVM defaults. parse wraps the given items in an
 * "items" array as the calendar response has them, and event builds an item whose summary and
 * description are always present.
 */
package es.velvevel.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;

import es.velvevel.app.model.CalendarEvent;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The calendar's date rules: events as the calendar API sends them, shown on a phone in Madrid. */
public class CalendarDatesTest {
    private final Locale deviceLocale = Locale.getDefault();
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void onAPhoneInMadrid() {
        Locale.setDefault(new Locale("es", "ES"));
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void restore() {
        Locale.setDefault(deviceLocale);
        TimeZone.setDefault(deviceZone);
    }

    private static List<CalendarEvent> parse(String... items) {
        // The identity lambda passes text through unchanged, so only the date rules are tested.
        return new ResponseMapper(html -> html).parseCalendarEvents(
                JsonParser.parseString("{\"items\": [" + String.join(",", items) + "]}").getAsJsonObject());
    }

    private static String event(String start, String end) {
        return "{\"start\": " + start + ", \"end\": " + end + ", \"summary\": \"Examen\", \"description\": \"Final\"}";
    }

    @Test
    public void rfc3339TimesKeepTheirOffsetAndShowTheirHoursInThePhonesZone() {
        List<CalendarEvent> events = parse(
                event("{\"dateTime\": \"2025-03-11T09:05:00+01:00\"}", "{\"dateTime\": \"2025-03-11T17:30:00Z\"}"),
                event("{\"dateTime\": \"2025-03-30T22:00:00+02:00\"}", "{\"dateTime\": \"2025-03-31T02:15:00+02:00\"}"));
        // 09:05+01:00 is already Madrid time; 17:30Z plus Madrid's one hour gives 18:30. Both ends
        // fall on one day, so the date appears once.
        assertEquals("11 Marzo 2025, 9:05 - 18:30", events.get(0).formatTimeRange());
        // Here Madrid is at +02:00, so the hours show as written. The end is on the next day, so
        // both ends carry their date.
        assertEquals("30 Marzo 2025, 22:00 - 31 Marzo 2025, 2:15", events.get(1).formatTimeRange());
        // formatStartDate keeps only the month and year.
        assertEquals("Marzo 2025", events.get(1).formatStartDate());
    }

    @Test
    public void aBareDateMakesAnAllDayEventShownByItsDaysAlone() {
        List<CalendarEvent> events = parse(
                event("{\"date\": \"2025-04-14\"}", "{\"date\": \"2025-04-14\"}"),
                event("{\"date\": \"2025-04-14\"}", "{\"date\": \"2025-04-17\"}"));
        // Bare dates give an all-day event shown without hours; the same start and end day give a
        // single date.
        assertEquals("14 Abril 2025", events.get(0).formatTimeRange());
        assertEquals("14 Abril 2025 - 17 Abril 2025", events.get(1).formatTimeRange());
    }

    @Test
    public void anItemLackingADateATitleOrADescriptionIsLeftOutAndTheOthersStay() {
        List<CalendarEvent> events = parse(
                "{\"summary\": \"Sin fecha\", \"description\": \"Por confirmar\"}",
                event("{\"date\": \"mañana\"}", "{\"date\": \"2025-04-17\"}"),
                "{\"start\": {\"date\": \"2025-05-02\"}, \"end\": {\"date\": \"2025-05-02\"}, \"description\": \"Sin título\"}",
                "{\"start\": {\"date\": \"2025-05-02\"}, \"end\": {\"date\": \"2025-05-02\"}, \"summary\": \"Fiesta\"}",
                event("{\"date\": \"2025-05-02\"}", "{\"date\": \"2025-05-02\"}"));
        // Of the five items, the first has no dates, the second an unreadable date, the third no
        // summary and the fourth no description. Only the last survives, and the others do not
        // make the whole parse fail.
        assertEquals(1, events.size());
        assertEquals("Examen", events.get(0).getSummary());
        // The items carry no location, which stays null.
        assertNull(events.get(0).getLocation());
    }
}
