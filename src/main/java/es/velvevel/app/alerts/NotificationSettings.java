package es.velvevel.app.alerts;

/**
 * Alerts, sound and vibration switches. SettingsPresenter calls the three setters after saving the
 * matching preference.
 */
public interface NotificationSettings {
  void start();

  void setAlertsEnabled(boolean enabled);

  void clearSubscriptions();

  void setSoundEnabled(boolean enabled);

  void setVibrationEnabled(boolean enabled);
}
