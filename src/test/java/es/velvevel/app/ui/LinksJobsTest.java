/*
 * Follows links out of the app. The launcher shortcuts declared in the HomeActivity meta-data are
 * read from XML, each is opened in ShortcutsActivity, checked for its single screen and title, and
 * the back arrow must restart HomeActivity as a new, cleared task. A fake browser is then set up
 * in the package manager with a view activity and a Custom Tabs service, and the Browser class
 * records the addresses it is warmed up with. That lets the test check that the libraries screen
 * warms its address before the browser action opens it as a Custom Tab. When no such browser is
 * set up, an address without a scheme opened from an alert image is sent as a plain ACTION_VIEW
 * with http added.
 */
package es.velvevel.app.ui;

import static es.velvevel.app.ui.home.HomeActivityTest.laidOut;
import static es.velvevel.app.ui.home.HomeActivityTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;
import android.support.customtabs.CustomTabsSessionToken;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.roughike.bottombar.BottomBar;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.alerts.AlertsJobsTest;
import es.velvevel.app.ui.home.AlertsFragment;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.associations.LibrariesFragment;
import es.velvevel.app.ui.home.evaluation.CalendarFragment;
import es.velvevel.app.ui.home.evaluation.EvaluaFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class LinksJobsTest {
    /**
     * The android attribute namespace, needed to read attributes from the shortcuts XML.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String BROWSER = "org.example.browser";

    /** A browser's Custom Tabs service: it records the addresses it is told may be opened. */
    public static final class Browser extends CustomTabsService {
        /**
         * Filled by mayLaunchUrl; the second test waits on its contents to know the warm-up
         * reached the service.
         */
        final List<Uri> warmed = new ArrayList<>();

        /**
         * These answers only have to let a session be made and a URL be warmed; the unused
         * features report false, null or 0.
         */
        @Override protected boolean warmup(long flags) { return true; }
        @Override protected boolean newSession(CustomTabsSessionToken session) { return true; }
        @Override protected boolean mayLaunchUrl(CustomTabsSessionToken session, Uri url, Bundle extras, List<Bundle> others) {
            warmed.add(url);
            return true;
        }
        @Override protected Bundle extraCommand(String name, Bundle args) { return null; }
        @Override protected boolean updateVisuals(CustomTabsSessionToken session, Bundle bundle) { return false; }
        @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri origin) { return false; }
        @Override protected int postMessage(CustomTabsSessionToken session, String message, Bundle extras) { return 0; }
        @Override protected boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri origin, Bundle extras) { return false; }
    }

    /**
     * Servers started and stopped once for the class, by the same helpers AlertsJobsTest uses.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        AlertsJobsTest.startServers();
    }

    @AfterClass
    public static void stopServers() {
        AlertsJobsTest.stopServers();
    }

    /**
     * Returns the first ImageButton among the toolbar's direct children, or null if there is none,
     * so a toolbar without one makes the click below throw.
     */
    private static ImageButton backArrow(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theLauncherShortcutsShowTheCalendarOrEvaluaAloneAndBackGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo home = app.getPackageManager().getActivityInfo(new ComponentName(app, HomeActivity.class), PackageManager.GET_META_DATA);
        // The shortcuts resource id comes from the activity's meta-data, which is why
        // GET_META_DATA is passed above.
        XmlResourceParser shortcuts = app.getResources().getXml(home.metaData.getInt("android.app.shortcuts"));
        List<Intent> intents = new ArrayList<>();
        // Walks the whole XML and builds one explicit Intent from each intent tag: the action is
        // read as a string resource reference, and the class name comes from targetPackage and
        // targetClass.
        while (shortcuts.next() != XmlPullParser.END_DOCUMENT) {
            if (shortcuts.getEventType() == XmlPullParser.START_TAG && shortcuts.getName().equals("intent")) {
                intents.add(new Intent(app.getString(shortcuts.getAttributeResourceValue(ANDROID, "action", 0))).setClassName(
                        shortcuts.getAttributeValue(ANDROID, "targetPackage"), shortcuts.getAttributeValue(ANDROID, "targetClass")));
            }
        }
        // Order matters: the first shortcut must lead to the calendar with the schedule title, and
        // the second to Evalua with the send-Evalua title.
        assertEquals(2, intents.size());
        Class<?>[] screens = {CalendarFragment.class, EvaluaFragment.class};
        int[] titles = {R.string.da_upm_section_schedule, R.string.send_evalua};
        for (int i = 0; i < 2; i++) {
            // Each intent must resolve to a declared activity before it is opened directly in
            // ShortcutsActivity.
            assertNotNull(app.getPackageManager().resolveActivity(intents.get(i), 0));
            ShortcutsActivity activity = Robolectric.buildActivity(ShortcutsActivity.class, intents.get(i)).setup().get();
            Await.until(() -> true);
            List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
            // Exactly one fragment must be shown, so the screen appears alone.
            assertEquals(1, shown.size());
            assertTrue(screens[i].isInstance(shown.get(0)));
            assertEquals(app.getString(titles[i]), ((TextView) activity.findViewById(R.id.appBarText)).getText().toString());

            backArrow(activity.findViewById(R.id.appBarToolbar)).performClick();
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
            // assertEquals on the whole flag set, so back must use exactly these two flags and no
            // others.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        }
    }

    @Test
    public void aLinkOpensInTheCustomTabsBrowserAfterItsWarmUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo activity = new ResolveInfo();
        activity.activityInfo = new ActivityInfo();
        activity.activityInfo.packageName = BROWSER;
        activity.activityInfo.name = BROWSER + ".Main";
        // The Custom Tabs support library looks for packages that handle ACTION_VIEW for web
        // addresses and also offer its connection service, so both entries are registered for the
        // same package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), activity);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = BROWSER;
        service.serviceInfo.name = BROWSER + ".Tabs";
        Intent connection = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(connection, service);
        Browser browser = Robolectric.buildService(Browser.class).create().get();
        // Binding to the connection intent then reaches the Browser instance created above, so its
        // warm-up calls are recorded.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(connection,
                new ComponentName(BROWSER, BROWSER + ".Tabs"), browser.onBind(connection));

        // The libraries screen warms its address up, and its browser action opens it.
        HomeActivity home = AlertsJobsTest.start(0);
        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_upm);
        Await.until(() -> shownFragment(home).getView() != null);
        RecyclerView tiles = shownFragment(home).getView().findViewById(R.id.recyclerView);
        // The library tile is the fifth one, at index 4, so at least five children must be laid
        // out before it is clicked.
        Await.until(() -> laidOut(tiles).getChildCount() > 4);
        tiles.getChildAt(4).performClick();
        Await.until(() -> shownFragment(home) instanceof LibrariesFragment);
        // The browser action is clicked only after the warm-up has reached the service.
        Await.until(() -> browser.warmed.contains(Uri.parse("http://www.upm.es/UPM/Biblioteca")));
        shadowOf(home).clickMenuItem(R.id.action_open_in_browser);

        Await.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(BROWSER, tab.getPackage());
        assertEquals(Uri.parse("http://www.upm.es/UPM/Biblioteca"), tab.getData());
        // A session extra and the primary toolbar colour show the intent was built as a Custom Tab
        // and not as a plain view.
        assertTrue(tab.getExtras().containsKey(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(ContextCompat.getColor(home, R.color.primary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void withNoCustomTabsBrowserAnAddressWithoutSchemeOpensInTheBrowserAsHttp() {
        // No Custom Tabs service is registered in this test, so the app has to fall back to a
        // plain view intent.
        HomeActivity home = AlertsJobsTest.start(0);
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = "b1";
        payload.bigPicture = "www.upm.es/becas.png";
        payload.body = "Becas";
        OneSignal.deliver(new OSNotification(payload));
        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_alerts);
        Await.until(() -> shownFragment(home) instanceof AlertsFragment);
        RecyclerView list = shownFragment(home).getView().findViewById(R.id.recyclerView);
        Await.until(() -> laidOut(list).getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.alertImage).performClick();

        Await.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A null package means the intent is left for any browser and not tied to one app.
        assertNull(view.getPackage());
        assertEquals(Uri.parse("http://www.upm.es/becas.png"), view.getData());
    }
}
