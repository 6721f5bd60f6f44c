/*
 * Lists stored alerts and keeps the view in step with the alert table. Binding a view opens a
 * stream of table changes that passes only insertions on to it, while loadAlerts reads every row
 * once, sorts it and shows it. Reads and writes run on the io scheduler and their results come
 * back on uiScheduler. Each subscription goes through trackSubscription.
 */
package es.velvevel.app.alerts.presenter

import com.database.library.rxtables.rx.DatabaseEvent
import com.database.library.rxtables.rx.RxTable
import es.velvevel.app.model.Alert
import es.velvevel.app.mvp.BrowserNavigator
import es.velvevel.app.mvp.NavigationPresenter
import es.velvevel.app.rx.RxExtensionsKt.subscribeQuietly
import rx.schedulers.Schedulers

class AlertsPresenter(private val alertsTable: RxTable<Alert, String>) : NavigationPresenter<AlertsView, BrowserNavigator>() {
    override fun setView(view: AlertsView) {
        super.setView(view)

        // Only newly inserted alerts are pushed to the view
        trackSubscription(alertsTable.changes()
                .subscribeOn(Schedulers.io())
                .filter { it is DatabaseEvent.Insertion<*, *> }
                .map { (it as DatabaseEvent.Insertion<Alert, String>).item }
                .observeOn(uiScheduler)
                .subscribe { view.showAlert(it) })
    }

    fun loadAlerts() {
        trackSubscription(alertsTable.getAll()
                .subscribeOn(Schedulers.io())
                // Newest alerts first
                .map { it.sortedWith(Comparator { a, b -> compareValues(b.date, a.date) }) }
                .observeOn(uiScheduler)
                .subscribe { alerts -> view.showAlerts(alerts) })
    }

    fun deleteAlert(alertId: String) {
        // The view drops the alert only after the delete emits, so a failed delete leaves it
        // shown.
        trackSubscription(applyAsync(alertsTable.delete(alertId))
                .subscribe { view.removeAlert(alertId) })
    }

    fun openImage(imageUrl: String) = navigator.loadUrl(imageUrl)

    fun saveAlert(alert: Alert) {
        // Errors from the insert are swallowed.
        trackSubscription(subscribeQuietly(alertsTable.insert(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)))
    }
}
