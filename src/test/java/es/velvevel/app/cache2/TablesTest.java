/*
 * Runs each cache table over a real SQLite DatabaseHelper wrapped in CachedRxTable, using one
 * generic round trip: insert, change event, get, getAll, delete, then a failing get. The media
 * test first parses a response JSON so that all four image sizes go through the store and come
 * back in their own fields. A new helper is built for each test and closed after it.
 */
package es.velvevel.app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.database.library.rxtables.rx.CachedRxTable;
import com.database.library.rxtables.rx.DatabaseEvent;
import com.database.library.rxtables.rx.RxTable;
import com.google.gson.JsonParser;

import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.data3.HtmlTextParser;
import es.velvevel.app.model.Alert;
import es.velvevel.app.model.Article;
import es.velvevel.app.model.Media;

import java.util.Collections;
import java.util.Date;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    /**
     * JUnit creates a new instance per test, so each test opens its own helper; closeDatabase
     * releases it.
     */
    private final DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        helper.close();
    }

    @Test
    public void eachTableStoresReturnsAndDeletesItsRows() {
        roundTrip(new CachedRxTable<Article, Long>(new ArticlesCache(helper)),
                new Article(7L, "Título", "https://news.example/7", "<p>Texto</p>", 3L), 7L);
        roundTrip(new CachedRxTable<Alert, String>(new AlertsCache(helper)),
                new Alert("a1", null, "Aviso", "Mensaje", new Date(1000L)), "a1");
        // The evaluas table stores bare strings, with each string as its own key.
        roundTrip(new CachedRxTable<String, String>(new EvaluasCache(helper)), "EV-1", "EV-1");
    }

    @Test
    public void mediaKeepsEachSizeInItsPlace() {
        String json = "{\"id\":3,\"media_details\":{\"sizes\":{"
                + "\"thumbnail\":{\"width\":1,\"height\":1,\"source_url\":\"t.jpg\"},"
                + "\"medium\":{\"width\":2,\"height\":2,\"source_url\":\"m.jpg\"},"
                + "\"large\":{\"width\":3,\"height\":3,\"source_url\":\"l.jpg\"},"
                + "\"full\":{\"width\":4,\"height\":4,\"source_url\":\"f.jpg\"}}}}";
        Media media = new ResponseMapper(new HtmlTextParser()).parseMediaDetails(JsonParser.parseString(json).getAsJsonObject());
        // The parsed Media has id 3, so it is stored under and read back by 3.
        Media stored = roundTrip(new CachedRxTable<Media, Long>(new MediaCache(helper, null, 2, null)), media, 3L);

        assertEquals("t.jpg", stored.getThumbnail().getUrl());
        assertEquals("m.jpg", stored.getMedium().getUrl());
        assertEquals("l.jpg", stored.getLarge().getUrl());
        assertEquals("f.jpg", stored.getFull().getUrl());
    }

    private static <T, ID> T roundTrip(RxTable<T, ID> table, T item, ID id) {
        // Subscribing before the insert is required; otherwise the insertion event would be missed
        // and get(0) would fail.
        TestSubscriber<DatabaseEvent<T, ID>> events = TestSubscriber.create();
        table.changes().subscribe(events);

        // insert emits true on success.
        assertTrue(table.insert(item).toBlocking().value());
        DatabaseEvent.Insertion<T, ID> inserted = (DatabaseEvent.Insertion<T, ID>) events.getOnNextEvents().get(0);
        assertEquals(item, inserted.getItem());
        T stored = table.get(id).toBlocking().value();
        assertEquals(item, stored);
        // getAll must return exactly this one item, so the table must be empty at the start of
        // each round trip.
        assertEquals(Collections.singletonList(item), table.getAll().toBlocking().value());

        assertTrue(table.delete(id).toBlocking().value());
        TestSubscriber<T> missing = TestSubscriber.create();
        table.get(id).subscribe(missing);
        // A get after delete errors with NoSuchElementException instead of emitting null.
        missing.assertError(NoSuchElementException.class);
        // Returns the copy read back before the delete, so callers can check its fields.
        return stored;
    }
}
