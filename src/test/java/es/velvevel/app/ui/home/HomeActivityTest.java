/*
 * Robolectric tests that start HomeActivity as a new user and drive it through the one-time school
 * picker, the five bottom-bar tabs, back navigation and a second start that must not ask again.
 * The test relies on the school choice written to the default shared preferences within the test
 * surviving into the second activity it builds. The public static helpers shownFragment, tapLink
 * and laidOut hold no state, and other test classes import them.
 */
package es.velvevel.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.ui.home.article.TimelineFragment;
import es.velvevel.app.ui.home.associations.UpmSectionFragment;
import es.velvevel.app.ui.home.evaluation.SectionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * FileProvider keeps the roots it read in a static cache; each test has its own cache
     * directory, so the roots of an earlier test must go.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // get(null) works because the field is static, and the cast assumes it holds a Map; if the
        // field is not found under that name, the reflective exception goes to the caller.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Returns the last visible fragment in the manager's order, or null when none is visible yet.
     */
    public static Fragment shownFragment(HomeActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        return shown;
    }

    /** Taps the first link of a text in the middle of where it is drawn. */
    public static void tapLink(TextView view) {
        // The view is measured 1080 pixels wide and at most 2000 tall and then laid out, because a
        // TextView has no Layout before a layout pass and getLayout below would return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        Spanned text = (Spanned) view.getText();
        // Only the first URLSpan is tapped; a text with no link makes this index throw.
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        // Aims at the link's middle character, not its edge: a span from offset 8 to 11 gives
        // offset 9.
        int middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(middle);
        // Layout coordinates leave out the view's padding, so the total left and top padding are
        // added to turn them into view coordinates.
        float x = layout.getPrimaryHorizontal(middle) + view.getTotalPaddingLeft();
        // The touch is placed halfway between the top and bottom of the line that holds the middle
        // offset.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point form a tap, with the UP stamped 50 ms after the DOWN.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A RecyclerView only creates child views during layout, so callers need this pass before
     * getChildAt returns anything; height is capped at 1920 in measure and fixed at 1920 in
     * layout.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aNewUserPicksASchoolOnceThenMovesBetweenTheFiveTabsAndBack() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and the picker can appear.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();

        // First start: the picker lists the schools of UPM/Centers.json, each with its image.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView schools = laidOut(picker.findViewById(R.id.bottomSheetItems));
        // The picker offers three schools.
        assertEquals(3, schools.getAdapter().getItemCount());
        View first = schools.getChildAt(0);
        assertNotNull(((ImageView) first.findViewById(R.id.bottomSheetItemIcon)).getDrawable());
        // Picking the first school stores "etsiinf" under school_short_name, which the wait below
        // checks.
        first.performClick();
        Await.until(() -> "etsiinf".equals(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("school_short_name", null)));
        // The picker is dismissed once a school has been chosen.
        assertFalse(picker.isShowing());

        // The five tabs, each showing its screen.
        BottomBar bar = activity.findViewById(R.id.bottomBar);
        // This array and the tab ids below are paired by index: selecting tabs[i] must show an
        // instance of screens[i].
        Class<?>[] screens = {TimelineFragment.class, SectionsFragment.class, UpmSectionFragment.class,
                AlertsFragment.class, SettingsFragment.class};
        int[] tabs = {R.id.tab_timeline, R.id.tab_sections, R.id.tab_upm, R.id.tab_alerts, R.id.tab_settings};
        for (int i = 0; i < tabs.length; i++) {
            bar.selectTabWithId(tabs[i]);
            // The assertion right after this needs the tab switch to have taken effect by the time
            // the call returns.
            Await.until(() -> true);
            assertTrue(screens[i].isInstance(shownFragment(activity)));
        }

        // Back on a pushed screen pops it; back at a tab's root leaves the app.
        bar.selectTabWithId(R.id.tab_sections);
        // The tile list of the sections screen; it is laid out again on each check because its
        // items arrive after the tab is shown.
        RecyclerView tiles = shownFragment(activity).getView().findViewById(R.id.recyclerView);
        Await.until(() -> laidOut(tiles).getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        // Waits until a tile's screen has been pushed over the sections root.
        Await.until(() -> !(shownFragment(activity) instanceof SectionsFragment));
        activity.onBackPressed();
        Await.until(() -> shownFragment(activity) instanceof SectionsFragment);
        // The first back press only pops the pushed screen, so the activity is still alive.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // At a tab's root, back finishes the activity.
        assertTrue(activity.isFinishing());

        // The next start doesn't ask again.
        Dialog before = ShadowDialog.getLatestDialog();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Await.until(() -> true);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // With a school already stored, the new activity opens on the timeline tab.
        assertTrue(shownFragment(again) instanceof TimelineFragment);
    }
}
