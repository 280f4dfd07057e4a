/*
 * Dispatches home, drug and menu-page requests by method and path, and returns null for any other
 * request. The home and drug routes call server.user first; the news and general-information
 * routes do not. Home data counts unread notifications and unfinished queues. It picks the
 * earliest appointment that is not cancelled and not yet past, and an unfinished queue, preferring
 * the latest create_date that parses. Dates are read with strict SimpleDateFormat patterns, and
 * text that does not parse gives null.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The hospital-server replacement's endpoints for home/{hn_no}, the menu's news and general-information pages, drug
 * allergy and history. Home data is worked out from the notifications, appointments and queues seeds; the rest comes
 * from seed/home.json.
 */
class HomeRoutes implements Routes {

    private final HospitalServer server;

    HomeRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("GET", "home/{hn_no}")) {
            server.user(request);
            return homeData(request.parts[1]);
        }
        if (request.is("GET", "drugAllergy")) {
            server.user(request);
            JsonObject answer = new JsonObject();
            answer.add("drug_allergy", byHn("drug_allergy", request.query("hn_no")));
            return answer;
        }
        if (request.is("GET", "drugHistory")) {
            server.user(request);
            JsonObject answer = HospitalServer.status(true, "");
            answer.add("drug_history", byHn("drug_history", request.query("hn_no")));
            return answer;
        }
        if (request.is("GET", "system/news/{timestamp}")) {
            JsonObject answer = HospitalServer.status(true, "");
            answer.add("data", list(server.seed("home"), "news"));
            return answer;
        }
        if (request.is("GET", "system/general/information/{timestamp}/{gi_id}")) {
            // gi_id 0 asks for every topic, another id for that topic alone.
            String giId = request.parts[4];
            JsonArray topics = new JsonArray();
            for (JsonElement topic : list(server.seed("home"), "general_information")) {
                if ("0".equals(giId) || giId.equals(HospitalServer.text(topic.getAsJsonObject(), "gi_id"))) {
                    topics.add(topic);
                }
            }
            JsonObject answer = HospitalServer.status(true, "");
            answer.add("data", topics);
            return answer;
        }
        return null;
    }

    /** Unread notifications, the next appointment and the latest unfinished queue of the HN. */
    private JsonObject homeData(String hnNo) {
        int unread = 0;
        for (JsonElement notification : list(server.seed("notifications").getAsJsonObject("notifications"), hnNo)) {
            JsonObject n = notification.getAsJsonObject();
            if (!n.has("is_read") || !n.get("is_read").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject answer = HospitalServer.status(true, "");
        answer.addProperty("count_badge", unread);

        JsonObject next = null;
        Date nextAt = null;
        Date now = new Date();
        for (JsonElement element : list(server.seed("appointments").getAsJsonObject("appointments"), hnNo)) {
            JsonObject appointment = element.getAsJsonObject();
            String type = HospitalServer.text(appointment, "type");
            Date at = parse(HospitalServer.text(appointment, "date") + " " + HospitalServer.text(appointment, "time"), "dd/MM/yyyy HH:mm");
            if (type != null && !type.startsWith("CANCEL") && at != null && !at.before(now) && (nextAt == null || at.before(nextAt))) {
                next = appointment;
                nextAt = at;
            }
        }
        if (next != null) {
            JsonObject last = new JsonObject();
            last.addProperty("appointment_title", HospitalServer.text(next, "title"));
            last.addProperty("location", HospitalServer.text(next, "location"));
            last.addProperty("appointment_date", HospitalServer.text(next, "date"));
            last.addProperty("time", HospitalServer.text(next, "time"));
            last.addProperty("type_of_appointment", HospitalServer.text(next, "type"));
            answer.add("last_appointment", last);
        }

        int open = 0;
        JsonObject latest = null;
        Date latestAt = null;
        for (JsonElement element : list(server.seed("queues").getAsJsonObject("queues"), hnNo)) {
            JsonObject queue = element.getAsJsonObject();
            if (queue.has("is_finish") && queue.get("is_finish").getAsBoolean()) {
                continue;
            }
            open++;
            Date at = parse(HospitalServer.text(queue, "create_date"), "dd/MM/yyyy HH:mm:ss");
            if (latest == null || (at != null && (latestAt == null || !at.before(latestAt)))) {
                latest = queue;
                latestAt = at;
            }
        }
        answer.addProperty("count_queue", open);
        if (latest != null) {
            JsonObject last = new JsonObject();
            last.addProperty("queue_id", latest.has("id") ? latest.get("id").getAsInt() : 0);
            last.addProperty("queue_no", HospitalServer.text(latest, "queue_no"));
            last.addProperty("queue_system", HospitalServer.text(latest, "queue_system"));
            last.addProperty("notification_type", HospitalServer.text(latest, "notification_type"));
            last.addProperty("location", HospitalServer.text(latest, "queue_name"));
            last.addProperty("admission_date", HospitalServer.text(latest, "create_date"));
            last.addProperty("amount_queue_for_waiting", HospitalServer.text(latest, "amount_queue_for_waiting"));
            last.addProperty("current_queue", HospitalServer.text(latest, "current_queue"));
            last.addProperty("is_urgent", latest.has("is_urgent") && latest.get("is_urgent").getAsBoolean());
            last.addProperty("is_warning", latest.has("is_warning") && latest.get("is_warning").getAsBoolean());
            last.addProperty("time", HospitalServer.text(latest, "time"));
            last.addProperty("count_queue", open);
            answer.add("last_queue", last);
        }
        return answer;
    }

    /** The list stored under key, empty when there is none. */
    private static JsonArray list(JsonObject parent, String key) {
        return parent != null && parent.has(key) ? parent.getAsJsonArray(key) : new JsonArray();
    }

    private JsonArray byHn(String key, String hnNo) {
        JsonObject home = server.seed("home");
        return hnNo == null ? new JsonArray() : list(home.has(key) ? home.getAsJsonObject(key) : null, hnNo);
    }

    private static Date parse(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return text == null ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
