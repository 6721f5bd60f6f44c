package es.velvevel.app.alerts.presenter

import com.database.library.rxtables.rx.DatabaseEvent
import com.database.library.rxtables.rx.RxTable
import es.velvevel.app.model.Alert
import es.velvevel.app.mvp.BrowserNavigator
import es.velvevel.app.mvp.NavigationPresenter
import es.velvevel.app.core.rx.subscribeQuietly
import rx.schedulers.Schedulers

/**
 * Presenter for the alert list: it loads all alerts on demand and pushes each newly inserted alert
 * to the view as it arrives.
 */
class AlertsPresenter(private val alertsTable: RxTable<Alert, String>) : NavigationPresenter<AlertsView, BrowserNavigator>() {
    override fun setView(view: AlertsView) {
        super.setView(view)

        // Only newly inserted alerts are pushed to the view
        alertsTable.changes()
                .b(Schedulers.io())
                .b { it is DatabaseEvent.Insertion<*, *> }
                .d { (it as DatabaseEvent.Insertion<Alert, String>).item }
                .a(uiScheduler)
                .b { view.showAlert(it) }
                .track()
    }

    fun loadAlerts() {
        alertsTable.getAll()
                .subscribeOn(Schedulers.io())
                // Newest alerts first
                .map { it.sortedWith(Comparator { a, b -> compareValues(b.date, a.date) }) }
                .observeOn(uiScheduler)
                .subscribe { alerts -> view.showAlerts(alerts) }
                .track()
    }

    fun deleteAlert(alertId: String) {
        alertsTable.delete(alertId)
                .applyAsync()
                .subscribe { view.showError(alertId) }
                .track()
    }

    fun openImage(imageUrl: String) = navigator.loadUrl(imageUrl)

    /**
     * The insert runs on io and completes on uiScheduler. The view is not called here.
     */
    fun saveAlert(alert: Alert) {
        alertsTable.insert(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler)
                .subscribeQuietly()
                .track()
    }
}
