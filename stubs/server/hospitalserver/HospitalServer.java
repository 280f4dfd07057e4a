package hospitalserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the hospital's REST server, which can't be had here. It listens on a loopback port and
 * answers the endpoints the app calls (constant/UriConstant) under /ws/rest/, whatever host the app's
 * base URL named. Every answer is computed from the data it keeps: the seed in hospital-seed.json
 * (stubs/server-data) and what the app has sent since it started.
 */
public class HospitalServer {

    private static final String PREFIX = "/ws/rest/";

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new Gson();
    /** Accepted terms version by "user:ID" (signed in) or "device:ID" (signed out). */
    private final Map<String, String> acceptedTerms = new HashMap<>();
    /** Path prefixes whose requests are dropped unanswered, as a lost connection would, to try the app's error paths. */
    private final Set<String> failing = new HashSet<>();
    private String maintenanceMessage;
    private int requests;

    private HospitalServer(int port) throws IOException {
        try (InputStream in = HospitalServer.class.getResourceAsStream("/hospital-seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    /** Starts a server on the given loopback port (0: any free one). */
    public static HospitalServer start(int port) throws IOException {
        return new HospitalServer(port);
    }

    /** The value for the app's "hosplatform.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Publishes new terms: everyone who accepted an older version has to accept again. */
    public synchronized void raiseTermsVersion() {
        JsonObject terms = data.getAsJsonObject("terms");
        terms.addProperty("term_version", String.valueOf(Integer.parseInt(terms.get("term_version").getAsString()) + 1));
    }

    /** Drops every request whose path starts with prefix, or answers them again when fail is false. */
    public synchronized void setFailing(String prefix, boolean fail) {
        if (fail) {
            failing.add(prefix);
        } else {
            failing.remove(prefix);
        }
    }

    /** While set, the menu config answers status false with this message. */
    public synchronized void setMaintenanceMessage(String message) {
        maintenanceMessage = message;
    }

    public synchronized String acceptedTermsVersion(String userId, String deviceId) {
        return acceptedTerms.get("0".equals(userId) ? "device:" + deviceId : "user:" + userId);
    }

    /** How many requests have been answered, so a host can tell when the app has gone quiet. */
    public synchronized int requests() {
        return requests;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        requests++;
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        JsonObject body = null;
        if ("POST".equals(method)) {
            JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        for (String prefix : failing) {
            if (path.startsWith(prefix)) {
                exchange.close();
                return;
            }
        }
        Object answer;
        int code = 200;
        try {
            answer = route(method, path.split("/"), body);
        } catch (HttpError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("status", false);
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String[] p, JsonObject body) throws HttpError {
        String route = method + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
        switch (route) {
            case "GET system/data":
                return masterData(p[2]);
            case "GET system/menu":
                return menuConfig(Long.parseLong(p[3]));
            case "POST term/accept":
                return acceptTerm(body);
            case "POST term/needUpdateTerm":
                return needUpdateTerm(body);
            default:
                if (route.startsWith("GET term/")) {
                    return data.getAsJsonObject("terms");
                }
                throw new HttpError(404, "No such endpoint: " + method + " " + String.join("/", p));
        }
    }

    private JsonObject masterData(String platform) throws HttpError {
        JsonObject master = data.getAsJsonObject("master_data");
        if (!master.getAsJsonArray("platforms").contains(new com.google.gson.JsonPrimitive(platform))) {
            throw new HttpError(404, "Unknown platform " + platform);
        }
        JsonObject answer = master.deepCopy();
        answer.remove("platforms");
        return answer;
    }

    /** The menu is sent only when it changed after the client's copy (timestamp = its current_date). */
    private JsonObject menuConfig(long clientDate) {
        JsonObject config = data.getAsJsonObject("menu_config").deepCopy();
        if (maintenanceMessage != null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", false);
            answer.addProperty("message", maintenanceMessage);
            answer.add("version_android", config.get("version_android"));
            answer.add("play_store_url", config.get("play_store_url"));
            return answer;
        }
        config.addProperty("status", true);
        if (clientDate >= config.get("current_date").getAsLong()) {
            config.add("menu_config", new JsonArray());
        }
        return config;
    }

    private JsonObject acceptTerm(JsonObject body) throws HttpError {
        String version = data.getAsJsonObject("terms").get("term_version").getAsString();
        if (!version.equals(text(body, "term_version"))) {
            throw new HttpError(400, "These terms are out of date");
        }
        String user = text(body, "user_id");
        acceptedTerms.put("0".equals(user) || user == null ? "device:" + text(body, "device_id") : "user:" + user, version);
        return status(true, "Terms accepted");
    }

    private JsonObject needUpdateTerm(JsonObject body) {
        String version = data.getAsJsonObject("terms").get("term_version").getAsString();
        JsonObject answer = status(true, "");
        answer.addProperty("need_update_term", !version.equals(acceptedTermsVersion(text(body, "user_id"), text(body, "device_id"))));
        return answer;
    }

    private static String text(JsonObject body, String key) {
        return body == null || !body.has(key) || body.get(key).isJsonNull() ? null : body.get(key).getAsString();
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", ok);
        answer.addProperty("message", message);
        return answer;
    }

    private static class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs the server alone: java hospitalserver.HospitalServer [port]. */
    public static void main(String[] args) throws IOException {
        HospitalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("hospital server replacement at " + server.url());
    }
}
