/*
 * Models the rows of an agenda list as two kinds of item under one base type: a Header with a
 * title, and an Event with date text, title, description, optional location and notes, and a
 * full-day flag. The base constructor is private, so only classes nested here can extend it. Code
 * handling an AgendaItem therefore has just these two cases to tell apart.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class AgendaItem {

    private AgendaItem(){

    }

    public static final class Header  extends AgendaItem{
        @NotNull
        private final String title;

        public Header(@NotNull String title) {
            // Throws before the assignment if title is null, so getTitle cannot return null for a
            // constructed Header.
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class Event  extends AgendaItem{
        @NotNull
        private final String dateText;
        @NotNull
        private final String eventTitle;
        @NotNull
        private final String eventDescription;
        /**
         * Location and notes have no null check and may be null. Notes can be any CharSequence,
         * not only a String.
         */
        private String eventLocation;
        private CharSequence eventNotes;
        private boolean fullDayEvent;

        public Event(@NotNull String dateText, @NotNull String eventTitle, @NotNull String eventDescription, String eventLocation, CharSequence eventNotes, boolean fullDayEvent, int mask, /*Default constructor mask Kotlin*/DefaultConstructorMarker marker) {
            // The mask picks which trailing arguments are replaced by defaults. Bit 16 forces
            // notes to null and bit 32 forces fullDayEvent to false, whatever was passed. For mask
            // 48 both are replaced; for mask 0 every argument passes through. Location has no bit,
            // so it is taken as passed, and the marker is ignored.
            this(dateText, eventTitle, eventDescription, eventLocation,(mask & 16) != 0 ? (CharSequence)null : eventNotes, (mask & 32) != 0 ? false : fullDayEvent);
        }

        public Event(@NotNull String dateText, @NotNull String eventTitle, @NotNull String eventDescription, String eventLocation, CharSequence eventNotes, boolean fullDayEvent){
            Intrinsics.checkParameterIsNotNull(dateText, "dateText");
            Intrinsics.checkParameterIsNotNull(eventTitle, "eventTitle");
            Intrinsics.checkParameterIsNotNull(eventDescription, "eventDescription");
            this.dateText = dateText;
            this.eventTitle = eventTitle;
            this.eventDescription = eventDescription;
            this.eventLocation = eventLocation;
            this.eventNotes = eventNotes;
            this.fullDayEvent = fullDayEvent;
        }

        @NotNull
        public final String getDateText() {
            return dateText;
        }





        /**
         * Unlike the three required strings, notes and the full-day flag can change after
         * construction, and every holder of this Event sees the change.
         */
        public final void setEventNotes(CharSequence eventNotes) {
            this.eventNotes = eventNotes;
        }



        public final void setFullDayEvent(boolean fullDayEvent) {
            this.fullDayEvent = fullDayEvent;
        }

        @NotNull
        public final String getEventTitle() {
            return eventTitle;
        }

        @NotNull
        public final String getEventDescription() {
            return eventDescription;
        }

        public final String getEventLocation() {
            return eventLocation;
        }

        public final CharSequence getEventNotes() {
            return eventNotes;
        }

        public final boolean isFullDayEvent() {
            return fullDayEvent;
        }
    }
}
