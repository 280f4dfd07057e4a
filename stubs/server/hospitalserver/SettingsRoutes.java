/*
 * Applies the signed-in user's setting changes directly to the profile object that server.user
 * returns, and adds a status flag beside the code in each reply. A new mobile number replaces
 * every phone entry of type MC. An uploaded picture must Base64-decode to at least one byte; it is
 * held in the avatars map by user id, returned as that byte array, and all three profile image
 * links point at it. Notification reads and deletes go through inbox, which throws 403 for another
 * patient's HN and creates empty entries on first use.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The hospital-server replacement's endpoints for settings, notifications: the signed-in user's choices
 * (push on/off, language, mobile number, address, profile picture) kept in the user's profile
 * (seed/accounts.json, in memory), sign-out, and each patient's notification inbox (seed/notifications.json,
 * keyed by HN).
 */
class SettingsRoutes implements Routes {

    /** The phone type the app shows as the mobile number. */
    private static final String MOBILE_TYPE = "MC";

    private final HospitalServer server;
    /** Uploaded profile pictures by user id, as the app sent them (JPEG bytes). */
    private final Map<Integer, byte[]> avatars = new HashMap<>();

    SettingsRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "user/me/noti")) {
            JsonObject profile = server.user(request).getAsJsonObject("profile");
            profile.addProperty("is_notification", request.body().has("is_notification") && request.body().get("is_notification").getAsBoolean());
            return done("Notification setting saved");
        }
        if (request.is("POST", "user/me/lang")) {
            JsonObject profile = server.user(request).getAsJsonObject("profile");
            String lang = request.text("lang");
            if (!"th".equals(lang) && !"en".equals(lang)) {
                return failed(400, "Unknown language");
            }
            profile.addProperty("lang", lang);
            return done("Language saved");
        }
        if (request.is("POST", "user/me/mobile")) {
            JsonObject profile = server.user(request).getAsJsonObject("profile");
            String mobile = request.text("mobile");
            if (mobile == null || !mobile.matches("0[0-9]{8,9}")) {
                return failed(400, "Please enter a mobile number of 9 or 10 digits");
            }
            JsonArray phones = profile.getAsJsonArray("phone_number");
            if (phones == null) {
                phones = new JsonArray();
                profile.add("phone_number", phones);
            }
            for (Iterator<JsonElement> it = phones.iterator(); it.hasNext(); ) {
                if (MOBILE_TYPE.equals(HospitalServer.text(it.next().getAsJsonObject(), "phone_type"))) {
                    it.remove();
                }
            }
            JsonObject phone = new JsonObject();
            phone.addProperty("phone_type", MOBILE_TYPE);
            phone.addProperty("phone_number", mobile);
            phones.add(phone);
            return withProfile(profile, "Mobile number saved");
        }
        if (request.is("POST", "user/me/address")) {
            JsonObject profile = server.user(request).getAsJsonObject("profile");
            String address = request.text("address");
            if (address == null || address.trim().isEmpty()) {
                return failed(400, "Please enter an address");
            }
            profile.addProperty("address", address.trim());
            return withProfile(profile, "Address saved");
        }
        if (request.is("POST", "user/me/avatarbase64")) {
            JsonObject user = server.user(request);
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(request.text("image_base64") == null ? "" : request.text("image_base64"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return failed(400, "The picture is empty");
            }
            int userId = user.get("user_id").getAsInt();
            avatars.put(userId, image);
            // Served by GET user/avatar/{user_id}; the app appends its own "?uuid=..." to the link.
            String link = server.url() + "ws/rest/user/avatar/" + userId;
            JsonObject profile = user.getAsJsonObject("profile");
            profile.addProperty("user_image_full", link);
            profile.addProperty("user_image_round", link);
            profile.addProperty("user_image_round_full", link);
            return done("Picture saved");
        }
        if (request.is("GET", "user/avatar/{user_id}")) {
            byte[] image = avatars.get(Integer.parseInt(request.parts[2]));
            if (image == null) {
                throw new HttpError(404, "No picture");
            }
            return image;
        }
        if (request.is("POST", "oauth/token/logout")) {
            server.user(request);
            server.signOut(request.header("authorization"));
            return done("Signed out");
        }
        if (request.is("GET", "notification/{hn_no}")) {
            JsonObject answer = AuthRoutes.coded(200, "");
            answer.add("data", inbox(request, request.parts[1]));
            return answer;
        }
        if (request.is("POST", "notification")) {
            JsonObject user = server.user(request);
            JsonArray inbox = inbox(request, HospitalServer.text(user.getAsJsonObject("profile"), "hn_no"));
            String id = request.text("notification_id");
            for (Iterator<JsonElement> it = inbox.iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("id").getAsString().equals(id)) {
                    it.remove();
                    return done("Notification deleted");
                }
            }
            return failed(404, "No such notification");
        }
        return null;
    }

    /** The stored notifications of the signed-in user's own HN (another HN's are refused). */
    private JsonArray inbox(Request request, String hnNo) throws HttpError {
        JsonObject user = server.user(request);
        if (!hnNo.equals(HospitalServer.text(user.getAsJsonObject("profile"), "hn_no"))) {
            throw new HttpError(403, "This HN is not yours");
        }
        JsonObject all = server.seed("notifications");
        if (!all.has("notifications")) {
            all.add("notifications", new JsonObject());
        }
        JsonObject byHn = all.getAsJsonObject("notifications");
        if (!byHn.has(hnNo)) {
            byHn.add(hnNo, new JsonArray());
        }
        return byHn.getAsJsonArray(hnNo);
    }

    private static JsonObject done(String message) {
        JsonObject answer = AuthRoutes.coded(200, message);
        answer.addProperty("status", true);
        return answer;
    }

    private static JsonObject failed(int code, String message) {
        JsonObject answer = AuthRoutes.coded(code, message);
        answer.addProperty("status", false);
        return answer;
    }

    private static JsonObject withProfile(JsonObject profile, String message) {
        JsonObject answer = done(message);
        answer.add("data", profile);
        return answer;
    }
}
