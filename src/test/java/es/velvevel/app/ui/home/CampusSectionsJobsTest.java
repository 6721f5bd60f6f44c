/*
 * Drives the campus sections tab from the app's start. Before each test a school is stored and
 * HomeActivity is built with the sections grid shown. The helpers open a tile by its Section
 * ordinal, wait for a list to lay out an exact number of rows, read row texts, and take the URL of
 * each started activity in turn. The tests then check each section's rows, links, detail screen,
 * PDF guide paths and map, including loading that fails with a message or a toast.
 */
package es.velvevel.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.roughike.bottombar.BottomBar;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.ui.PdfViewerFragment;
import es.velvevel.app.ui.home.associations.LocationFragment;
import es.velvevel.app.ui.home.evaluation.MemberDetailFactory;
import es.velvevel.app.ui.home.evaluation.Section;
import es.velvevel.app.ui.home.evaluation.SectionsFragment;
import es.velvevel.app.ui.home.evaluation.TeamMemberDetailFragment;
import es.velvevel.app.ui.home.juntas.JdMembersFragment;
import es.velvevel.app.widget.EmptyView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The campus sections tab: each tile opened from the app's start, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CampusSectionsJobsTest {
    private HomeActivity activity;

    @Before
    public void startWithASchoolOnTheSectionsTab() throws ReflectiveOperationException {
        // Called before the activity is built, so it affects the activity this setup creates.
        HomeActivityTest.forgetFileProviderRoots();
        // commit() writes at once, so the school is stored before HomeActivity starts; the key is
        // the one SettingsStore uses for the school.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("school_short_name", "etsiinf").commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_sections);
        Await.until(() -> shown() instanceof SectionsFragment);
    }

    private Fragment shown() {
        return HomeActivityTest.shownFragment(activity);
    }

    /**
     * Waits for exactly count laid-out rows, so extra or missing rows time the wait out and are
     * not silently accepted.
     */
    private RecyclerView rowsOf(Fragment screen, int count) {
        RecyclerView rows = HomeActivityTest.laidOut(screen.getView().findViewById(R.id.recyclerView));
        Await.until(() -> HomeActivityTest.laidOut(rows).getChildCount() == count);
        return rows;
    }

    /**
     * The tile index is the Section's ordinal, so the grid must list sections in the enum's
     * declaration order; e.g. TEAM at ordinal 1 means the second tile.
     */
    private Fragment open(Section section) {
        RecyclerView tiles = shown().getView().findViewById(R.id.recyclerView);
        Await.until(() -> HomeActivityTest.laidOut(tiles).getChildCount() > section.ordinal());
        tiles.getChildAt(section.ordinal()).performClick();
        // Any screen other than the grid counts as opened, and that is what gets returned.
        Await.until(() -> !(shown() instanceof SectionsFragment));
        return shown();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next opened
     * URL in click order.
     */
    private String nextOpenedUrl() {
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void delegationsShowEachCentreAndOpenItsLinks() {
        RecyclerView rows = rowsOf(open(Section.CENTER_DELEGATIONS), 2);
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        assertNotNull(((ImageView) first.findViewById(R.id.centerImage)).getDrawable());
        assertEquals("Delegación de Alumnos de la E.T.S. de Ingenieros Informáticos", text(first, R.id.centerName));
        assertEquals("Delegado: Ana López", text(first, R.id.centerDelegateName));
        assertEquals("910 000 010, 910 000 011", text(first, R.id.centerDelegationPhones));
        // The second centre has no Facebook link, so its button is hidden altogether.
        assertEquals(View.GONE, second.findViewById(R.id.facebookSocialNetwork).getVisibility());

        first.findViewById(R.id.wwwButton).performClick();
        assertEquals("https://www.etsiinf.upm.es", nextOpenedUrl());
        View instagram = second.findViewById(R.id.instagramSocialNetwork);
        instagram.performClick();
        assertEquals("https://www.instagram.com/example", nextOpenedUrl());
        // A long click must be handled and toast the network's name.
        assertTrue(instagram.performLongClick());
        assertEquals("Instagram", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamListsItsMembersAndATapOpensTheMemberDetail() {
        RecyclerView rows = rowsOf(open(Section.TEAM), 3);
        View first = rows.getChildAt(0);
        assertNotNull(((ImageView) first.findViewById(R.id.memberImage)).getDrawable());
        assertEquals("Lucía Martín", text(first, R.id.memberName));
        assertEquals("Presidencia", text(first, R.id.memberJob));
        assertEquals("910 000 001", text(first, R.id.memberPhones));
        assertEquals("presidencia@example.org", text(first, R.id.memberEmail));
        View blankPhone = rows.getChildAt(2);
        // The third member has no phone, so the phones line must not be visible; the check also
        // allows INVISIBLE.
        assertNotEquals(View.VISIBLE, blankPhone.findViewById(R.id.memberPhones).getVisibility());

        blankPhone.performClick();
        // The detail screen may show before its member loads, so the wait also needs a non-empty
        // name.
        Await.until(() -> shown() instanceof TeamMemberDetailFragment
                && text(shown().getView(), R.id.memberName).length() > 0);
        View detail = shown().getView();
        // The member's name goes to the app bar title, not to a row in the detail.
        assertEquals("Marta Gil", text(activity.findViewById(R.id.appBar), R.id.appBarText));
        assertNotNull(((ImageView) detail.findViewById(R.id.memberImage)).getDrawable());
        assertEquals("Tesorería", text(detail, R.id.memberJob));
        assertEquals("tesoreria@example.org", text(detail, R.id.memberEmail));
        assertEquals("Lleva las cuentas y el presupuesto de la delegación.", text(detail, R.id.memberDescription));
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.memberPhones).getVisibility());

        // A name that the team lacks ends the loading with a message.
        HomeActivity.pushFragment(activity, MemberDetailFactory.newInstance("Nadie"));
        // Waiting for a different view, since the pushed screen is also a member detail.
        Await.until(() -> shown().getView() != detail);
        EmptyView missing = shown().getView().findViewById(R.id.emptyView);
        Await.until(() -> missing.getState() == EmptyView.State.EMPTY);
        assertEquals("No se ha podido cargar el miembro del equipo", text(missing, R.id.emptyView_text));
    }

    /**
     * Joins the leaf texts of a view tree depth-first with " · "; e.g. a row holding "Elena Díaz"
     * and "E.T.S. de Ingenieros Industriales" becomes "Elena Díaz · E.T.S. de Ingenieros
     * Industriales". Every leaf must be a TextView, since any other view is cast to ViewGroup.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.add(texts(((ViewGroup) view).getChildAt(i)));
        }
        return String.join(" · ", texts);
    }

    private List<String> rowTexts(Fragment page, int count) {
        RecyclerView rows = rowsOf(page, count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(texts(rows.getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void membersShowTheRepresentativesAndTheDelegatesBoards() {
        Fragment screen = open(Section.MEMBERS);
        ViewGroup appBar = activity.findViewById(R.id.appBar);
        // The tabs live in the app bar, not in the section's own view; if there were several
        // TabLayouts, the last one found would be kept.
        TabLayout tabs = null;
        for (int i = 0; i < appBar.getChildCount(); i++) {
            if (appBar.getChildAt(i) instanceof TabLayout) {
                tabs = (TabLayout) appBar.getChildAt(i);
            }
        }
        assertEquals("Representantes", tabs.getTabAt(0).getText());
        assertEquals("Delegados", tabs.getTabAt(1).getText());

        // The representatives page is the first child fragment; its second row is the board
        // description and its sixth row a member.
        List<String> jr = rowTexts(screen.getChildFragmentManager().getFragments().get(0), 6);
        assertEquals(activity.getString(R.string.da_upm_jr_description), jr.get(1));
        assertEquals("Elena Díaz · E.T.S. de Ingenieros Industriales", jr.get(5));
        tabs.getTabAt(1).select();
        Await.until(() -> true);
        Fragment jdPage = null;
        // The delegates page is looked up by type, because after the tab switch the child fragment
        // list may hold more than one page.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof JdMembersFragment) {
                jdPage = page;
            }
        }
        List<String> jd = rowTexts(jdPage, 5);
        assertEquals(activity.getString(R.string.da_upm_jd_description), jd.get(1));
        assertEquals("Carlos Pérez · E.T.S. de Ingenieros Informáticos", jd.get(3));
    }

    /** Native graphics: the links are tapped where the text is laid out. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ticAreaLinksOpenAndTheEmailGuideShowsInTheAppWithoutAPdfApp() throws Exception {
        View screen = open(Section.TIC).getView();
        HomeActivityTest.tapLink(screen.findViewById(R.id.upmStudentsAppContent));
        assertEquals("https://apps.example.org/estudiantes", nextOpenedUrl());
        HomeActivityTest.tapLink(screen.findViewById(R.id.digitalArchiveContent));
        assertEquals("https://archivo.example.org", nextOpenedUrl());

        // No PDF app is registered here, so the guide opens in the app's own viewer.
        screen.findViewById(R.id.emailConfigurationButton).performClick();
        Await.until(() -> shown() instanceof PdfViewerFragment);
        PdfViewerFragment viewer = (PdfViewerFragment) shown();
        assertEquals("Configurar el correo UPM en Gmail", viewer.getTitle());
        EmptyView pdf = viewer.getView().findViewById(R.id.emptyView);
        Await.until(() -> pdf.getState() == EmptyView.State.CONTENT);

        // A damaged copy in the cache: the viewer names the guide that it cannot open.
        activity.onBackPressed();
        // Files.write needs the Docs folder to exist, so this relies on the first open having
        // copied the guide there; only the PDF header is left, which the viewer cannot open.
        Files.write(new File(activity.getCacheDir(), "Docs/CorreoUPMGmail.pdf").toPath(), "%PDF-".getBytes());
        shown().getView().findViewById(R.id.emailConfigurationButton).performClick();
        Await.until(() -> shown() != viewer && shown() instanceof PdfViewerFragment);
        EmptyView damaged = shown().getView().findViewById(R.id.emptyView);
        Await.until(() -> damaged.getState() == EmptyView.State.EMPTY);
        assertEquals("No se ha podido abrir Configurar el correo UPM en Gmail", text(damaged, R.id.emptyView_text));
    }

    @Test
    public void ticAreaEmailGuideGoesToAPdfAppThroughAChooserOrToastsWhenItCannotBeCopied() throws Exception {
        // A registered activity that views application/pdf makes the app hand the guide off
        // through a chooser and not its own viewer.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.pdf", "org.pdf.Viewer"));
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.pdf", "org.pdf.Viewer"), pdfs);
        View button = open(Section.TIC).getView().findViewById(R.id.emailConfigurationButton);
        button.performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The file is shared as a content URI that ends in the guide's file name, not as a file
        // path.
        assertTrue(view.getDataString().startsWith("content://") && view.getDataString().endsWith("CorreoUPMGmail.pdf"));

        // A file where the cache's Docs folder should be: the copy fails.
        File docs = new File(activity.getCacheDir(), "Docs");
        // The copied file is deleted first because a folder can only be deleted when empty; a
        // plain file with the folder's name then blocks the next copy.
        new File(docs, "CorreoUPMGmail.pdf").delete();
        docs.delete();
        assertTrue(docs.createNewFile());
        button.performClick();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No se ha podido abrir Configurar el correo UPM en Gmail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactOpensItsProfilesAndPageAndShowsTheOfficeOnTheMap() {
        View screen = open(Section.CONTACT).getView();
        screen.findViewById(R.id.facebookButton).performClick();
        assertEquals("https://www.facebook.com/exampleorg", nextOpenedUrl());
        screen.findViewById(R.id.twitterButton).performClick();
        assertEquals("https://twitter.com/exampleorg", nextOpenedUrl());
        screen.findViewById(R.id.instagramButton).performClick();
        assertEquals("https://www.instagram.com/exampleorg", nextOpenedUrl());
        ((Toolbar) activity.findViewById(R.id.appBarToolbar)).getMenu().performIdentifierAction(R.id.action_open_in_browser, 0);
        assertEquals("https://campus.example/contacto", nextOpenedUrl());

        screen.findViewById(R.id.showMapButton).performClick();
        Await.until(() -> shown() instanceof LocationFragment);
        // A one-slot array so the callback lambda can store the map it receives.
        GoogleMap[] map = new GoogleMap[1];
        ((LocationFragment) shown()).getMapAsync(ready -> map[0] = ready);
        Await.until(() -> map[0].getMarkers().size() == 1);
        Marker office = map[0].getMarkers().get(0);
        assertEquals("Example Student Office", office.getTitle());
        assertTrue(office.isInfoWindowShown());
        // The camera must be centred on the office; only latitude is compared, within 1e-9.
        assertEquals(office.getPosition().latitude, map[0].getCameraPosition().target.latitude, 1e-9);
    }
}
