/*
 * Loads a settings screen's school list and stored preferences into one SettingsViewModel, and
 * saves each change the user makes. loadSettings calls showLoading, then zips five Singles
 * (schools, selected school, alerts, sound, vibration) through SettingsCombiner, which
 * CombineFunction adapts to rx, and passes the model to showSettings. The three boolean setters
 * save their preference on the io scheduler, merge in a call that passes the same value to
 * NotificationSettings, and observe completion on the UI scheduler. Every subscription is handed
 * to trackSubscription.
 */
package es.velvevel.app.alerts.presenter;

import static es.velvevel.app.rx.RxExtensionsKt.subscribeQuietly;

import es.velvevel.app.alerts.NotificationSettings;
import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.Settings;
import es.velvevel.app.model.School;
import es.velvevel.app.model.SettingsViewModel;
import es.velvevel.app.mvp.BasePresenter;

import java.util.List;

import kotlin.jvm.functions.Function5;

import rx.Completable;
import rx.Single;
import rx.schedulers.Schedulers;

public final class SettingsPresenter extends BasePresenter<SettingsView> {
   private final Settings preferences;
   private final AppResources resources;
   private final NotificationSettings notificationSettings;

  public SettingsPresenter(Settings preferences,
      AppResources resources,
      NotificationSettings notificationSettings) {
    this.preferences = preferences;
    this.resources = resources;
    this.notificationSettings = notificationSettings;
  }

  public final void selectSchool(String shortName) {
    // The school write goes through applyAsync and subscribeQuietly, and the view is not told
    // about the result.
    this.trackSubscription(subscribeQuietly(this.applyAsync(this.preferences.school().set(shortName))));
  }

  /**
   * The alerts preference drives setAlertsEnabled.
   */
  public final void setAlertsEnabled(final boolean enabled) {
    // The write is subscribed on io while the fromAction runs on the subscribing thread, so
    // NotificationSettings can be told before the value is saved; observeOn moves only the
    // completion signal to the UI scheduler.
    this.trackSubscription(subscribeQuietly(this.preferences.alerts().set(Boolean.valueOf(enabled)).subscribeOn(Schedulers.io())
        .mergeWith(Completable.fromAction((rx.functions.Action0) (new rx.functions.Action0() {
          @Override
          public final void call() {
              SettingsPresenter.getNotificationSettings(
                    SettingsPresenter.this).setAlertsEnabled(enabled);
            }
        }))).observeOn(this.getUiScheduler())));
  }

  public final void loadSettings() {
      this.getView().showLoading();
      Single schools = this.resources.getSchools();
      Single selectedSchool = this.preferences.school().get();
      Single alerts = this.preferences.alerts().get();
      Single sound = this.preferences.sound().get();
      Single vibration = this.preferences.vibration().get();
      // Reading INSTANCE loads SettingsCombiner, whose static block runs the private constructor
      // that assigns it, so the single combiner is wrapped here as an rx Func5.
      Object function =  SettingsCombiner.INSTANCE;
      rx.functions.Func5 combiner = (rx.functions.Func5)(function != null ? new CombineFunction((Function5) function) : function);
      // zip emits once, after all five Singles succeed, and passes their values to the combiner in
      // this argument order.
      this.trackSubscription(this.applyAsync(Single.zip(schools, selectedSchool, alerts, sound, vibration, combiner)).subscribe((rx.functions.Action1) (new rx.functions.Action1() {
        public final void onSettings(SettingsViewModel it) {
          SettingsView settingsView = getView();
          settingsView.showSettings(it);
            }

        @Override
        public void call(Object o) {
          onSettings((SettingsViewModel) o);
        }
      })));
    }

  public final void setSoundEnabled(final boolean enabled) {
    // Same pattern as setAlertsEnabled: the write runs on io, and the setter call is merged in
    // without a fixed order.
    this.trackSubscription(subscribeQuietly(this.preferences.sound().set(Boolean.valueOf(enabled)).subscribeOn(Schedulers.io())
        .mergeWith(Completable.fromAction((rx.functions.Action0) (new rx.functions.Action0() {
          @Override
          public final void call() {
          SettingsPresenter.getNotificationSettings(SettingsPresenter.this).setSoundEnabled(enabled);
            }
        }))).observeOn(this.getUiScheduler())));
  }

  public final void setVibrationEnabled(final boolean enabled) {
    // Same pattern as setAlertsEnabled, applied to the vibration flag.
    this.trackSubscription(subscribeQuietly(this.preferences.vibration().set(Boolean.valueOf(enabled)).subscribeOn(Schedulers.io())
        .mergeWith(Completable.fromAction((rx.functions.Action0) (new rx.functions.Action0() {
          @Override
          public final void call() {
          SettingsPresenter.getNotificationSettings(SettingsPresenter.this).setVibrationEnabled(enabled);
            }
        }))).observeOn(this.getUiScheduler())));
  }

  /**
   * A null alerts, sound or vibration value counts as true, so it shows as enabled; for example
   * (schools, name, null, false, null) gives alerts on, sound off and vibration on.
   */
  private static final class SettingsCombiner implements Function5 {
   public static SettingsCombiner INSTANCE = null;

      static {
        new SettingsCombiner();
      }

      private SettingsCombiner() {
      INSTANCE = this;
      }

      public SettingsViewModel combine(List<School> schools, String selectedSchoolShortName, Boolean alerts, Boolean sound, Boolean vibration) {
         return new SettingsViewModel(schools, selectedSchoolShortName, alerts != null?alerts.booleanValue():true, sound != null?sound.booleanValue():true, vibration != null?vibration.booleanValue():true);
      }

      @Override
      public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
         // These positional casts must follow the zip order in loadSettings: the list, then the
         // school short name, then the three flags.
         return combine((List) p1, (String) p2, (Boolean) p3, (Boolean) p4, (Boolean) p5);
      }
   }

  /**
   * Static accessor that the setters' anonymous Action0s use to read notificationSettings.
   */
  public static final NotificationSettings getNotificationSettings(SettingsPresenter presenter){
    return presenter.notificationSettings;
  }
}
