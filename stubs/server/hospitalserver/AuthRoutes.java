/*
 * Dispatches sign-in and account requests by method and path to private handlers, and returns null
 * for any request it does not match. Answers are JSON objects with a numeric code and a message,
 * plus data where there is any. Sign-up and password reset go through the otps map, keyed by HN,
 * in a fixed order. First requestOtp stores a code with its purpose. Then verifyOtp marks it
 * verified. Last, signUp or resetPassword accepts only a verified entry of its own purpose, and
 * then removes that entry.
 */
package hospitalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The hospital-server replacement's sign-in and account endpoints, on the stored users (seed/accounts.json).
 * A stored user without a username is a hospital patient who has not signed up for the app yet. One-time
 * passwords go to the server's log in place of the text message a phone would get.
 */
class AuthRoutes implements Routes {

    private final HospitalServer server;
    private final SecureRandom random = new SecureRandom();
    /** One-time passwords sent, by HN: the code, its reference, what it is for, and whether it was checked. */
    private final Map<String, JsonObject> otps = new HashMap<>();

    AuthRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "oauth/token")) {
            return login(request.text("username"), request.text("password"));
        }
        if (request.is("POST", "oauth/token/pin")) {
            return request.header("authorization") != null ? setPin(server.user(request), request.text("pin"))
                    : loginPin(request.text("user_id"), request.text("pin"));
        }
        if (request.is("GET", "user/me")) {
            JsonObject answer = coded(200, "");
            answer.add("data", server.user(request).getAsJsonObject("profile"));
            return answer;
        }
        if (request.is("POST", "user/me/password")) {
            return changePassword(server.user(request), request.text("old_password"), request.text("new_password"));
        }
        if (request.is("POST", "user/otp") || request.is("POST", "user/otp-analytic")) {
            JsonObject body = request.body();
            return requestOtp(body, "signup", first(body, "first_name", "firstName"), first(body, "last_name", "lastName"));
        }
        if (request.is("POST", "user/otp/password/reset")) {
            JsonObject body = request.body();
            return requestOtp(body, "forgot", HospitalServer.text(body, "first_name"), HospitalServer.text(body, "last_name"));
        }
        if (request.is("POST", "verify/otp") || request.is("POST", "verify/otp-analytic")) {
            return verifyOtp(request.body(), "signup");
        }
        if (request.is("POST", "verify/otp/forgot")) {
            return verifyOtp(request.body(), "forgot");
        }
        if (request.is("POST", "system/user")) {
            return signUp(request.body());
        }
        if (request.is("POST", "user/password/reset")) {
            return resetPassword(request.body());
        }
        return null;
    }

    /**
     * Checks the SHA-256 of the password the app sends against the stored one. A user whose password has
     * expired is signed in all the same, but gets 610 so that the app asks for a new password.
     */
    private JsonObject login(String username, String password256) {
        for (JsonElement element : server.users()) {
            JsonObject user = element.getAsJsonObject();
            if (username != null && username.equalsIgnoreCase(HospitalServer.text(user, "username"))
                    && user.get("password_sha256").getAsString().equals(password256)) {
                boolean expired = user.has("password_expired") && user.get("password_expired").getAsBoolean();
                return session(user, expired ? coded(610, "Your password has expired, please change it") : coded(200, "Signed in"));
            }
        }
        return coded(603, "The username or password is incorrect");
    }

    /** Signs in with the PIN the user set on this app (its SHA-256). */
    private JsonObject loginPin(String userId, String pin256) {
        JsonObject user = userId == null ? null : server.userById(Integer.parseInt(userId));
        if (user != null && pin256 != null && pin256.equals(HospitalServer.text(user, "pin_sha256"))) {
            return session(user, coded(200, "Signed in"));
        }
        return coded(603, "The PIN is incorrect");
    }

    /** The signed-in user sets (or, with an empty pin, removes) the PIN for signing in later. */
    private JsonObject setPin(JsonObject user, String pin256) {
        if (pin256 == null || pin256.isEmpty()) {
            user.remove("pin_sha256");
            return coded(200, "PIN removed");
        }
        user.addProperty("pin_sha256", pin256);
        return coded(200, "PIN set");
    }

    private JsonObject session(JsonObject user, JsonObject answer) {
        int userId = user.get("user_id").getAsInt();
        server.endSessions(userId);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("authorization", server.signIn(userId));
        answer.add("data", data);
        return answer;
    }

    private JsonObject changePassword(JsonObject user, String old256, String new256) {
        if (old256 == null || !old256.equals(HospitalServer.text(user, "password_sha256"))) {
            return coded(603, "The current password is incorrect");
        }
        if (new256 == null || new256.equals(old256)) {
            return coded(400, "Choose a password you have not used");
        }
        user.addProperty("password_sha256", new256);
        user.remove("password_expired");
        return coded(200, "Your password has been changed");
    }

    /**
     * Finds the patient by HN, ID, birthday and name, makes a one-time password and "sends" it to the
     * patient's mobile number: here, to the log.
     */
    private JsonObject requestOtp(JsonObject body, String purpose, String firstName, String lastName) {
        String hnNo = HospitalServer.text(body, "hn_no");
        JsonObject user = server.userByHn(hnNo);
        if (user == null || !samePatient(user.getAsJsonObject("profile"), HospitalServer.text(body, "citizen_id"),
                HospitalServer.text(body, "date_of_birth"), firstName, lastName)) {
            return coded(404, "No patient matches these details");
        }
        boolean hasAccount = HospitalServer.text(user, "username") != null;
        if (purpose.equals("signup") && hasAccount) {
            return coded(409, "This patient already has an account, please sign in");
        }
        if (purpose.equals("forgot") && !hasAccount) {
            return coded(404, "This patient has no account yet, please sign up");
        }
        String mobile = mobile(user.getAsJsonObject("profile"));
        JsonObject otp = new JsonObject();
        otp.addProperty("otp", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        otp.addProperty("otp_ref", String.valueOf((char) ('A' + random.nextInt(26))) + (char) ('A' + random.nextInt(26))
                + String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        otp.addProperty("purpose", purpose);
        otp.addProperty("verified", false);
        otps.put(hnNo, otp);
        server.log("SMS to " + mobile + ": your one-time password is " + otp.get("otp").getAsString()
                + " (ref " + otp.get("otp_ref").getAsString() + ")");
        JsonObject data = new JsonObject();
        data.add("otp_ref", otp.get("otp_ref"));
        data.addProperty("mobile_no", mobile.length() > 4 ? "xxx-xxx-" + mobile.substring(mobile.length() - 4) : mobile);
        JsonObject answer = coded(200, "A one-time password has been sent");
        answer.add("data", data);
        return answer;
    }

    /** The app sends the one-time password the patient typed in otp_ref. */
    private JsonObject verifyOtp(JsonObject body, String purpose) {
        JsonObject otp = otps.get(HospitalServer.text(body, "hn_no"));
        JsonObject user = server.userByHn(HospitalServer.text(body, "hn_no"));
        if (otp == null || user == null || !purpose.equals(otp.get("purpose").getAsString())
                || !idMatches(user.getAsJsonObject("profile"), HospitalServer.text(body, "citizen_id"))
                || !otp.get("otp").getAsString().equals(HospitalServer.text(body, "otp_ref"))) {
            return coded(400, "The one-time password is incorrect");
        }
        otp.addProperty("verified", true);
        return coded(200, "Verified");
    }

    /** Gives the patient whose one-time password was checked a username and password. */
    private JsonObject signUp(JsonObject body) {
        String hnNo = HospitalServer.text(body, "hn_no");
        JsonObject otp = otps.get(hnNo);
        if (otp == null || !"signup".equals(otp.get("purpose").getAsString()) || !otp.get("verified").getAsBoolean()) {
            return coded(400, "Please confirm the one-time password first");
        }
        String username = HospitalServer.text(body, "username");
        for (JsonElement element : server.users()) {
            if (username != null && username.equalsIgnoreCase(HospitalServer.text(element.getAsJsonObject(), "username"))) {
                return coded(409, "This username is already taken");
            }
        }
        JsonObject user = server.userByHn(hnNo);
        user.addProperty("username", username);
        user.addProperty("password_sha256", HospitalServer.text(body, "password"));
        user.getAsJsonObject("profile").addProperty("email", HospitalServer.text(body, "email"));
        otps.remove(hnNo);
        server.log("Signed up: user " + user.get("user_id").getAsInt() + " as " + username);
        return coded(200, "Your account is ready");
    }

    private JsonObject resetPassword(JsonObject body) {
        String hnNo = HospitalServer.text(body, "hn_no");
        JsonObject otp = otps.get(hnNo);
        if (otp == null || !"forgot".equals(otp.get("purpose").getAsString()) || !otp.get("verified").getAsBoolean()) {
            return coded(400, "Please confirm the one-time password first");
        }
        JsonObject user = server.userByHn(hnNo);
        user.addProperty("password_sha256", HospitalServer.text(body, "password"));
        user.remove("password_expired");
        otps.remove(hnNo);
        return coded(200, "Your password has been reset");
    }

    private static boolean samePatient(JsonObject profile, String id, String birthday, String firstName, String lastName) {
        return idMatches(profile, id) && sameDay(HospitalServer.text(profile, "date_of_birth"), birthday)
                && sameName(profile, firstName, "first_name") && sameName(profile, lastName, "last_name");
    }

    /** The citizen ID, or the passport number of a foreign patient. */
    private static boolean idMatches(JsonObject profile, String id) {
        return id != null && !id.isEmpty()
                && (id.equals(HospitalServer.text(profile, "citizen_id")) || id.equalsIgnoreCase(HospitalServer.text(profile, "passport_no")));
    }

    /** Birthdays are dd/MM/yyyy, stored as the app reads them; the typed one may leave out leading zeros. */
    private static boolean sameDay(String stored, String sent) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
            in.setLenient(false);
            return stored != null && sent != null && in.format(in.parse(sent)).equals(stored);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Thai or English name, either one. */
    private static boolean sameName(JsonObject profile, String name, String key) {
        return name != null && (name.trim().equals(HospitalServer.text(profile, key)) || name.trim().equalsIgnoreCase(HospitalServer.text(profile, key + "_en")));
    }

    private static String mobile(JsonObject profile) {
        for (JsonElement phone : profile.getAsJsonArray("phone_number")) {
            if ("MC".equals(HospitalServer.text(phone.getAsJsonObject(), "phone_type"))) {
                return phone.getAsJsonObject().get("phone_number").getAsString();
            }
        }
        return "";
    }

    private static String first(JsonObject body, String key, String other) {
        String value = HospitalServer.text(body, key);
        return value != null ? value : HospitalServer.text(body, other);
    }

    static JsonObject coded(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
