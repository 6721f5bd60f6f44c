/*
 * Contract that HomePresenter drives: showSchools gets only non-empty lists, and showNewAlert
 * takes no arguments.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.School;

import java.util.List;

/**
 * NewAlertAction calls showNewAlert for every alert inserted into the alerts table.
 */
public interface HomeView {

  void showSchools(List<School> items);

  void showNewAlert();
}
