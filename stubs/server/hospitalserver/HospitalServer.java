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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    /** The per-area seed files under /seed/. */
    private static final String[] AREA_SEEDS = {"accounts", "home", "notifications", "queues", "appointments", "payments", "referrals"};

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new Gson();
    /** Accepted terms version by "user:ID" (signed in) or "device:ID" (signed out). */
    private final Map<String, String> acceptedTerms = new HashMap<>();
    /** Path prefixes whose requests are dropped unanswered, as a lost connection would, to try the app's error paths. */
    private final Set<String> failing = new HashSet<>();
    private String maintenanceMessage;
    private int requests;
    /** Signed-in sessions: token -> user_id. */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final List<Routes> areas = new ArrayList<>();

    private HospitalServer(int port) throws IOException {
        try (InputStream in = HospitalServer.class.getResourceAsStream("/hospital-seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        areas.add(new AuthRoutes(this));
        areas.add(new HomeRoutes(this));
        areas.add(new SettingsRoutes(this));
        areas.add(new QueueRoutes(this));
        areas.add(new AppointmentRoutes(this));
        areas.add(new PaymentRoutes(this));
        areas.add(new ReferralRoutes(this));
        areas.add(new SurveyRoutes(this));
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
        Request request = new Request(exchange, path);
        for (String prefix : failing) {
            if (path.startsWith(prefix)) {
                exchange.close();
                return;
            }
        }
        Object answer;
        int code = 200;
        try {
            answer = route(request);
        } catch (HttpError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("status", false);
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Request request) throws HttpError {
        String[] p = request.parts;
        String method = request.method;
        JsonObject body = request.body();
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
                for (Routes area : areas) {
                    Object answer = area.route(request);
                    if (answer != null) {
                        return answer;
                    }
                }
                throw new HttpError(404, "No such endpoint: " + method + " " + request.path);
        }
    }

    /** The seed's part for one area: its key in hospital-seed.json, else the resource /seed/NAME.json. */
    public JsonObject seed(String name) {
        if (data.has(name)) {
            return data.getAsJsonObject(name);
        }
        try (InputStream in = HospitalServer.class.getResourceAsStream("/seed/" + name + ".json")) {
            JsonObject part = in == null ? new JsonObject()
                    : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data.add(name, part);
            return part;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored users (seed "users"), each with its user_id, username, password_sha256, pin and profile. */
    public synchronized JsonArray users() {
        return seed("accounts").getAsJsonArray("users");
    }

    public synchronized JsonObject userById(int userId) {
        for (JsonElement user : users()) {
            if (user.getAsJsonObject().get("user_id").getAsInt() == userId) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose profile carries this HN, or null. */
    public synchronized JsonObject userByHn(String hnNo) {
        for (JsonElement user : users()) {
            if (hnNo != null && hnNo.equals(text(user.getAsJsonObject().getAsJsonObject("profile"), "hn_no"))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Starts a session for the user and returns its token. */
    public synchronized String signIn(int userId) {
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Ends every session of the user, as signing in on another phone does to the old one. */
    public synchronized void endSessions(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public synchronized void signOut(String token) {
        tokens.remove(token);
    }

    /** The signed-in user the request's authorization header names; 401 when there is none. */
    public synchronized JsonObject user(Request request) throws HttpError {
        Integer userId = request.header("authorization") == null ? null : tokens.get(request.header("authorization"));
        if (userId == null) {
            throw new HttpError(401, "Your account has been signed in on another device");
        }
        return userById(userId);
    }

    /** Writes a line to the server's log (standard output), e.g. a one-time password a phone would get by SMS. */
    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[hospital-server] " + line);
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    private JsonObject masterData(String platform) throws HttpError {
        JsonObject master = data.getAsJsonObject("master_data");
        if (!master.getAsJsonArray("platforms").contains(new com.google.gson.JsonPrimitive(platform))) {
            throw new HttpError(404, "Unknown platform " + platform);
        }
        JsonObject answer = master.deepCopy();
        answer.remove("platforms");
        // Each area's seed file may carry the UI texts of its screens.
        for (String area : AREA_SEEDS) {
            JsonObject part = seed(area);
            if (part.has("system_message_list")) {
                answer.getAsJsonArray("system_message_list").addAll(part.getAsJsonArray("system_message_list"));
            }
        }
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

    static String text(JsonObject body, String key) {
        return body == null || !body.has(key) || body.get(key).isJsonNull() ? null : body.get(key).getAsString();
    }

    static JsonObject status(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", ok);
        answer.addProperty("message", message);
        return answer;
    }

    /** Runs the server alone: java hospitalserver.HospitalServer [port]. */
    public static void main(String[] args) throws IOException {
        HospitalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("hospital server replacement at " + server.url());
    }
}
