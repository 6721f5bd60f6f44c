/*
 * Connects OneSignal push notifications to the local alert table and the app's notification
 * settings. start() registers this object as both the received and the opened handler. It also
 * sends each stored update of the school setting to OneSignal as a tag. Each received notification
 * becomes an Alert that is inserted off the main thread, and opening one only asks the Refreshable
 * to refresh. The sound, vibration and alert switches go straight to OneSignal. The insert and tag
 * streams share one CompositeSubscription that clearSubscriptions empties.
 */
package es.velvevel.app.data2

import android.content.Context
import com.database.library.rxtables.rx.RxTable
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.conf.global
import com.github.salomonbrys.kodein.instance
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import es.velvevel.app.alerts.NotificationSettings
import es.velvevel.app.alerts.Refreshable
import es.velvevel.app.data.Settings
import es.velvevel.app.domain.data.Repository
import es.velvevel.app.model.Alert
import es.velvevel.app.rx.RxExtensionsKt.subscribeQuietly
import rx.Scheduler
import rx.schedulers.Schedulers

class NotificationHandler(private val context: Context,
                          private val preferences: Settings,
                          private val alertNavigator: Refreshable,
                          private val alertsTable: RxTable<Alert, String>) : OneSignal.NotificationReceivedHandler, OneSignal.NotificationOpenedHandler, NotificationSettings {

    /**
     * This is resolved from the global Kodein container on first use, so that container must be
     * set up before the first notification arrives or start runs.
     */
    private val uiScheduler: Scheduler by lazy {
        Kodein.global.instance<Scheduler>()
    }

    /**
     * clear() unsubscribes every held stream but leaves the composite open, so later inserts and a
     * new start() can still add to it.
     */
    private val subscriptions = rx.subscriptions.CompositeSubscription()

    override fun notificationReceived(notification: OSNotification) {
        val osAlert = notification.payload
        // The image falls back to the large icon when there is no big picture.
        val alert = Alert(osAlert.notificationID, osAlert.bigPicture ?: osAlert.largeIcon, osAlert.title, osAlert.body, null, 16, null)
        val subscription = subscribeQuietly(alertsTable.insert(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler))
        // Each notification adds one entry, which stays in the composite until clearSubscriptions
        // runs.
        subscriptions.add(subscription)
    }

    override fun notificationOpened(result: OSNotificationOpenResult) {
        alertNavigator.refresh()
    }

    override fun setAlertsEnabled(enabled: Boolean) {
        OneSignal.setSubscription(enabled)
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun start() {
        // With None, OneSignal shows no notification of its own while the app is in focus.
        val displayOption = OneSignal.OSInFocusDisplayOption.None
        // The casts choose which handler interface each setter receives, since this object
        // implements both.
        OneSignal.startInit(context)
                .setNotificationReceivedHandler(this as OneSignal.NotificationReceivedHandler)
                .setNotificationOpenedHandler(this as OneSignal.NotificationOpenedHandler)
                .inFocusDisplaying(displayOption)
                .init()

        // Every stored update of the preference is sent as the "school" tag
        val subscription = subscribeQuietly(preferences.school()
                .events
                .subscribeOn(Schedulers.io())
                .filter { it is Repository.Event.Update<*> }
                .map { (it as Repository.Event.Update<String>).value }
                .doOnNext { OneSignal.sendTag("school", it) }
                .observeOn(uiScheduler))
        // Because doOnNext comes before observeOn, sendTag runs on the io thread.
        subscriptions.add(subscription)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        OneSignal.enableSound(enabled)
    }

    override fun setVibrationEnabled(enabled: Boolean) {
        OneSignal.enableVibrate(enabled)
    }

    companion object {}
}
