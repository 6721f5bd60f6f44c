/*
 * Drives the whole app under Robolectric against a local HTTP server that is started once per
 * class with the sample data. start builds HomeActivity, taps a row of the school picker and waits
 * until the choice is stored; every test begins there. Tests then feed notifications through
 * OneSignal.deliver and OneSignal.open. They read the outcome from the bottom bar badge, the shown
 * fragment, the alerts table from the global Kodein, the shared preferences and OneSignal's own
 * state. All waits go through Await, because the app finishes its work on io threads.
 */
package es.velvevel.app.alerts;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.GlobalKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static es.velvevel.app.ui.home.HomeActivityTest.laidOut;
import static es.velvevel.app.ui.home.HomeActivityTest.shownFragment;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.database.library.rxtables.rx.RxTable;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.roughike.bottombar.BottomBar;
import com.sun.net.httpserver.HttpServer;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.di.AlertsTableToken;
import es.velvevel.app.model.Alert;
import es.velvevel.app.ui.home.AlertsFragment;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.SettingsFragment;
import es.velvevel.stubs.server.LocalServers;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertsJobsTest {
    /**
     * Shared by every test in the class; port 0 lets the system pick a free port, which is then
     * read back for the address.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = LocalServers.start(0, LocalServers.read(LocalServers.SAMPLE_DATA));
        // The app reads this property for its server address, so it must be set before any
        // activity is built.
        System.setProperty("velvevel.server", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServers() {
        server.stop(0);
    }

    /**
     * The default preferences of the Robolectric application, where the app keeps the chosen
     * school and the three switches.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the app as a new user does and picks the school at the given place of the picker. */
    public static HomeActivity start(int school) {
        // setup() takes the activity through create, start and resume, so the first-run picker
        // logic has already begun.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new user sees the picker only after the app's asynchronous work, so the test waits
        // until the dialog is actually showing.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The school index counts rows of the laid-out picker list; an index past the last row
        // leaves no child to click.
        laidOut(picker.findViewById(R.id.bottomSheetItems)).getChildAt(school).performClick();
        // Returning only once a school is stored keeps later steps, such as the school tag and the
        // settings text, from racing the choice.
        Await.until(() -> preferences().getString("school_short_name", null) != null);
        return activity;
    }

    /**
     * Fills only the four payload fields the tests check; image and title may be null, as several
     * tests pass them.
     */
    private static OSNotification notification(String id, String image, String title, String body) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = id;
        payload.bigPicture = image;
        payload.title = title;
        payload.body = body;
        return new OSNotification(payload);
    }

    /**
     * Looks up the tab by id and takes its third child as the badge TextView, so this depends on
     * BottomBar's tab layout.
     */
    private static TextView badge(HomeActivity activity, int tab) {
        ViewGroup alertsTab = ((BottomBar) activity.findViewById(R.id.bottomBar)).getTabWithId(tab);
        return (TextView) alertsTab.getChildAt(2);
    }

    private static Switch switchIn(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /**
     * A DOWN and an UP at the same point 50 ms apart, in the view's own coordinates, count as a
     * tap and not as a long press or a drag.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Starts 10 px below the row's top so the touch lands in that row. It then moves right in ten
     * 100 px steps, 10 ms apart, to x = 1050, and lifts at 110 ms. The looper is then advanced two
     * seconds of clock time so the swipe-out animation and the removal complete.
     */
    private static void swipe(RecyclerView list, View row) {
        float y = row.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 50 + step * 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, 1050, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /**
     * Positions count laid-out children, so position 0 is the top row as shown.
     */
    private static String message(RecyclerView list, int position) {
        return ((TextView) laidOut(list).getChildAt(position).findViewById(R.id.alertMessage)).getText().toString();
    }

    @Test
    public void aReceivedNotificationIsStoredAndCountedOnTheAlertsTab() {
        HomeActivity activity = start(0);

        // The first alert makes the hidden badge visible with a count of one.
        OneSignal.deliver(notification("n1", "http://localhost/n1.png", "Elecciones", "Las urnas abren el martes"));
        Await.until(() -> badge(activity, R.id.tab_alerts).getVisibility() == View.VISIBLE);
        assertEquals("1", badge(activity, R.id.tab_alerts).getText().toString());
        // The table is keyed by the notification id, so the stored alert is fetched with "n1".
        Alert stored = ((RxTable<Alert, String>) GlobalKt.getGlobal(Kodein.Companion)
                .Instance(new AlertsTableToken(), null)).get("n1").toBlocking().value();
        assertEquals(Arrays.asList("http://localhost/n1.png", "Elecciones", "Las urnas abren el martes"),
                Arrays.asList(stored.getImageUrl(), stored.getTitle(), stored.getMessage()));
        // The date is set when the alert is received, not taken from the payload, so it is within
        // a minute of now.
        assertTrue(System.currentTimeMillis() - stored.getDate().getTime() < 60_000);
        // An alert without image or title is still stored and counted, raising the badge to two.
        OneSignal.deliver(notification("n2", null, null, "Sin clases el lunes"));
        Await.until(() -> "2".contentEquals(badge(activity, R.id.tab_alerts).getText()));

        // Seeing the alerts tab clears the count; the next alert elsewhere counts from one.
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        bar.selectTabWithId(R.id.tab_alerts);
        Await.until(() -> shownFragment(activity) instanceof AlertsFragment);
        // Showing the alerts tab hides the badge, so the count restarts from zero.
        assertEquals(View.GONE, badge(activity, R.id.tab_alerts).getVisibility());
        bar.selectTabWithId(R.id.tab_timeline);
        // Arrives while another tab is selected, so it counts again, from one.
        OneSignal.deliver(notification("n3", null, null, "Biblioteca abierta el sábado"));
        Await.until(() -> "1".contentEquals(badge(activity, R.id.tab_alerts).getText())
                && badge(activity, R.id.tab_alerts).getVisibility() == View.VISIBLE);
    }

    @Test
    public void openingANotificationRestartsHomeOnTheAlertsTab() {
        start(0);

        // Opening a notification restarts the home screen instead of changing the current one.
        OneSignal.open(new OSNotificationOpenResult(notification("n1", null, null, "Sin clases el lunes")));

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Flags are compared exactly, so any added flag fails the test; NEW_TASK with CLEAR_TASK
        // replaces the existing task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // The restart intent is the only input to the new activity, so the intent itself must lead
        // it to the alerts tab.
        HomeActivity reopened = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        Await.until(() -> shownFragment(reopened) instanceof AlertsFragment);
    }

    @Test
    public void theAlertsTabListsNewestFirstTakesNewOnesDeletesWithUndoAndOpensLinks() throws Exception {
        HomeActivity activity = start(0);
        // The image points at the local server, so the address the tap later opens is one the test
        // can predict.
        String image = "http://localhost:" + server.getAddress().getPort() + "/uploads/a1.png";
        OneSignal.deliver(notification("a1", image, "Becas", "Plazo hasta el viernes"));
        Await.until(() -> badge(activity, R.id.tab_alerts).getVisibility() == View.VISIBLE);
        // Alerts are dated on receipt and listed newest first; the short sleep gives a2 a strictly
        // later time than a1, which fixes their order.
        Thread.sleep(5);
        // The message is a bare address, which later becomes a link that can be tapped.
        OneSignal.deliver(notification("a2", null, null, "https://service.example/horarios"));
        Await.until(() -> "2".contentEquals(badge(activity, R.id.tab_alerts).getText()));

        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_alerts);
        Await.until(() -> shownFragment(activity) instanceof AlertsFragment);
        Fragment alerts = shownFragment(activity);
        RecyclerView list = alerts.getView().findViewById(R.id.recyclerView);
        // The adapter is attached and filled asynchronously, so the test waits for both before
        // reading rows.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("https://service.example/horarios", message(list, 0));
        assertEquals("Plazo hasta el viernes", message(list, 1));

        // A new alert shows at the top while the list is shown.
        Thread.sleep(5);
        // Delivered while the list is on screen, it is inserted at the top without reloading the
        // tab.
        OneSignal.deliver(notification("a3", null, "Aviso", "Cafetería cerrada"));
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Cafetería cerrada", message(list, 0));

        // A swipe deletes it; Undo puts it back.
        swipe(list, laidOut(list).getChildAt(0));
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        RxTable<Alert, String> table = (RxTable<Alert, String>) GlobalKt.getGlobal(Kodein.Companion)
                .Instance(new AlertsTableToken(), null);
        assertEquals(2, table.getAll().toBlocking().value().size());
        // The snackbar views come from the design support library ids; the action is the Undo
        // button.
        View undo = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("Alerta eliminada", ((TextView) activity.getWindow().getDecorView()
                .findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // Undo puts a3 back both at the top of the list and in the table, three rows again.
        undo.performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Cafetería cerrada", message(list, 0));
        assertEquals(3, table.getAll().toBlocking().value().size());

        // A tap on an image or on a link in the text opens its address.
        laidOut(list).getChildAt(2).findViewById(R.id.alertImage).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so the next peek waits for a newly started
        // one.
        assertEquals(Uri.parse(image), shadowOf(activity).getNextStartedActivity().getData());
        // Row 1 holds a2, whose whole message is the link, so a tap at (5, 5) lands on the link
        // text.
        tap(laidOut(list).getChildAt(1).findViewById(R.id.alertMessage), 5, 5);
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Uri.parse("https://service.example/horarios"), shadowOf(activity).getNextStartedActivity().getData());

        // The alerts that came and came back while the tab was shown are not counted.
        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_timeline);
        OneSignal.deliver(notification("a4", null, null, "Secretaría cerrada"));
        Await.until(() -> badge(activity, R.id.tab_alerts).getVisibility() == View.VISIBLE);
        // Only a4 is counted: a3's arrival and its return by Undo both happened while the alerts
        // tab was shown.
        assertEquals("1", badge(activity, R.id.tab_alerts).getText().toString());
    }

    @Test
    public void theSchoolChosenInThePickerOrInSettingsIsTheSchoolTag() {
        // Picks the second picker row, whose short name becomes the "school" tag sent to
        // OneSignal.
        HomeActivity activity = start(1);
        Await.until(() -> "etsit".equals(OneSignal.getTags().get("school")));

        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_settings);
        Await.until(() -> shownFragment(activity) instanceof SettingsFragment);
        Fragment settings = shownFragment(activity);
        TextView school = settings.getView().findViewById(R.id.schoolButton);
        // The settings button shows the full name of the stored school.
        Await.until(() -> "E.T.S. de Ingenieros de Telecomunicación".contentEquals(school.getText()));
        school.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog().isShowing());
        // Choosing again from settings updates the tag, the button text and the stored short name
        // together.
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetItems)).getChildAt(0).performClick();
        Await.until(() -> "etsiinf".equals(OneSignal.getTags().get("school")));
        assertEquals("E.T.S. de Ingenieros Informáticos", school.getText().toString());
        assertEquals("etsiinf", preferences().getString("school_short_name", null));
    }

    @Test
    public void settingsStoreEachSwitchPassItToThePushServiceAndShowItAgain() {
        HomeActivity activity = start(0);
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        bar.selectTabWithId(R.id.tab_settings);
        Await.until(() -> shownFragment(activity) instanceof SettingsFragment);
        Fragment settings = shownFragment(activity);
        Switch alerts = switchIn(settings, R.id.alertsCheckbox);
        Switch sound = switchIn(settings, R.id.soundCheckbox);
        Switch vibration = switchIn(settings, R.id.vibrationCheckbox);
        // Nothing stored yet: every switch shows on.
        Await.until(() -> alerts.isChecked() && sound.isChecked() && vibration.isChecked()
                && OneSignal.isSubscribed() && OneSignal.isSoundEnabled() && OneSignal.isVibrateEnabled());
        // start(0) stored the first school, whose full name the settings button shows.
        assertEquals("E.T.S. de Ingenieros Informáticos", ((TextView) settings.getView().findViewById(R.id.schoolButton)).getText().toString());

        // Each switch writes false to its own key and turns off only its own OneSignal setting;
        // the asserts after each click check that the rest stay on.
        sound.performClick();
        Await.until(() -> !preferences().getBoolean("sound_enabled", true) && !OneSignal.isSoundEnabled());
        assertTrue(OneSignal.isSubscribed() && OneSignal.isVibrateEnabled());
        vibration.performClick();
        Await.until(() -> !preferences().getBoolean("vibration_enabled", true) && !OneSignal.isVibrateEnabled());
        assertTrue(OneSignal.isSubscribed());
        // Turning alerts off unsubscribes and also disables the sound and vibration switches.
        alerts.performClick();
        Await.until(() -> !preferences().getBoolean("alerts_enabled", true) && !OneSignal.isSubscribed());
        assertFalse(sound.isEnabled() || vibration.isEnabled());

        // Reopened, the screen shows what was stored.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomBar) again.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_settings);
        Await.until(() -> shownFragment(again) instanceof SettingsFragment);
        Fragment reopened = shownFragment(again);
        // The alerts switch, stored off, disables the other two once the settings are read.
        Await.until(() -> !switchIn(reopened, R.id.soundCheckbox).isEnabled());
        assertFalse(switchIn(reopened, R.id.alertsCheckbox).isChecked());
        assertFalse(switchIn(reopened, R.id.soundCheckbox).isChecked());
        assertFalse(switchIn(reopened, R.id.vibrationCheckbox).isChecked());
        // The sound switch changes its label to the disabled text when alerts are off.
        assertEquals(again.getString(R.string.settings_sound_disabled), switchIn(reopened, R.id.soundCheckbox).getText().toString());
    }
}
