// Stand-in starter for the three servers behind the app's NetworkClient (the real ones can't be
// had): mounts PostsServer, CalendarServer and EvaluaServer on one local HTTP server under the
// paths of the app's base addresses, so that -Dvelvevel.server=http://localhost:PORT points the
// app at them. Manual run: LocalServers [port [data.json]], data as in servers.json beside it.
package es.velvevel.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class LocalServers {
    public static final String SAMPLE_DATA = "stubs/es/velvevel/stubs/server/servers.json";

    private LocalServers() {
    }

    /**
     * Starts the servers on the given port of this machine (0 for any free one) with the data of
     * a JSON object: posts, media, perPage, events, studies (by school id), subjects (by study id).
     */
    public static HttpServer start(int port, JsonObject data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/wp-json/wp/v2/", new PostsServer(data.getAsJsonArray("posts"), data.getAsJsonArray("media"), data.get("perPage").getAsInt()));
        server.createContext("/calendar/v3/", new CalendarServer(data.getAsJsonArray("events")));
        server.createContext("/apps-api/", new EvaluaServer(data.getAsJsonObject("studies"), data.getAsJsonObject("subjects")));
        server.start();
        return server;
    }

    public static JsonObject read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, read(args.length > 1 ? args[1] : SAMPLE_DATA));
        System.out.println("Serving; point the app at it with -Dvelvevel.server=http://localhost:" + server.getAddress().getPort());
    }
}
