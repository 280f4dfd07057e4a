package hospitalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The hospital-server replacement's sign-in and account endpoints, on the stored users (seed/accounts.json). */
class AuthRoutes implements Routes {

    private final HospitalServer server;

    AuthRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "oauth/token")) {
            return login(request.text("username"), request.text("password"));
        }
        if (request.is("GET", "user/me")) {
            JsonObject answer = coded(200, "");
            answer.add("data", server.user(request).getAsJsonObject("profile"));
            return answer;
        }
        return null;
    }

    /** Checks the SHA-256 of the password the app sends against the stored one. */
    private JsonObject login(String username, String password256) {
        for (JsonElement element : server.users()) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equalsIgnoreCase(username)
                    && user.get("password_sha256").getAsString().equals(password256)) {
                int userId = user.get("user_id").getAsInt();
                server.endSessions(userId);
                JsonObject data = new JsonObject();
                data.addProperty("user_id", userId);
                data.addProperty("authorization", server.signIn(userId));
                JsonObject answer = coded(200, "Signed in");
                answer.add("data", data);
                return answer;
            }
        }
        return coded(603, "The username or password is incorrect");
    }

    static JsonObject coded(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
