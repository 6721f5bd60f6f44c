/*
 * Drives the home screen from two streams. Insertion events on the alerts table make the view
 * announce a new alert, and the stored school selection decides whether the school list is loaded.
 * selectSchool writes the chosen short name to the school setting, and that write is what
 * loadSchools observes, so the two methods communicate only through Settings. The loaded list
 * reaches the view through getView() on the UI scheduler, and every subscription is passed to
 * trackSubscription.
 */
package es.velvevel.app.alerts.presenter;

import static es.velvevel.app.rx.RxExtensionsKt.subscribeQuietly;

import com.database.library.rxtables.rx.RxTable;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.Settings;
import es.velvevel.app.model.Alert;
import es.velvevel.app.model.School;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.Collections;
import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Shows the school list while no school is selected. It also tells the view of every alert
 * inserted into the alerts table.
 */
public final class HomePresenter extends NavigationPresenter<HomeView, ExportView> {
  /**
   * Source of the change events that setView watches; only its changes() stream is used.
   */
  private final RxTable<Alert, String> alertsTable;
  private final Settings preferences;
  /**
   * Read only through getResources, which the anonymous mapper in loadSchools uses to reach this
   * field.
   */
  private final AppResources resources;

  public HomePresenter(RxTable<Alert, String> alertsTable,
      Settings preferences,
      AppResources resources) {
    this.alertsTable = alertsTable;
    this.preferences = preferences;
    this.resources = resources;
  }

  @Override
  public void setView(final HomeView view) {
    super.setView(view);
    // Only values accepted by InsertionFilter reach NewAlertAction. That action then calls
    // showNewAlert on this view.
    this.trackSubscription(this.alertsTable.changes().subscribeOn(Schedulers.io())
        .filter((rx.functions.Func1) (InsertionFilter.INSTANCE)).observeOn(this.getUiScheduler())
        .subscribe((rx.functions.Action1) (new NewAlertAction(view))));
  }

  public final void selectSchool(String shortName) {
    // Writing through school() is what makes the stream in loadSchools emit again.
    this.trackSubscription(subscribeQuietly(this.applyAsync(this.preferences.school().set(shortName))));
  }

  public final void loadSchools() {
    // Each change of the selected school is handled on io and then moved back to the UI scheduler
    // before the view is touched.
    this.trackSubscription(this.preferences.school().observeSelected()
        .observeOn(Schedulers.io())
        .flatMapSingle((rx.functions.Func1) (new rx.functions.Func1() {
          @Override
          public Object call(Object o) {
            // Unchecked cast: the selection stream is taken to emit a String or null.
            return loadSchoolsFor((String) o);
          }

          public final Single<List<School>> loadSchoolsFor(String selected) {
            // A null selection loads all schools. Any selected value maps to an empty list.
            return selected == null ? HomePresenter.getResources(HomePresenter.this).getSchools() : Single.just(Collections.<School>emptyList());
            }
        }))
        .observeOn(this.getUiScheduler())
        .subscribe((rx.functions.Action1) (new rx.functions.Action1() {
          public final void onSchoolsLoaded(List<School> it) {
            // Empty lists are skipped. After a selection, the view keeps the list it last showed.
            if (!it.isEmpty()) {
                  HomeView homeView = getView();
                  homeView.showSchools(it);
            }

          }

          @Override
          public void call(Object o) {
            onSchoolsLoaded((List) o);
          }
        })));
  }

  /**
   * Static accessor that the anonymous Func1 in loadSchools calls with HomePresenter.this to read
   * the private resources field.
   */
  public static final AppResources getResources(HomePresenter presenter){
    return presenter.resources;
  }
}
