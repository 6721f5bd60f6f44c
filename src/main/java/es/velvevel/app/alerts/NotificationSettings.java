package es.velvevel.app.alerts;

/**
 * Sound, vibration and light switches. SettingsPresenter calls the three setters after saving the
 * matching preference.
 */
public interface NotificationSettings {
  void clearAlerts();

  void setSoundEnabled(boolean enabled);

  void restoreDefaults();

  void setVibrationEnabled(boolean enabled);

  void setLightEnabled(boolean enabled);
}
