/*
 * Tests the tab_upm tab end to end: each test starts HomeActivity as a new user, picks the first
 * school, opens the tab, taps one tile and checks the screen it opens, including the map, the
 * pagers, expandable rows and the links they open. The activity field is set by openTile and then
 * read by shown, title and nextOpened, so each test must call openTile first. Tests that tap links
 * in a text run with native graphics and use the shared tapLink from HomeActivityTest. Opened
 * intents are read through nextOpened as an action, a space and the data URI.
 */
package es.velvevel.app.ui.home.associations;

import static es.velvevel.app.ui.home.HomeActivityTest.tapLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.roughike.bottombar.BottomBar;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.studyplans.DegreeStudyPlanDetailFragment;
import es.velvevel.app.ui.home.studyplans.DegreeStudyPlansFragment;
import es.velvevel.app.ui.home.studyplans.MasterStudyPlansFragment;
import es.velvevel.app.ui.home.studyplans.StudyPlansSection;
import es.velvevel.app.ui.home.upm.english.EnglishTitlesFragment;
import es.velvevel.app.widget.EmptyView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The UPM sections tab from the app's start: centres and map, study plans, English, libraries and
 * associations. Tests that tap links in a text lay it out with native graphics.
 */
@RunWith(RobolectricTestRunner.class)
public class UpmSectionsJobsTest {
    /**
     * Null until openTile builds the activity.
     */
    private HomeActivity activity;

    /**
     * 8000 pixels tall so every row of these lists is laid out and reachable through getChildAt.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        return shown;
    }

    /** Starts the app, picks the first school, selects the UPM tab and taps a tile. */
    private Fragment openTile(int tile, Class<? extends Fragment> screen) {
        // A fresh activity per call, so the school picker always appears first.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        laidOut(picker.findViewById(R.id.bottomSheetItems)).getChildAt(0).performClick();
        Await.until(() -> !picker.isShowing());
        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_upm);
        Await.until(() -> shown() instanceof UpmSectionFragment);
        RecyclerView tiles = shown().getView().findViewById(R.id.recyclerView);
        // Waits until the tile at the asked index exists, laying the list out again on each check
        // because its tiles arrive later.
        Await.until(() -> laidOut(tiles).getChildCount() > tile);
        tiles.getChildAt(tile).performClick();
        Await.until(() -> screen.isInstance(shown()));
        return shown();
    }

    /**
     * Waits for the screen's EmptyView to reach the CONTENT state before laying out its list, so
     * the rows are already bound.
     */
    private static RecyclerView loadedList(Fragment screen) {
        EmptyView state = screen.getView().findViewById(R.id.emptyView);
        Await.until(() -> state.getState() == EmptyView.State.CONTENT);
        return laidOut(screen.getView().findViewById(R.id.recyclerView));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String title() {
        // The title is read from the app bar's text, not from the fragment.
        return text(activity.findViewById(R.id.appBar), R.id.appBarText);
    }

    private String nextOpened() {
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A chooser is unwrapped, so callers compare the inner intent's action and data.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // Joins the action, a space, the scheme, a colon and the scheme-specific part; for an
        // https URI that part starts with two slashes, so the result reads as the full address. An
        // intent with no data throws here.
        return intent.getAction() + " " + intent.getData().getScheme() + ":" + intent.getData().getSchemeSpecificPart();
    }

    private GoogleMap shownMap() {
        Await.until(() -> shown() instanceof UpmMapFragment);
        // A one-element array holds the map, because the lambda can only write to an effectively
        // final local.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) shown()).getMapAsync(ready -> map[0] = ready);
        // Three markers, one per school, mean the map has been filled.
        Await.until(() -> map[0].getMarkers().size() == 3);
        return map[0];
    }

    @Test
    public void centresListTheSchoolsAndOpenTheMapFocusedOrWholeAndTheirPages() {
        // Tile 0 opens the list of centres.
        RecyclerView schools = loadedList(openTile(0, CentersFragment.class));
        View second = schools.getChildAt(1);
        assertEquals(3, schools.getAdapter().getItemCount());
        assertEquals("E.T.S. de Ingenieros de Telecomunicación", text(second, R.id.schoolName));
        assertNotNull(((ImageView) second.findViewById(R.id.schoolImage)).getDrawable());

        second.findViewById(R.id.mapButton).performClick();
        GoogleMap focused = shownMap();
        assertEquals("Mapa de centros", title());
        List<Marker> markers = focused.getMarkers();
        // Opening the map from the second school shows only that school's info window.
        assertTrue(markers.get(1).isInfoWindowShown());
        assertFalse(markers.get(0).isInfoWindowShown());
        // The focused camera is centred on the school at zoom 16, while the whole-map view below
        // uses zoom 11.
        assertEquals(40.4527, focused.getCameraPosition().target.latitude, 1e-9);
        assertEquals(16f, focused.getCameraPosition().zoom, 0f);

        activity.onBackPressed();
        Await.until(() -> shown() instanceof CentersFragment);
        // The list view is looked up again after the back press, because the centres screen has a
        // new view.
        RecyclerView centres = shown().getView().findViewById(R.id.recyclerView);
        Await.until(() -> laidOut(centres).getChildCount() > 1);
        centres.getChildAt(1).findViewById(R.id.wwwButton).performClick();
        assertEquals("android.intent.action.VIEW https://www.etsit.upm.es", nextOpened());

        // The menu action opens the map with no marker chosen, so no info window is shown.
        shadowOf(activity).clickMenuItem(R.id.action_show_map);
        GoogleMap whole = shownMap();
        for (Marker marker : whole.getMarkers()) {
            assertFalse(marker.isInfoWindowShown());
        }
        assertEquals(11f, whole.getCameraPosition().zoom, 0f);
    }

    private RecyclerView page(Fragment host, int position, Class<? extends Fragment> type) {
        ((ViewPager) host.getView().findViewById(R.id.viewPager)).setCurrentItem(position, false);
        Await.until(() -> true);
        // Searches the pager's child fragments for the first one of the asked type; if none
        // matches, it throws an AssertionError.
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return loadedList(page);
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studyPlansListDegreesWithTheirDetailAndMastersWithTheirPages() {
        // Tile 1 opens the study plans pager.
        Fragment plans = openTile(1, StudyPlansSection.class);
        RecyclerView degrees = page(plans, 0, DegreeStudyPlansFragment.class);
        // Five rows, mixing header rows and degree rows.
        assertEquals(5, degrees.getAdapter().getItemCount());
        assertEquals("Ingeniería y Arquitectura", text(degrees.getChildAt(0), R.id.headerView));
        assertEquals("Grado en Matemáticas e Informática", text(degrees.getChildAt(4), R.id.plainText));

        RecyclerView.Adapter<?> degreesAdapter = degrees.getAdapter();
        degrees.getChildAt(1).performClick();
        Await.until(() -> shown() instanceof DegreeStudyPlanDetailFragment);
        // The list's view is gone while its screen stays: the kept adapter lets go of it.
        assertFalse(degreesAdapter.hasObservers());
        RecyclerView detail = loadedList(shown());
        assertEquals("Grado en Ingeniería Informática", title());
        // Rows 2 and 3 of the detail are the plan's header and its link text.
        assertEquals("Plan de estudios", text(detail.getChildAt(2), R.id.headerView));
        assertEquals("Ver el plan de estudios", text(detail.getChildAt(3), R.id.plainText));
        tapLink(detail.getChildAt(3).findViewById(R.id.plainText));
        assertEquals("android.intent.action.VIEW https://www.etsiinf.upm.es", nextOpened());

        activity.onBackPressed();
        Await.until(() -> shown() instanceof StudyPlansSection);
        // Page 1 of the pager holds the master's degrees.
        RecyclerView masters = page(shown(), 1, MasterStudyPlansFragment.class);
        assertEquals(5, masters.getAdapter().getItemCount());
        assertEquals("Telecomunicación", text(masters.getChildAt(3), R.id.headerView));
        masters.getChildAt(4).performClick();
        // A master's row opens its page at once instead of pushing a detail screen.
        assertEquals("android.intent.action.VIEW https://www.etsit.upm.es/masteres", nextOpened());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void englishTextsLinksTheValidTitlesAndThePageOpen() {
        // Tile 3 opens the English screen.
        View english = openTile(3, es.velvevel.app.ui.home.upm.english.UpmEnglishFragment.class).getView();
        tapLink(english.findViewById(R.id.introductionText));
        assertEquals("android.intent.action.VIEW https://idiomas.example.org/normativa", nextOpened());
        tapLink(english.findViewById(R.id.externalAccreditationText));
        assertEquals("android.intent.action.VIEW https://idiomas.example.org/certificados", nextOpened());
        tapLink(english.findViewById(R.id.internalAccreditationText));
        assertEquals("android.intent.action.VIEW https://idiomas.example.org/pruebas", nextOpened());
        // The menu opens the screen's source page, separate from the links inside its texts.
        shadowOf(activity).clickMenuItem(R.id.action_open_in_browser);
        assertEquals("android.intent.action.VIEW http://www.etsist.upm.es/departamentos/LING/acreditacion-b2-en-lengua-inglesa", nextOpened());

        english.findViewById(R.id.validB2TitlesButton).performClick();
        Await.until(() -> shown() instanceof EnglishTitlesFragment);
        RecyclerView titles = loadedList(shown());
        // Three valid titles are listed.
        assertEquals(3, titles.getAdapter().getItemCount());
        assertEquals("IELTS (5,5 o superior)", ((TextView) titles.getChildAt(1).findViewById(R.id.plainText)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void librariesShowTheTextAndExpandEachLibraryWithLinksAndThePageOpening() {
        // Tile 4 opens the libraries.
        RecyclerView libraries = loadedList(openTile(4, LibrariesFragment.class));
        assertEquals("Cada centro tiene su biblioteca, abierta a todos los estudiantes de la universidad.",
                text(libraries.getChildAt(1), R.id.plainText));
        View rooms = libraries.getChildAt(4);
        assertEquals("Salas de estudio", text(rooms, R.id.libraryName));
        // Collapsed rows hide their description, either gone or invisible.
        assertTrue(rooms.findViewById(R.id.libraryDescription).getVisibility() != View.VISIBLE);
        rooms.findViewById(R.id.expandButton).performClick();
        Await.until(() -> true);
        // The row is fetched again after another layout, because expanding rebinds it and the old
        // view may no longer be the one shown.
        rooms = laidOut(libraries).getChildAt(4);
        assertEquals(View.VISIBLE, rooms.findViewById(R.id.libraryDescription).getVisibility());
        // Once the row is expanded, its toggle reads "Ver menos".
        assertEquals("Ver menos", text(rooms, R.id.expandTitle));
        assertEquals("Abiertas de lunes a viernes de 9:00 a 21:00. Horarios", text(rooms, R.id.libraryDescription));
        tapLink(rooms.findViewById(R.id.libraryDescription));
        assertEquals("android.intent.action.VIEW https://www.upm.es", nextOpened());
        shadowOf(activity).clickMenuItem(R.id.action_open_in_browser);
        assertEquals("android.intent.action.VIEW http://www.upm.es/UPM/Biblioteca", nextOpened());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void associationsExpandUnderTheirSchoolAndTheInfoDialogContactsTheOffice() {
        // Tile 5 opens the associations, grouped under a header per school: rows 0 and 3 are
        // headers, with this school's associations between them.
        RecyclerView associations = loadedList(openTile(5, AssociationsFragment.class));
        assertEquals("E.T.S. de Ingenieros Informáticos", text(associations.getChildAt(0), R.id.headerView));
        assertEquals("E.T.S. de Ingenieros de Telecomunicación", text(associations.getChildAt(3), R.id.headerView));
        View free = associations.getChildAt(1);
        assertEquals("Asociación de Software Libre", text(free, R.id.associationName));
        free.findViewById(R.id.expandButton).performClick();
        Await.until(() -> true);
        // As with libraries, the expanded row is fetched again after another layout.
        free = laidOut(associations).getChildAt(1);
        assertEquals(View.VISIBLE, free.findViewById(R.id.associationDescription).getVisibility());
        assertEquals("Difunde el software libre entre los estudiantes. Más información", text(free, R.id.associationDescription));
        tapLink(free.findViewById(R.id.associationDescription));
        assertEquals("android.intent.action.VIEW https://www.etsiinf.upm.es", nextOpened());

        // The info action shows an AlertDialog, the latest one created.
        shadowOf(activity).clickMenuItem(R.id.show_info_dialog);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // Its positive button opens a mail intent to the office, checked as a SENDTO with a mailto
        // URI.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("android.intent.action.SENDTO mailto:contact@student-office.example", nextOpened());
    }
}
