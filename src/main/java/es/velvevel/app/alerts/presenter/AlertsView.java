/*
 * View contract to show a list of alerts, add one alert, or remove one by id.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.Alert;

import java.util.List;

public interface AlertsView {

  void showAlerts(List<Alert> items);

  void showAlert(Alert item);

  void removeAlert(String alertId);
}
