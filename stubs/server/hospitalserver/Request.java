package hospitalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** One request to the hospital-server replacement: method, path below /ws/rest/, headers and body. */
public class Request {

    public final String method;
    public final String path;
    public final String[] parts;
    public final byte[] raw;
    private final HttpExchange exchange;
    private JsonObject body;

    Request(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.parts = path.split("/");
        try (InputStream in = exchange.getRequestBody()) {
            this.raw = in.readAllBytes();
        }
    }

    /** The body as a JSON object (empty when it is not one), parsed once. */
    public JsonObject body() {
        if (body == null) {
            try {
                JsonElement parsed = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
        }
        return body;
    }

    /** A text field of the JSON body, or null. */
    public String text(String key) {
        return HospitalServer.text(body(), key);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A query-string parameter, or null. */
    public String query(String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) {
                    return kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                }
            }
        }
        return null;
    }

    /** True when the path is the given pattern, "{x}" segments matching anything. */
    public boolean is(String method, String pattern) {
        if (!this.method.equals(method)) {
            return false;
        }
        String[] p = pattern.split("/");
        if (p.length != parts.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (!p[i].startsWith("{") && !p[i].equals(parts[i])) {
                return false;
            }
        }
        return true;
    }
}
