/*
 * Takes presenters and tables from the app's global Kodein and gives each presenter an anonymous
 * view that records its calls in a list. Await then waits for the asynchronous results to arrive.
 * serve starts a local server with only the given calendar events and points
 * NetworkClient.SERVER_PROPERTY at it. stopServers runs after every test, stopping any server
 * still held and clearing the property.
 */
package es.velvevel.app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.database.library.rxtables.rx.RxTable;
import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeReference;
import com.github.salomonbrys.kodein.conf.GlobalKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import es.velvevel.app.Await;
import es.velvevel.app.alerts.presenter.AlertsPresenter;
import es.velvevel.app.alerts.presenter.AlertsView;
import es.velvevel.app.alerts.presenter.SettingsPresenter;
import es.velvevel.app.alerts.presenter.SettingsView;
import es.velvevel.app.data.NetworkClient;
import es.velvevel.app.di.module.AcademicDataPresenter;
import es.velvevel.app.di.module.AcademicDataView;
import es.velvevel.app.di.module.CalendarEventsPresenter;
import es.velvevel.app.di.module.CalendarView;
import es.velvevel.app.di.module.EvaluaInfoPresenter;
import es.velvevel.app.di.module.EvaluaView;
import es.velvevel.app.feed.presentation.TimelinePresenter;
import es.velvevel.app.feed.presentation.TimelineView;
import es.velvevel.app.model.AgendaItem;
import es.velvevel.app.model.Alert;
import es.velvevel.app.model.Article;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.model.EvaluaStatusViewModel;
import es.velvevel.app.model.EvaluaStudy;
import es.velvevel.app.model.EvaluaSubject;
import es.velvevel.app.model.Evaluation;
import es.velvevel.app.model.Media;
import es.velvevel.app.model.Padding;
import es.velvevel.app.model.SettingsViewModel;
import es.velvevel.stubs.server.LocalServers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on, through presenters taken from App's Kodein with views of our own. */
@RunWith(RobolectricTestRunner.class)
public class PresentersTest {
    private HttpServer servers;

    /**
     * The result must be cast to the requested type.
     */
    private static Object lookup(TypeReference<?> type) {
        return GlobalKt.getGlobal(Kodein.Companion).Instance(type, null);
    }

    /** Local servers holding the given events and no posts, studies or subjects. */
    private void serve(String events) throws Exception {
        // JsonParser reads leniently, which lets keys go unquoted and strings use single quotes.
        // perPage is given as 2.
        JsonObject data = JsonParser.parseString("{perPage: 2, posts: [], media: [], studies: {}, subjects: {},"
                + " events: " + events + "}").getAsJsonObject();
        servers = LocalServers.start(0, data);
        System.setProperty(NetworkClient.SERVER_PROPERTY, "http://localhost:" + servers.getAddress().getPort());
    }

    @After
    public void stopServers() {
        // Null when a test never served, or stopped its server itself.
        if (servers != null) {
            servers.stop(0);
        }
        System.clearProperty(NetworkClient.SERVER_PROPERTY);
    }

    @Test
    public void alertsComeNewestFirstAndANewOneIsPushedLive() {
        RxTable<Alert, String> table = (RxTable<Alert, String>) lookup(new TypeReference<RxTable<Alert, String>>() {});
        // Inserted out of date order, so the shown order comes from the presenter, not from
        // insertion.
        table.blocking().insert(new Alert("old", null, "Antigua", "a", new Date(1000)));
        table.blocking().insert(new Alert("new", null, "Nueva", "b", new Date(3000)));
        table.blocking().insert(new Alert("mid", null, "Media", "c", new Date(2000)));
        List<Alert> shown = new ArrayList<>();
        List<Alert> pushed = new ArrayList<>();
        AlertsPresenter presenter = (AlertsPresenter) lookup(new TypeReference<AlertsPresenter>() {});
        presenter.setView(new AlertsView() {
            public void showAlerts(List<Alert> items) { shown.addAll(items); }
            public void showAlert(Alert item) { pushed.add(item); }
            public void removeAlert(String alertId) { }
        });

        // Listed by date, newest first: 3000 ("new"), 2000 ("mid"), 1000 ("old").
        presenter.loadAlerts();
        Await.until(() -> shown.size() == 3);
        assertEquals("new", shown.get(0).getId());
        assertEquals("mid", shown.get(1).getId());
        assertEquals("old", shown.get(2).getId());

        // A later insert reaches the view through showAlert one at a time, not through a second
        // showAlerts.
        table.insert(new Alert("live", null, "En directo", "d", new Date(4000))).subscribe();
        Await.until(() -> pushed.size() == 1);
        assertEquals("live", pushed.get(0).getId());
    }

    @Test
    public void settingsAreLoadedFromTheStoredValues() {
        // commit writes at once, so the values are stored before the presenter reads them;
        // sound_enabled is left unset.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("school_short_name", "etsit").putBoolean("alerts_enabled", false)
                .putBoolean("vibration_enabled", false).commit();
        List<SettingsViewModel> shown = new ArrayList<>();
        SettingsPresenter presenter = (SettingsPresenter) lookup(new TypeReference<SettingsPresenter>() {});
        presenter.setView(new SettingsView() {
            public void showSettings(SettingsViewModel settings) { shown.add(settings); }
            public void showLoading() { }
        });

        presenter.loadSettings();
        Await.until(() -> !shown.isEmpty());
        SettingsViewModel settings = shown.get(0);
        assertEquals("etsit", settings.getSelectedSchoolShortName());
        // The school list comes from the bundled assets, three entries.
        assertEquals(3, settings.getSchools().size());
        assertFalse(settings.isAlertsEnabled());
        assertTrue("an unset switch counts as on", settings.isSoundEnabled());
        assertFalse(settings.isVibrationEnabled());
    }

    @Test
    public void theTimelineFallsBackToTheStoredArticlesWhenTheNetworkFails() throws Exception {
        serve("[]");
        // Stopping the server right away leaves an address that refuses connections, so the
        // timeline request fails.
        servers.stop(0);
        // Nulled so stopServers does not stop it a second time.
        servers = null;
        RxTable<Article, Long> articles = (RxTable<Article, Long>) lookup(new TypeReference<RxTable<Article, Long>>() {});
        // The stored article is the only data left, so the one loaded row is this one.
        articles.blocking().insert(new Article(7L, "Guardada", "https://service.example/7", "<p>x</p>", 0L));
        List<List<? extends ArticleViewModel>> loaded = new ArrayList<>();
        TimelinePresenter presenter = (TimelinePresenter) lookup(new TypeReference<TimelinePresenter>() {});
        presenter.setView(new TimelineView() {
            public void showImage(Media mediaModel) { }
            public void onSuccess(List<? extends ArticleViewModel> data, Padding paddingInfo) { loaded.add(data); }
            public void onLoading(Padding paddingInfo) { }
            public void onError(Throwable error, Padding paddingInfo) { }
        });

        presenter.loadTimeline(Padding.NoPadding.INSTANCE);
        Await.until(() -> !loaded.isEmpty());
        assertEquals(1, loaded.get(0).size());
        assertEquals(7L, loaded.get(0).get(0).getId());
    }

    @Test
    public void calendarEventsAreGroupedUnderTheirMonthLatestMonthFirst() throws Exception {
        // Two March events and one April event, given out of order.
        serve("[{start: {date: '2025-03-03'}, end: {date: '2025-03-04'}, summary: 'Marzo 1', description: 'a'},"
                + " {start: {date: '2025-04-10'}, end: {date: '2025-04-11'}, summary: 'Abril', description: 'b'},"
                + " {start: {date: '2025-03-20'}, end: {date: '2025-03-21'}, summary: 'Marzo 2', description: 'c'}]");
        List<AgendaItem> shown = new ArrayList<>();
        CalendarEventsPresenter presenter = (CalendarEventsPresenter) lookup(new TypeReference<CalendarEventsPresenter>() {});
        presenter.setView(new CalendarView() {
            public void showEvents(List<? extends AgendaItem> agendaItems) { shown.addAll(agendaItems); }
            public void showProgress() { }
            public void showError() { }
        });

        presenter.loadCalendarEvents();
        Await.until(() -> !shown.isEmpty());
        // April's header and event come first, then March's header and its two events, five items
        // in all.
        assertEquals(5, shown.size());
        assertTrue(shown.get(0) instanceof AgendaItem.Header);
        assertEquals("Abril", ((AgendaItem.Event) shown.get(1)).getEventTitle());
        assertTrue(shown.get(2) instanceof AgendaItem.Header);
        // Header titles carry the year.
        assertTrue(((AgendaItem.Header) shown.get(2)).getTitle().contains("2025"));
        assertTrue(shown.get(3) instanceof AgendaItem.Event && shown.get(4) instanceof AgendaItem.Event);
    }

    @Test
    public void anUnknownEvaluaIdIsReportedAsSuchAndAnIncompleteFormIsNotSent() throws Exception {
        serve("[]");
        List<String> results = new ArrayList<>();
        EvaluaInfoPresenter info = (EvaluaInfoPresenter) lookup(new TypeReference<EvaluaInfoPresenter>() {});
        info.setView(new EvaluaView() {
            public void showEvaluaInfo(EvaluaStatusViewModel status) { results.add("info"); }
            public void showEvaluas(List<String> list) { }
            public void showGenericError() { results.add("generic"); }
            public void showIdError() { results.add("id"); }
            public void showProgress() { }
        });
        // An unknown id ends in showIdError, not in the generic error.
        info.loadEvaluaInfo("EV-unknown");
        Await.until(() -> !results.isEmpty());
        assertEquals("id", results.get(0));

        AcademicDataPresenter form = (AcademicDataPresenter) lookup(new TypeReference<AcademicDataPresenter>() {});
        form.setView(new AcademicDataView() {
            public void showApiStatus(boolean isAvailable) { }
            public void showEvaluaError() { results.add("error"); }
            public void showEvaluaIdError() { results.add("refused"); }
            public void showEvaluaSuccess() { results.add("sent"); }
            public void showProgress() { }
            public void showSchools(List<EvaluaSchool> list) { }
            public void showStudies(List<EvaluaStudy> list) { }
            public void showSubjects(List<EvaluaSubject> list) { }
        });
        // An empty Evaluation is refused through showEvaluaIdError, and showEvaluaSuccess is never
        // called.
        form.loadEvalua(new Evaluation());
        Await.until(() -> results.size() == 2);
        assertEquals("refused", results.get(1));
    }
}
