/*
 * Loads calendar events on the io scheduler and turns them into one flat agenda list, in which
 * each header is followed by its event rows. The list goes to the CalendarView on the UI
 * scheduler, or showError is called on failure. Events are grouped by
 * CalendarEvent.formatStartDate. A category's events are found only when
 * CalendarEventCategory.getCategoryKey returns that same string. The comparator then sets the
 * order of the categories by year and month.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.AgendaItem;
import es.velvevel.app.model.CalendarEvent;
import es.velvevel.app.model.CalendarEventCategory;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class CalendarEventsPresenter extends NavigationPresenter<CalendarView, BrowserNavigator> {
    private final CalendarEventsUseCase calendarEventsUseCase;

    public CalendarEventsPresenter(CalendarEventsUseCase calendarEventsUseCase) {
        super();
        this.calendarEventsUseCase = calendarEventsUseCase;
    }

    public final void loadCalendarEvents() {
        getView().showProgress();
        // The grouping map runs before observeOn, so it executes off the UI thread. Errors from
        // loading and from grouping both reach showError.
        trackSubscription(this.calendarEventsUseCase.getCalendarEvents().subscribeOn(Schedulers.io()).map(CalendarEventsGrouper.INSTANCE).observeOn(getUiScheduler()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                CalendarView view = getView();
                view.showEvents((List<? extends AgendaItem>) obj);
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                getView().showError();
            }
        }));
    }

    // Builds the agenda list: one header per category, newest first, followed by its events.
    static final class CalendarEventsGrouper implements Func1 {
        public static final CalendarEventsGrouper INSTANCE = new CalendarEventsGrouper();

        CalendarEventsGrouper() {
        }

        @Override
        public final Object call(Object obj) {
            List events = (List) obj;
            ArrayList categories = new ArrayList();
            // The map only collects events per key; the output order comes from the sorted
            // categories, not from this map.
            Map eventsByMonth = new LinkedHashMap();
            // The input is walked in reverse, so within each key the events come out in the
            // opposite order to the use case's list.
            for (Object item : (Iterable) CollectionsKt.reversed((Iterable) events)) {
                CalendarEvent calendarEvent = (CalendarEvent) item;
                String formatStartDate = calendarEvent.formatStartDate();
                if (eventsByMonth.containsKey(formatStartDate)) {
                    ArrayList monthEvents = (ArrayList) eventsByMonth.get(formatStartDate);
                    if (monthEvents != null) {
                        monthEvents.add(calendarEvent);
                    }
                } else {
                    eventsByMonth.put(formatStartDate, CollectionsKt.arrayListOf(new CalendarEvent[]{calendarEvent}));
                }
                CalendarEventCategory calendarEventCategory = new CalendarEventCategory(calendarEvent);
                // De-duplication relies on CalendarEventCategory equality: events that produce
                // equal categories add only one entry.
                if (!categories.contains(calendarEventCategory)) {
                    categories.add(calendarEventCategory);
                }
            }
            CollectionsKt.sortWith((List) categories, (Comparator) EventOrderComparator.INSTANCE);
            ArrayList agendaItems = new ArrayList();
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                CalendarEventCategory calendarEventCategory = (CalendarEventCategory) it.next();
                // A category whose key has no entry in the map contributes nothing, not even a
                // header.
                ArrayList dayEvents = (ArrayList) eventsByMonth.get(calendarEventCategory.getCategoryKey());
                if (dayEvents != null) {
                    // Capacity is the event count plus one for the header; for example, a key with
                    // 3 events yields 4 items, the header and then 3 events.
                    ArrayList items = new ArrayList(dayEvents.size() + 1);
                    items.add(new AgendaItem.Header(calendarEventCategory.getCategoryKey()));
                    Collection eventItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayEvents, 10));
                    for (Object dayEvent : dayEvents) {
                        CalendarEvent calendarEvent = (CalendarEvent) dayEvent;
                        // 48 leaves the last two constructor arguments at their defaults.
                        eventItems.add(new AgendaItem.Event(calendarEvent.formatTimeRange(), calendarEvent.getSummary(), calendarEvent.getDescription(), calendarEvent.getLocation(), null, false, 48, null));
                    }
                    CollectionsKt.addAll(items, (Iterable) eventItems);
                    CollectionsKt.addAll((Collection) agendaItems, (Iterable) items);
                }
            }
            // An empty event list produces an empty agenda.
            return agendaItems;
        }

        // Orders categories from the latest year and month to the earliest.
        static final class EventOrderComparator implements Comparator<CalendarEventCategory> {
            public static final EventOrderComparator INSTANCE = new EventOrderComparator();

            EventOrderComparator() {
            }

            @Override
            public final int compare(CalendarEventCategory calendarEventCategory, CalendarEventCategory other) {
                // Returns 1, placing the first category after the other, when its year is earlier
                // or the years match and its month is equal or earlier. It returns -1 otherwise.
                // So equal year and month also return 1.
                if (calendarEventCategory.getCategoryYear() <= other.getCategoryYear() && (calendarEventCategory.getCategoryYear() != other.getCategoryYear() || calendarEventCategory.getCategoryMonth() <= other.getCategoryMonth())) {
                    return 1;
                }
                return -1;
            }
        }
    }
}
