/*
 * Exercises NetworkClient against the local server of sample data, whose address is put in
 * NetworkClient.SERVER_PROPERTY before any client exists. Each test blocks on the Singles returned
 * for the timeline, single articles and media, the calendar and the Evalua calls, and checks
 * fields of the raw JSON. Unknown ids end as errors or as a value with state "Error".
 */
package es.velvevel.app.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import es.velvevel.app.model.Padding;
import es.velvevel.stubs.server.LocalServers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;

/** The network client against the local stand-ins of its three servers, holding servers.json. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    private static HttpServer servers;

    @BeforeClass
    public static void startServers() throws IOException {
        servers = LocalServers.start(0, LocalServers.read(LocalServers.SAMPLE_DATA));
        // Set once for the class and cleared in stopServers, so later test classes do not pick up
        // this address.
        System.setProperty(NetworkClient.SERVER_PROPERTY, "http://localhost:" + servers.getAddress().getPort());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(NetworkClient.SERVER_PROPERTY);
        servers.stop(0);
    }

    private final NetworkClient client = new NetworkClient(RuntimeEnvironment.getApplication(), new OkHttpClient(),
            "https://service.example/apps-api/");

    private static <T> T value(Single<T> single) {
        return single.toBlocking().value();
    }

    /**
     * Keeps the ids in the order the page returns them.
     */
    private List<Long> timelineIds(Padding paging) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject post : value(client.getTimeline(paging))) {
            ids.add(post.get("id").getAsLong());
        }
        return ids;
    }

    @Test
    public void theTimelineComesPageByPageAndEndsEmpty() {
        // With no padding the first page holds the two newest posts, newest first.
        assertEquals(List.of(103L, 102L), timelineIds(Padding.NoPadding.INSTANCE));
        // As TimelineFragment asks for more: the offset is the number of articles shown.
        assertEquals(List.of(101L), timelineIds(new Padding.SizedPadding(0, 2, 1, null)));
        // An offset of 3 lies past the last post, so the page comes back empty instead of failing.
        assertEquals(List.of(), timelineIds(new Padding.SizedPadding(0, 3, 1, null)));
    }

    @Test
    public void anArticleAndAMediaComeByIdAndAnUnknownIdFails() {
        // Fields stay in the server's JSON shape, with title and content under "rendered".
        JsonObject article = value(client.getArticle(102));
        assertEquals("Jornada de bienvenida", article.getAsJsonObject("title").get("rendered").getAsString());
        assertEquals("<p>Os esperamos en el salón de actos.</p>", article.getAsJsonObject("content").get("rendered").getAsString());
        // The article's featured_media id is used to fetch its media, linking the two calls.
        JsonObject sizes = value(client.fetchMedia(article.get("featured_media").getAsLong()))
                .getAsJsonObject("media_details").getAsJsonObject("sizes");
        assertEquals("https://service.example/uploads/salon.png", sizes.getAsJsonObject("full").get("source_url").getAsString());

        // An unknown id makes the Single fail with IOException; awaitTerminalEvent blocks until
        // that error arrives.
        client.getArticle(999).test().awaitTerminalEvent().assertError(IOException.class);
        client.fetchMedia(999).test().awaitTerminalEvent().assertError(IOException.class);
    }

    @Test
    public void theCalendarListsItsEvents() {
        JsonArray items = value(client.fetchCalendarEvents()).getAsJsonArray("items");
        assertEquals(2, items.size());
        // Items keep the server's order; the all-day event gives a bare date under "start".
        assertEquals("Semana Santa", items.get(1).getAsJsonObject().get("summary").getAsString());
        assertEquals("2025-04-14", items.get(1).getAsJsonObject().getAsJsonObject("start").get("date").getAsString());
    }

    @Test
    public void evaluaAnswersItsStatusTheStudiesOfASchoolAndTheSubjectsOfAStudy() {
        assertEquals("ok", value(client.checkApiStatus()).get("status").getAsString());
        // The first study's "codigo" is then used to ask for its subjects.
        JsonArray studies = value(client.getStudies("10"));
        assertEquals("61CD", studies.get(1).getAsJsonObject().get("codigo").getAsString());
        JsonArray subjects = value(client.getSubjects(studies.get(0).getAsJsonObject().get("codigo").getAsString()));
        assertEquals("PROGRAMACIÓN I", subjects.get(0).getAsJsonObject().get("nombre").getAsString());
    }

    @Test
    public void aSentEvaluaFormGetsAnIdWhoseStateIsReadBackWhileAnUnknownIdIsAnError() {
        // The form goes as a map of field names to strings, with "false" for the coordinator flag.
        JsonObject answer = value(client.sendEvalua(Map.of("school", "10", "optionsRadios", "revision",
                "reason", "Nota sin revisar", "studentName", "Ana Pérez", "studentDNI", "00000000T",
                "study", "61IW", "subject", "615000201", "teacher", "Luis Gil", "subject_coordinator", "false")));
        assertEquals("success", answer.get("status").getAsString());

        // The returned documentID reads back as "Recibida".
        assertEquals("Recibida", value(client.getEvaluaState(answer.get("documentID").getAsString())).get("state").getAsString());
        // An unknown id does not fail the Single; it yields a state of "Error".
        assertEquals("Error", value(client.getEvaluaState("EV-999")).get("state").getAsString());
    }
}
