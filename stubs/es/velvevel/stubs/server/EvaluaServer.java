// Stand-in for the EVALÚA API behind the app's NetworkClient (the real server can't be had):
// answers its status, the studies of a school and the subjects of a study from the lists it is
// given ([{codigo, nombre}]), stores each sent form under a new id ({status, documentID}) and
// answers the state of a stored id, "Error" for an unknown one.
package es.velvevel.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class EvaluaServer extends JsonServer {
    /** The state of a form that has been received and not handled yet. */
    static final String RECEIVED = "Recibida";

    private final JsonObject studiesBySchool;
    private final JsonObject subjectsByStudy;
    private final Map<String, Map<String, String>> forms = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();

    EvaluaServer(JsonObject studiesBySchool, JsonObject subjectsByStudy) {
        this.studiesBySchool = studiesBySchool;
        this.subjectsByStudy = subjectsByStudy;
    }

    @Override
    JsonElement answer(String method, String path, Map<String, String> params) {
        JsonObject answer = new JsonObject();
        if (path.equals("status")) {
            answer.addProperty("status", "ok");
        } else if (path.startsWith("studies/")) {
            return studiesBySchool.get(path.substring("studies/".length()));
        } else if (path.startsWith("subjects/")) {
            return subjectsByStudy.get(path.substring("subjects/".length()));
        } else if (path.equals("evalua") && method.equals("POST")) {
            String id = "EV-" + lastId.incrementAndGet();
            forms.put(id, params);
            answer.addProperty("status", "success");
            answer.addProperty("documentID", id);
        } else if (path.startsWith("evalua/")) {
            answer.addProperty("state", forms.containsKey(path.substring("evalua/".length())) ? RECEIVED : "Error");
        } else {
            return null;
        }
        return answer;
    }
}
