/*
 * Drives the documents screen through Robolectric as a user would. Each test starts the home
 * activity, closes the school picker by choosing its first row, taps a tile on a bottom-bar tab
 * and then inspects the documents section that replaces the tile grid. The helpers keep no state
 * of their own: they find the visible fragment by scanning the fragment manager, force layout on
 * lists so their rows exist, and poll with Await.until between steps because fragment changes and
 * list binding finish after the click returns. The tests check which pager page each tile selects,
 * the rows on each page, the in-app viewer against an external PDF reader, and the toast for a
 * document with no asset.
 */
package es.velvevel.app.ui.home.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.model.DocumentItem;
import es.velvevel.app.ui.PdfViewerFragment;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.HomeActivityTest;
import es.velvevel.app.widget.EmptyView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The documents screen from the app's start: both tiles, opening a PDF, a missing PDF. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsJobsTest {

    /**
     * A RecyclerView only creates its child views during layout, so without this measure and
     * layout pass getChildAt returns null. A width of 1080 and a height of up to 8000 let every
     * row of these short lists be bound at once, so a child index matches the adapter position.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /**
     * Keeps the last visible fragment in the manager's list, so if several are visible the later
     * one wins. It returns null while nothing is visible yet, which the callers poll on.
     */
    private static Fragment shown(HomeActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        return shown;
    }

    /**
     * HomeActivityTest.forgetFileProviderRoots works by reflection, and its checked exception is
     * rethrown as an AssertionError so the helper does not have to declare it.
     */
    private static HomeActivity start() {
        try {
            HomeActivityTest.forgetFileProviderRoots();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The school picker appears only after setup, so the test waits for it before tapping its
        // first row.
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        laidOut(picker.findViewById(R.id.bottomSheetItems)).getChildAt(0).performClick();
        // Waiting for the picker to close makes sure later clicks reach the activity and not the
        // dialog.
        Await.until(() -> !picker.isShowing());
        return activity;
    }

    /**
     * tab is a bottom-bar tab id and tile is a zero-based index into that tab's tile list. Calling
     * laidOut inside the wait lays the list out again on each poll until it has more than tile
     * children.
     */
    private static void tapTile(HomeActivity activity, int tab, int tile) {
        ((BottomBar) activity.findViewById(R.id.bottomBar)).selectTabWithId(tab);
        Await.until(() -> shown(activity) != null && shown(activity).getView() != null);
        RecyclerView tiles = shown(activity).getView().findViewById(R.id.recyclerView);
        Await.until(() -> laidOut(tiles).getChildCount() > tile);
        tiles.getChildAt(tile).performClick();
        // The helper returns only once a DocumentsSection has replaced the tile grid.
        Await.until(() -> shown(activity) instanceof DocumentsSection);
    }

    /**
     * Pages are matched by their ARG_SECTION_ID argument and not by their order in the child
     * fragment manager. A missing page fails with an error that names its position.
     */
    private static DocumentsSectionFragment page(HomeActivity activity, int position) {
        Await.until(() -> true);
        for (Fragment page : shown(activity).getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("ARG_SECTION_ID") == position) {
                return (DocumentsSectionFragment) page;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static RecyclerView list(DocumentsSectionFragment page) {
        return laidOut(page.getView().findViewById(R.id.recyclerView));
    }

    /**
     * index is a child view index, which equals the adapter position only because laidOut draws
     * the list from the top without scrolling.
     */
    private static String text(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void theCampusAndUpmTilesOpenTheirTabsWithSectionsAndDocuments() {
        HomeActivity activity = start();
        // Tile 3 on the sections tab opens the pager at page 0. That page has 16 rows, with a
        // header at row 0 and a document name at row 9.
        tapTile(activity, R.id.tab_sections, 3);
        ViewPager pager = shown(activity).getView().findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView daUpm = list(page(activity, 0));
        assertEquals(16, daUpm.getAdapter().getItemCount());
        assertEquals("Resúmenes de normativas", text(daUpm, 0, R.id.headerView));
        assertEquals("Estatutos Consejo Ejemplo", text(daUpm, 9, R.id.documentName));

        // Going back returns to the tile grid, so the UPM tab can be selected. Its tile 2 opens
        // the same section, this time on page 1.
        activity.onBackPressed();
        tapTile(activity, R.id.tab_upm, 2);
        pager = shown(activity).getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView upm = list(page(activity, 1));
        assertEquals(7, upm.getAdapter().getItemCount());
        assertEquals("UPM", text(upm, 0, R.id.headerView));
        assertEquals("Estatutos UPM", text(upm, 1, R.id.documentName));

        // The documents section adds its TabLayout to the app bar, so the test finds it by
        // scanning the bar's children.
        TabLayout tabs = null;
        ViewGroup bar = activity.findViewById(R.id.appBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TabLayout) {
                tabs = (TabLayout) bar.getChildAt(i);
            }
        }
        assertEquals("Nacional", tabs.getTabAt(2).getText().toString());
        // Selecting the third tab fills page 2, which has three rows; row 1 is a document.
        tabs.getTabAt(2).select();
        RecyclerView national = list(page(activity, 2));
        assertEquals(3, national.getAdapter().getItemCount());
        assertEquals("Estatuto del Estudiante", text(national, 1, R.id.documentName));
    }

    @Test
    public void aDocumentOpensInTheInAppViewerOrInAnAppThatReadsPdf() {
        HomeActivity activity = start();
        tapTile(activity, R.id.tab_sections, 3);
        // Row 1 of page 0 is a document. With no PDF reader installed it opens in
        // PdfViewerFragment, which takes the tabs out of the app bar, shows the document's title
        // and starts no activity.
        list(page(activity, 0)).getChildAt(1).performClick();
        Await.until(() -> shown(activity) instanceof PdfViewerFragment);
        android.view.ViewGroup bar = activity.findViewById(R.id.appBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertTrue("the documents tabs leave the bar", !(bar.getChildAt(i) instanceof android.support.design.widget.TabLayout));
        }
        assertEquals("Resumen de la Normativa de Evaluación del Aprendizaje en las Titulaciones de Grado y Máster",
                ((TextView) activity.findViewById(R.id.appBarText)).getText().toString());
        EmptyView state = shown(activity).getView().findViewById(R.id.emptyView);
        assertEquals(EmptyView.State.CONTENT, state.getState());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registering a resolver for ACTION_VIEW with the application/pdf type makes the package
        // manager report a PDF reader. After that, row 2 is sent out through a chooser instead of
        // the in-app viewer.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType("application/pdf"), new ResolveInfo());
        activity.onBackPressed();
        Await.until(() -> shown(activity) instanceof DocumentsSection);
        list(page(activity, 0)).getChildAt(2).performClick();
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped intent carries a FileProvider content URI under the cache's Docs folder, the
        // PDF type and a read grant, and the documents section stays on screen.
        assertEquals(Uri.parse("content://es.velvevel.app.fileprovider/cache/Docs/ResumenNormativaPlanificacion.pdf"), view.getData());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(shown(activity) instanceof DocumentsSection);
    }

    @Test
    public void aDocumentWithoutItsAssetShowsTheErrorToastAndOpensNothing() {
        HomeActivity activity = start();
        tapTile(activity, R.id.tab_upm, 2);
        DocumentsSectionFragment upm = page(activity, 1);
        // The link added here appears at index 7, after the seven rows the UPM page already holds.
        // Its asset name has no file, so tapping it must produce the error toast with the
        // document's title and start no activity.
        upm.showSections(Collections.singletonList(new DocumentItem.DocumentLink("Missing", "Documento perdido")));
        list(upm).getChildAt(7).performClick();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No se ha podido abrir Documento perdido", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown(activity) instanceof DocumentsSection);
    }
}
