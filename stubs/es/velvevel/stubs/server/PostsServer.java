// Stand-in for the WordPress-style posts and media API behind the app's NetworkClient (the real
// server can't be had): pages over the posts it is given, as WordPress reads page, per_page and
// offset, and looks posts and media up by id.
package es.velvevel.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

final class PostsServer extends JsonServer {
    private final JsonArray posts;
    private final JsonArray media;
    private final int perPage;

    /** The posts come newest first, as the API lists them; perPage is the default page size. */
    PostsServer(JsonArray posts, JsonArray media, int perPage) {
        this.posts = posts;
        this.media = media;
        this.perPage = perPage;
    }

    @Override
    JsonElement answer(String method, String path, Map<String, String> params) {
        if (path.equals("posts")) {
            int size = Integer.parseInt(params.getOrDefault("per_page", String.valueOf(perPage)));
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            // An offset counts from the first post and overrides the page.
            int from = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : (page - 1) * size;
            JsonArray found = new JsonArray();
            // A page past the last post gives an empty list here, where WordPress answers 400; no
            // X-WP-Total or X-WP-TotalPages headers are sent either.
            for (int i = from; i < Math.min(from + size, posts.size()); i++) {
                found.add(posts.get(i));
            }
            return found;
        }
        if (path.startsWith("posts/")) {
            return byId(posts, path.substring("posts/".length()));
        }
        if (path.startsWith("media/")) {
            return byId(media, path.substring("media/".length()));
        }
        return null;
    }

    private static JsonElement byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }
}
