// Stand-in for the calendar events API behind the app's NetworkClient (the real server can't be
// had): lists the events it is given, each with start and end (dateTime or date), summary,
// description and location, as {items: [...]}.
package es.velvevel.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CalendarServer extends JsonServer {
    private final JsonArray events;

    CalendarServer(JsonArray events) {
        this.events = events;
    }

    @Override
    JsonElement answer(String method, String path, Map<String, String> params) {
        if (!path.equals("events")) {
            return null;
        }
        JsonObject list = new JsonObject();
        list.add("items", events);
        return list;
    }
}
