/*
 * Runs the news tab's jobs end to end: each test starts a local HTTP server that serves JSON posts
 * and media, points NetworkClient at it through a system property, then drives HomeActivity
 * through the timeline's paging, pull-to-refresh, fallback to stored articles, the article screen
 * and the card buttons. Server outages are produced by stopping the server and later starting a
 * new one on the same port, so the address the app already holds stays valid. The server and port
 * fields are shared between the before and after hooks and the tests, which replace the server
 * when they restart it. Intents the app starts are read one at a time through the shadow
 * activity's queue, so the order of taps must match the order of reads.
 */
package es.velvevel.app.ui.home.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import es.velvevel.app.Await;
import es.velvevel.app.R;
import es.velvevel.app.data.NetworkClient;
import es.velvevel.app.ui.HomeNavigatorArticles;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.stubs.server.LocalServers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The news tab's jobs, from the app's start against the posts/media stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    /**
     * Tests reassign this field when they restart the server, so the after hook stops whichever
     * instance is current.
     */
    private HttpServer server;
    /**
     * Kept so that a restarted server binds the same port as the one the app was given.
     */
    private int port;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back on the next line.
        server = LocalServers.start(0, data());
        port = server.getAddress().getPort();
        // Set before any activity is built, so every request in the test goes to this server.
        System.setProperty(NetworkClient.SERVER_PROPERTY, "http://localhost:" + port);
    }

    @After
    public void stopServer() {
        // The property is cleared so that a later test does not inherit this server's address.
        System.clearProperty(NetworkClient.SERVER_PROPERTY);
        server.stop(0);
    }

    /**
     * Posts 5 to 1, newest first, three a page, each but 3 with a picture whose files are never
     * served; 1 shows the picture of 2.
     */
    private static JsonObject data() {
        JsonArray posts = new JsonArray();
        JsonArray media = new JsonArray();
        // Counting down fills the array newest first, which is the order the timeline shows.
        for (int id = 5; id >= 1; id--) {
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.add("title", rendered("Noticia " + id));
            post.addProperty("link", "https://news.example/" + id);
            post.add("content", rendered("<p>Texto " + id + " <a href=\"https://news.example/more\">más</a></p>"));
            // Post 3 gets media 0, which means no picture; the others get 200 + max(id, 2): post 5
            // gets 205, post 2 gets 202, and post 1 also gets 202, so it shares post 2's picture.
            post.addProperty("featured_media", id == 3 ? 0 : 200 + Math.max(id, 2));
            posts.add(post);
            JsonObject sizes = new JsonObject();
            sizes.add("thumbnail", size("t" + id));
            sizes.add("full", size("f" + id));
            JsonObject details = new JsonObject();
            details.add("sizes", sizes);
            JsonObject item = new JsonObject();
            // Media items 201 to 205 are all created, one per loop pass, though no post points to
            // 201.
            item.addProperty("id", 200 + id);
            item.add("media_details", details);
            media.add(item);
        }
        JsonObject data = new JsonObject();
        // Three posts a page: the first page holds posts 5, 4 and 3, the second holds 2 and 1.
        data.addProperty("perPage", 3);
        data.add("posts", posts);
        data.add("media", media);
        data.add("events", new JsonArray());
        data.add("studies", new JsonObject());
        data.add("subjects", new JsonObject());
        return data;
    }

    private static JsonObject rendered(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("rendered", text);
        return json;
    }

    private static JsonObject size(String name) {
        JsonObject size = new JsonObject();
        size.addProperty("width", 40);
        size.addProperty("height", 30);
        // Every size shares a width of 40 and a height of 30; the URL names the file after its
        // size and post, so post 5's thumbnail is t5.png and its full image is f5.png, as asserted
        // later.
        size.addProperty("source_url", "http://localhost/uploads/" + name + ".png");
        return size;
    }

    /** Starts the app as a new user: the school picker comes first. */
    private static HomeActivity start() {
        // Each test builds a fresh activity with no school stored, so the picker always appears
        // first and has to be answered before the timeline loads.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker list is laid out 1920 pixels tall so its first row exists to be clicked.
        laidOut(picker.findViewById(R.id.bottomSheetItems), 1920).getChildAt(0).performClick();
        Await.until(() -> !picker.isShowing());
        return activity;
    }

    /**
     * Like the shared shownFragment, but returns the root view of the last visible fragment, or
     * null if none is visible.
     */
    private static View shown(HomeActivity activity) {
        View shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment.getView();
            }
        }
        return shown;
    }

    /**
     * Unlike the shared helper, the height here is exact: 3000 lays out every card at once, 600
     * makes the list short enough for a scroll to reach its end.
     */
    private static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The titles on the cards, in the list's order. */
    private static List<String> cards(RecyclerView list) {
        // The tall layout makes all current rows into children, so the returned titles cover the
        // whole adapter.
        laidOut(list, 3000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.articleTitle);
            // A row with no articleTitle view is the load-more footer and is recorded as "footer".
            titles.add(title == null ? "footer" : title.getText().toString());
        }
        return titles;
    }

    /**
     * True once every item that has a media id also has its low-resolution URL; items whose
     * getMediaId is null are never waited on.
     */
    private static boolean thumbnailsShown(ArticleAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.get(i).getMediaId() != null && adapter.get(i).getLowResUrl() == null) {
                return false;
            }
        }
        return true;
    }

    /** Drags the list down; Robolectric draws no frames, so the spinner's end is signalled by hand. */
    private static void pullDown(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // A drag down from y 10 to 650: the DOWN, then seven MOVEs at 50, 150, up to 650, then the
        // UP, which is far enough to start a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 650; y += 100) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 650, 0));
        // The spinner must already be refreshing after the release, before its animation end is
        // faked below.
        assertTrue(swipe.isRefreshing());
        // mRefreshListener is the private animation listener of SwipeRefreshLayout; calling its
        // onAnimationEnd stands in for the animation finishing, which is how the refresh listener
        // comes to be told.
        Field spinnerEnd = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        spinnerEnd.setAccessible(true);
        ((Animation.AnimationListener) spinnerEnd.get(swipe)).onAnimationEnd(null);
    }

    private static void tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Targets one character past the link's start so that the point falls inside the link
        // rather than on its boundary.
        int at = spanned.getSpanStart(spanned.getSpans(0, spanned.length(), URLSpan.class)[0]) + 1;
        // This helper does not measure or lay out the view, so the text must already have a Layout
        // or getLayout returns null.
        Layout layout = text.getLayout();
        float x = layout.getPrimaryHorizontal(at) + text.getTotalPaddingLeft();
        // The touch sits one pixel below the top of the link's line, inside the text once the top
        // padding is added.
        float y = layout.getLineTop(layout.getLineForOffset(at)) + text.getTotalPaddingTop() + 1;
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Peeking does not consume; the get that follows removes the intent, so each call returns the
     * next intent in turn.
     */
    private static Intent nextStarted(HomeActivity activity) {
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * True only if every listed item is visible; with no items it returns true, and an id missing
     * from the menu makes findItem return null and throws.
     */
    private static boolean menuShown(HomeActivity activity, int... items) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.appBarToolbar)).getMenu();
        boolean shown = true;
        for (int item : items) {
            // The &= does not stop early, so every listed item is looked up even after one is
            // hidden.
            shown &= menu.findItem(item).isVisible();
        }
        return shown;
    }

    @Test
    public void theTimelinePagesRefreshesAndShowsStoredArticlesWhenTheServerIsDown() throws Exception {
        // The server is down before the first start, so the first timeline load must fail and show
        // the error text.
        server.stop(0);
        HomeActivity activity = start();
        View timeline = shown(activity);
        TextView error = timeline.findViewById(R.id.emptyView_text);
        Await.until(() -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.error_loading_timeline), error.getText().toString());

        // A new server on the same port, so the retry reaches the address the app already uses.
        server = LocalServers.start(port, data());
        timeline.findViewById(R.id.emptyView_retryButton).performClick();
        RecyclerView list = timeline.findViewById(R.id.recyclerView);
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        // Waiting for the thumbnails as well as the count keeps the image and URL checks from
        // racing the media requests.
        Await.until(() -> adapter.getItemCount() == 3 && thumbnailsShown(adapter));
        assertEquals(List.of("Noticia 5", "Noticia 4", "Noticia 3"), cards(list));
        assertEquals("http://localhost/uploads/t5.png", adapter.get(0).getLowResUrl());
        // The first card is post 5, which has a picture.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.articleImage).getVisibility());
        // The third card is post 3, whose featured_media of 0 leaves its image invisible rather
        // than gone.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.articleImage).getVisibility());

        // Scrolling to the end shows the load-more footer until the next page is in.
        laidOut(list, 600).scrollBy(0, 2000);
        // Read before the second page arrives: the footer is the fourth row.
        assertEquals(List.of("Noticia 5", "Noticia 4", "Noticia 3", "footer"), cards(list));
        Await.until(() -> adapter.getItemCount() == 5 && thumbnailsShown(adapter));
        assertEquals(List.of("Noticia 5", "Noticia 4", "Noticia 3", "Noticia 2", "Noticia 1"), cards(list));
        // Index 4 is post 1, whose thumbnail is the one of media 202, post 2's picture.
        assertEquals("http://localhost/uploads/t2.png", adapter.get(4).getLowResUrl());

        list.scrollToPosition(0);
        pullDown(timeline.findViewById(R.id.refreshLayout));
        // A refresh goes back to the first page only, so five items shrink to three.
        Await.until(() -> adapter.getItemCount() == 3);

        // Down: the reload shows the stored articles, with thumbnails from the Media table; the
        // next page fails with a snackbar and adds nothing.
        server.stop(0);
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        Await.until(() -> adapter.getItemCount() == 5 && thumbnailsShown(adapter));
        List<String> stored = cards(list);
        // Only membership is checked, since the order of stored articles is not asserted; that
        // order is kept for the comparison at the end.
        assertTrue(stored.containsAll(List.of("Noticia 5", "Noticia 4", "Noticia 3", "Noticia 2", "Noticia 1")));
        laidOut(list, 600).scrollBy(0, 2000);
        Await.until(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.error_loading_timeline),
                ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // The failed next page leaves the list exactly as it was.
        assertEquals(stored, cards(list));
    }

    @Test
    public void aCardOpensItsArticleWithItsLinksImageAndMenu() {
        HomeActivity activity = start();
        RecyclerView list = shown(activity).findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        // Child 1 is post 4; tapping its content area opens the article.
        laidOut(list, 3000).getChildAt(1).findViewById(R.id.articleContentContainer).performClick();
        Await.until(() -> shown(activity).findViewById(R.id.articleContent) != null);
        View detail = shown(activity);
        TextView content = detail.findViewById(R.id.articleContent);
        SimpleDraweeView image = detail.findViewById(R.id.articleImage);
        Await.until(() -> content.getText().length() > 0 && image.getController() != null);
        assertEquals("Noticia 4", ((TextView) detail.findViewById(R.id.articleTitle)).getText().toString());
        assertEquals("Noticia 4", ((TextView) activity.findViewById(R.id.appBarText)).getText().toString());
        // The HTML content is rendered to plain text, so its tags are gone and the link shows as
        // its word.
        assertEquals("Texto 4 más", content.getText().toString());
        // Loading only warms the browser up for the article's link: nothing opens.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tapLink(content);
        assertEquals("https://news.example/more", nextStarted(activity).getDataString());
        image.performClick();
        // Tapping the image opens the full-size file, f4.png, not the thumbnail.
        assertEquals("http://localhost/uploads/f4.png", nextStarted(activity).getDataString());
        assertTrue(menuShown(activity, R.id.action_share, R.id.action_open_in_browser));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Sharing goes through a chooser, whose EXTRA_INTENT carries the actual send intent.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a space, then the article's link.
        assertEquals("Noticia 4 https://news.example/4", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_open_in_browser);
        assertEquals("https://news.example/4", nextStarted(activity).getDataString());
    }

    @Test
    public void aCardsButtonsShareOrOpenItsLinkAndALongPressExplainsThem() {
        HomeActivity activity = start();
        RecyclerView list = shown(activity).findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        // Child 2 is the card of post 3, the post without a picture.
        View card = laidOut(list, 3000).getChildAt(2);

        card.findViewById(R.id.shareButton).performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text comes from the share_article_template string filled with the title and
        // the link.
        assertEquals(activity.getString(R.string.share_article_template, "Noticia 3", "https://news.example/3"),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        card.findViewById(R.id.wwwButton).performClick();
        assertEquals("https://news.example/3", nextStarted(activity).getDataString());

        // performLongClick returns true only when a listener consumed the long press; the toast
        // names what the button does.
        assertTrue(card.findViewById(R.id.shareButton).performLongClick());
        assertEquals(activity.getString(R.string.share_article), ShadowToast.getTextOfLatestToast());
        assertTrue(card.findViewById(R.id.wwwButton).performLongClick());
        assertEquals(activity.getString(R.string.open_website), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleNotStoredComesFromTheServerAndIsStoredAndRetryFollowsAnError() throws IOException {
        HomeActivity activity = start();
        Await.until(() -> ((RecyclerView) shown(activity).findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        // The server stops only after the first page, which holds posts 5 to 3, has been stored.
        server.stop(0);
        // Post 1 is on the second page, so it was never stored; this is the navigator a card uses.
        new HomeNavigatorArticles(activity).openArticle(1);
        Await.until(() -> shown(activity).findViewById(R.id.articleContent) != null);
        View detail = shown(activity);
        TextView error = detail.findViewById(R.id.emptyView_text);
        Await.until(() -> error.getText().length() > 0);
        assertEquals(activity.getString(R.string.error_loading_article), error.getText().toString());
        // While the article shows an error, the share and open-in-browser actions stay hidden,
        // each checked alone.
        assertFalse(menuShown(activity, R.id.action_share));
        assertFalse(menuShown(activity, R.id.action_open_in_browser));

        server = LocalServers.start(port, data());
        detail.findViewById(R.id.emptyView_retryButton).performClick();
        // The menu appearing is taken as the sign that the retried load succeeded.
        Await.until(() -> menuShown(activity, R.id.action_share, R.id.action_open_in_browser));
        assertEquals("Noticia 1", ((TextView) detail.findViewById(R.id.articleTitle)).getText().toString());

        // The server goes down once more, so the next opening can only be served from what the
        // successful retry stored.
        server.stop(0);
        activity.onBackPressed();
        new HomeNavigatorArticles(activity).openArticle(1);
        // A different view than the old detail proves a new screen was pushed after the back
        // press.
        Await.until(() -> shown(activity) != detail && shown(activity).findViewById(R.id.articleContent) != null);
        TextView again = shown(activity).findViewById(R.id.articleTitle);
        Await.until(() -> again.getText().length() > 0);
        assertEquals("Noticia 1", again.getText().toString());
    }
}
