/*
 * NetworkClient implements it with OkHttp; every method returns a Single that performs the request
 * when subscribed.
 */
package es.velvevel.app.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.velvevel.app.model.Padding;

import java.util.List;
import java.util.Map;

import rx.Single;

/**
 * The app's network API: the news posts and their media, the calendar events and the EVALÚA
 * service. Each call answers the JSON that ResponseMapper parses.
 */
public interface NetworkApi {

    /**
     * Padding drives paging: its size becomes the page parameter, and a non-null offset is sent as
     * well.
     */
    Single<List<JsonObject>> getTimeline(Padding paging);

    Single<JsonObject> getArticle(long id);

    Single<JsonObject> fetchMedia(long id);

    Single<JsonObject> fetchCalendarEvents();

    Single<JsonObject> checkApiStatus();

    Single<JsonArray> getStudies(String schoolId);

    Single<JsonArray> getSubjects(String studyId);

    /**
     * Form keys and values are sent as given.
     */
    Single<JsonObject> sendEvalua(Map<String, String> form);

    Single<JsonObject> getEvaluaState(String id);
}
