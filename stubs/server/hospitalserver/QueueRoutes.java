package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The hospital-server replacement's endpoints for queues, the queue slip and the journey, on the stored
 * queues and journeys (seed/queues.json) of the HN the app sends. Each answer carries the server's
 * countdown_time: the seconds before the app may ask again.
 */
class QueueRoutes implements Routes {

    private final HospitalServer server;

    QueueRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "queue")) {
            server.user(request);
            JsonObject answer = coded(200, "");
            answer.add("data", queues(request.text("hn_no")));
            return answer;
        }
        if (request.is("POST", "queue/detail")) {
            server.user(request);
            String queueId = request.text("queue_id");
            for (JsonElement queue : queues(request.text("hn_no"))) {
                if (queue.getAsJsonObject().get("id").getAsString().equals(queueId)) {
                    JsonObject answer = coded(200, "");
                    answer.add("data", queue);
                    return answer;
                }
            }
            return coded(404, "This queue has ended or does not exist");
        }
        if (request.is("POST", "journey")) {
            server.user(request);
            JsonObject journeys = server.seed("queues").getAsJsonObject("journeys").getAsJsonObject(request.text("hn_no"));
            String appointmentId = request.text("appointment_id");
            JsonObject answer = AuthRoutes.coded(200, "");
            answer.add("data", journeys != null && journeys.has(appointmentId) ? journeys.get(appointmentId) : new JsonArray());
            return answer;
        }
        return null;
    }

    /** The stored queues of the HN (none for an unknown HN). */
    private JsonArray queues(String hnNo) {
        JsonObject byHn = server.seed("queues").getAsJsonObject("queues");
        return hnNo != null && byHn.has(hnNo) ? byHn.getAsJsonArray(hnNo) : new JsonArray();
    }

    private JsonObject coded(int code, String message) {
        JsonObject answer = AuthRoutes.coded(code, message);
        answer.addProperty("countdown_time", server.seed("queues").get("countdown_time").getAsString());
        return answer;
    }
}
