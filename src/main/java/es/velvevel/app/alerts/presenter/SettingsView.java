/*
 * Settings screen view that shows a loading state, then the loaded settings.
 */
package es.velvevel.app.alerts.presenter;

import es.velvevel.app.model.SettingsViewModel;

public interface SettingsView {
  void showSettings(SettingsViewModel settings);

  void showLoading();
}
