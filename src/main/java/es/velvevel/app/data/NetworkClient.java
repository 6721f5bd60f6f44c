/*
 * Builds three base URLs once, in the constructor, and derives every request from them. GET
 * requests go through get and the EVALÚA form goes out as a POST; both end in call, which runs the
 * request, checks the status and parses the body into a JsonElement. Each public method then
 * narrows that element to the object or array its caller expects.
 */
package es.velvevel.app.data;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.velvevel.app.R;
import es.velvevel.app.model.Padding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Single;

/**
 * NetworkApi over OkHttp and Gson: a WordPress-style posts and media API, a calendar events
 * API and the EVALÚA API. The base addresses are the string resources posts_api_base_url and
 * calendar_api_base_url and the bound EVALUA_ENDPOINT; the system property velvevel.server (such
 * as http://localhost:8080) puts its scheme, host and port in place of theirs.
 */
public final class NetworkClient implements NetworkApi {
    public static final String SERVER_PROPERTY = "velvevel.server";

    private final OkHttpClient client;
    private final HttpUrl postsUrl;
    private final HttpUrl calendarUrl;
    /**
     * Fixed after construction; setting velvevel.server later has no effect on this instance.
     */
    private final HttpUrl evaluaUrl;

    public NetworkClient(Context context, OkHttpClient client, String evaluaEndpoint) {
        this.client = client;
        this.postsUrl = resolve(context.getString(R.string.posts_api_base_url));
        this.calendarUrl = resolve(context.getString(R.string.calendar_api_base_url));
        this.evaluaUrl = resolve(evaluaEndpoint);
    }

    private static HttpUrl resolve(String address) {
        // HttpUrl.get throws IllegalArgumentException for a malformed address, so the constructor
        // fails on a bad resource, endpoint or property value.
        HttpUrl url = HttpUrl.get(address);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            return url;
        }
        HttpUrl origin = HttpUrl.get(server);
        return url.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
    }

    /**
     * NoPadding and ZeroPadding ask for page 1; a SizedPadding also gives the offset, the number
     * of posts already shown, which the API counts from instead of the page.
     */
    @Override
    public Single<List<JsonObject>> getTimeline(Padding paging) {
        // newBuilder and resolve treat the link as relative, so the base path must end in a slash:
        // a base path /v2/ gives /v2/posts, but /v2 gives /posts.
        HttpUrl.Builder url = postsUrl.newBuilder("posts").addQueryParameter("page", String.valueOf(paging.getSize()));
        if (paging.getOffset() != null) {
            url.addQueryParameter("offset", String.valueOf(paging.getOffset()));
        }
        return get(url.build()).map(json -> {
            List<JsonObject> posts = new ArrayList<>();
            // A body that is not a JSON array makes getAsJsonArray throw, which fails the Single.
            for (JsonElement post : json.getAsJsonArray()) {
                posts.add(post.getAsJsonObject());
            }
            return posts;
        });
    }

    @Override
    public Single<JsonObject> getArticle(long id) {
        return get(postsUrl.resolve("posts/" + id)).map(JsonElement::getAsJsonObject);
    }

    @Override
    public Single<JsonObject> fetchMedia(long id) {
        return get(postsUrl.resolve("media/" + id)).map(JsonElement::getAsJsonObject);
    }

    @Override
    public Single<JsonObject> fetchCalendarEvents() {
        return get(calendarUrl.resolve("events")).map(JsonElement::getAsJsonObject);
    }

    @Override
    public Single<JsonObject> checkApiStatus() {
        return get(evaluaUrl.resolve("status")).map(JsonElement::getAsJsonObject);
    }

    @Override
    public Single<JsonArray> getStudies(String schoolId) {
        // addPathSegment percent-encodes the id, so a slash inside it stays within one segment
        // instead of adding a path level.
        return get(evaluaUrl.newBuilder("studies").addPathSegment(schoolId).build()).map(JsonElement::getAsJsonArray);
    }

    @Override
    public Single<JsonArray> getSubjects(String studyId) {
        return get(evaluaUrl.newBuilder("subjects").addPathSegment(studyId).build()).map(JsonElement::getAsJsonArray);
    }

    /** The form goes as form fields; the answer is {status, documentID}. */
    @Override
    public Single<JsonObject> sendEvalua(Map<String, String> form) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            // Fields are added in the map's iteration order, and FormBody url-encodes each key and
            // value.
            body.add(field.getKey(), field.getValue());
        }
        return call(new Request.Builder().url(evaluaUrl.resolve("evalua")).post(body.build()).build())
                .map(JsonElement::getAsJsonObject);
    }

    @Override
    public Single<JsonObject> getEvaluaState(String id) {
        return get(evaluaUrl.newBuilder("evalua").addPathSegment(id).build()).map(JsonElement::getAsJsonObject);
    }

    private Single<JsonElement> get(HttpUrl url) {
        return call(new Request.Builder().url(url).build());
    }

    /** Runs the request on each subscription, so a retry sends it again; an HTTP error fails. */
    private Single<JsonElement> call(final Request request) {
        return Single.fromCallable(() -> {
            // execute() blocks and no scheduler is chosen here, so the request runs on the
            // subscribing thread. try-with-resources closes the response on every path, including
            // the error throw.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                // Malformed JSON makes JsonParser throw, which also fails the Single.
                return JsonParser.parseString(response.body().string());
            }
        });
    }
}
