/*
 * Holds one calendar event's start and end Calendar values, summary, description, optional
 * location and full-day flag, and turns the dates into display text in the default locale.
 * formatStartDate gives a month-and-year label. formatTimeRange gives the full span, adding hours
 * and minutes only when the event is not full-day. equals and hashCode cover all six fields, so
 * two events match only when dates, texts and flag all agree.
 */
package es.velvevel.app.model;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CalendarEvent {
    private final Calendar startDate;
    private final Calendar endDate;
    private final String summary;
    private final String description;
    private final String location;
    private final boolean fullDayEvent;

    /**
     * Summary and description must be non-null. Location is not checked and may be null; equals,
     * hashCode and toString all tolerate that.
     */
    public CalendarEvent(Calendar startDate, Calendar endDate, String summary, String description, String location, boolean fullDayEvent) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(endDate, "endDate");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.startDate = startDate;
        this.endDate = endDate;
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.fullDayEvent = fullDayEvent;
    }

    /**
     * Builds the long month name for the default locale, capitalized, followed by the
     * year, e.g. "<month> 2024". CalendarEventCategory uses this text as its key, so events
     * starting in the same month and year share it.
     */
    public final String formatStartDate() {
      return StringsKt.capitalize(startDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())) + " " + startDate.get(Calendar.YEAR);
    }

    /**
     * Returns one date when start and end fall on the same day, otherwise two dates joined by " -
     * ". Hours are not padded. In an English locale, 5 March 2024 from 9:05 to 10:30 gives "5
     * March 2024, 9:05 - 10:30", or just "5 March 2024" if full-day. A span from 30 March 22:00 to
     * 1 April 8:15 gives "30 March 2024, 22:00 - 1 April 2024, 8:15".
     */
    public final String formatTimeRange() {
        String startMinute;
        String endMinute;
        String text;
        // Pads single-digit minutes, so 7 becomes "07". Values from 10 to 59 are used as they are.
        if (startDate.get(Calendar.MINUTE) < 10) {
            startMinute = "0" + startDate.get(Calendar.MINUTE);
        } else {
            startMinute = String.valueOf(startDate.get(Calendar.MINUTE));
        }
        if (endDate.get(Calendar.MINUTE) < 10) {
            endMinute = "0" + endDate.get(Calendar.MINUTE);
        } else {
            endMinute = String.valueOf(endDate.get(Calendar.MINUTE));
        }
        // The year is compared too, so the same date in two different years is not treated as one
        // day.
        if (startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR) && startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH) && startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
            // capitalize raises the first letter, since month names from some locales come back in
            // lower case.
            text = String.valueOf(startDate.get(Calendar.DAY_OF_MONTH)) + " " + StringsKt.capitalize(startDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())) + " " + String.valueOf(startDate.get(Calendar.YEAR));
            if (!fullDayEvent) {
                text = text + ", " + String.valueOf(startDate.get(Calendar.HOUR_OF_DAY)) + ":" + startMinute + " - " + String.valueOf(endDate.get(Calendar.HOUR_OF_DAY)) + ":" + endMinute;
            }
        } else {
            text = String.valueOf(startDate.get(Calendar.DAY_OF_MONTH)) + " " + StringsKt.capitalize(startDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())) + " " + String.valueOf(startDate.get(Calendar.YEAR));
            if (!fullDayEvent) {
                text = text + ", " + String.valueOf(startDate.get(Calendar.HOUR_OF_DAY)) + ":" + startMinute;
            }
            // The end part repeats day, month and year even when only the day differs, as in "30
            // March 2024 - 31 March 2024" for a full-day span.
            text = text + " - " + String.valueOf(endDate.get(Calendar.DAY_OF_MONTH)) + " " + StringsKt.capitalize(endDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())) + " " + String.valueOf(endDate.get(Calendar.YEAR));
            if (!fullDayEvent) {
                text = text + ", " + String.valueOf(endDate.get(Calendar.HOUR_OF_DAY)) + ":" + endMinute;
            }
        }
        return text;
    }

    public final Calendar getStartDate() {
        return startDate;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CalendarEvent) {
                CalendarEvent other = (CalendarEvent)o;
                // areEqual is null-safe, so a null location equals only another null location.
                // Calendar equality also takes each calendar's settings into account, not just the
                // instant.
                if (Intrinsics.areEqual(startDate, other.startDate) && Intrinsics.areEqual(endDate, other.endDate) && Intrinsics.areEqual(summary, other.summary) && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(location, other.location) && fullDayEvent == other.fullDayEvent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getLocation() {
        return location;
    }


    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with factor 31, using 0 for null. Two
        // events differing only in the full-day flag get hashes exactly 1 apart.
        int locationHash = 0;
        int result;
        int fieldHash;
        if (startDate != null) {
            result = startDate.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        if (endDate != null) {
            fieldHash = endDate.hashCode();
        } else {
            fieldHash = 0;
        }
        result += fieldHash;
        result *= 31;
        if (summary != null) {
            fieldHash = summary.hashCode();
        } else {
            fieldHash = 0;
        }
        result = result + fieldHash;
        result *= 31;
        if (description != null) {
            fieldHash = description.hashCode();
        } else {
            fieldHash = 0;
        }
        result = result + fieldHash;
        result *= 31;
        if (location != null) {
            locationHash = location.hashCode();
        }
        return (result + locationHash) * 31 + (fullDayEvent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "VELVEVELCalendarEvent(startDate=" + startDate + ", endDate=" + endDate + ", summary=" + summary + ", description=" + description + ", location=" + location + ", fullDayEvent=" + fullDayEvent + ")";
    }

}
