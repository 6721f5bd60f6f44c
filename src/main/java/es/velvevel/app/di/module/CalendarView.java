/*
 * Receives the built agenda items, a progress signal or an error from the calendar presenter.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.AgendaItem;

import java.util.List;

public interface CalendarView {
    void showEvents(List<? extends AgendaItem> agendaItems);
    void showProgress();
    void showError();
}
