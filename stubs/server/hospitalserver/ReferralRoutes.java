/*
 * Answers the app's referral and medical-rights calls from per-HN arrays in the referrals seed.
 * byHn creates those arrays when they are absent, so reads and writes share the same lists. Every
 * list lookup first resolves the user through server.user and throws 403 for an HN other than the
 * profile's own. A new request gets an id one above the highest numeric suffix across all
 * patients, written as R plus four digits (R0006 gives R0007). It stays unsent until referral/img
 * attaches 1 to the master-data limit of decodable Base64 pictures, and replies show image_count
 * instead of the pictures.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;

/**
 * The hospital-server replacement's endpoints for referrals and medical rights, on seed/referrals.json:
 * "referrals" and "medical_rights", each by HN. A new referral request is a draft until its pictures are
 * sent (referral/img, the app's finish-referral call); the pictures are kept as sent, Base64 JPEG.
 */
class ReferralRoutes implements Routes {

    private final HospitalServer server;

    ReferralRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "medical")) {
            return data(rights(request, request.text("hn_no")));
        }
        if (request.is("POST", "referral/getLast")) {
            JsonArray list = referrals(request, request.text("hn_no"));
            return data(list.size() == 0 ? null : shown(list.get(list.size() - 1).getAsJsonObject()));
        }
        if (request.is("POST", "referral")) {
            return add(request);
        }
        if (request.is("POST", "referral/img")) {
            return finish(request);
        }
        if (request.is("GET", "referral/detail/{hn_no}/{request_id}")) {
            JsonObject referral = find(referrals(request, request.parts[2]), request.parts[3]);
            if (referral == null) {
                throw new HttpError(404, "No such referral request");
            }
            return data(shown(referral));
        }
        if (request.is("GET", "referral/{hn_no}")) {
            JsonArray list = referrals(request, request.parts[1]);
            JsonArray answer = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                answer.add(shown(list.get(i).getAsJsonObject()));
            }
            return data(answer);
        }
        return null;
    }

    /** The signed-in user's referral requests, oldest first; 403 for another patient's HN. */
    private JsonArray referrals(Request request, String hnNo) throws HttpError {
        return byHn(request, hnNo, "referrals");
    }

    private JsonArray rights(Request request, String hnNo) throws HttpError {
        return byHn(request, hnNo, "medical_rights");
    }

    private JsonArray byHn(Request request, String hnNo, String key) throws HttpError {
        String own = HospitalServer.text(server.user(request).getAsJsonObject("profile"), "hn_no");
        if (!own.equals(hnNo)) {
            throw new HttpError(403, "This is not your hospital number");
        }
        JsonObject seed = server.seed("referrals");
        if (!seed.has(key)) {
            seed.add(key, new JsonObject());
        }
        JsonObject all = seed.getAsJsonObject(key);
        if (!all.has(hnNo)) {
            all.add(hnNo, new JsonArray());
        }
        return all.getAsJsonArray(hnNo);
    }

    private JsonObject add(Request request) throws HttpError {
        JsonArray list = referrals(request, request.text("hn_no"));
        String hospital = request.text("hospital_name");
        if (hospital == null || hospital.trim().isEmpty()) {
            return AuthRoutes.coded(400, "Please enter the referring hospital");
        }
        JsonObject referral = new JsonObject();
        referral.addProperty("request_id", "R" + String.format("%04d", nextId()));
        referral.addProperty("hospital_name", hospital.trim());
        referral.addProperty("detail", request.text("detail") == null ? "" : request.text("detail"));
        referral.addProperty("request_date", LocalDate.now().toString());
        referral.addProperty("status", "Not sent");
        referral.addProperty("is_finish", false);
        referral.add("images", new JsonArray());
        list.add(referral);
        return data(shown(referral));
    }

    /** Attaches the pictures (at least one, at most the master data's limit) and sends the request. */
    private JsonObject finish(Request request) throws HttpError {
        JsonObject referral = find(referrals(request, request.text("hn_no")), request.text("request_id"));
        if (referral == null) {
            throw new HttpError(404, "No such referral request");
        }
        if (referral.get("is_finish").getAsBoolean()) {
            return AuthRoutes.coded(400, "This referral request has already been sent");
        }
        JsonArray images = request.body().has("images") ? request.body().getAsJsonArray("images") : new JsonArray();
        int limit = server.seed("master_data").get("referral_attach_image_limit").getAsInt();
        if (images.size() == 0 || images.size() > limit) {
            return AuthRoutes.coded(400, "Please attach 1 to " + limit + " pictures of the referral letter");
        }
        for (JsonElement image : images) {
            try {
                Base64.getMimeDecoder().decode(image.getAsString());
            } catch (IllegalArgumentException e) {
                return AuthRoutes.coded(400, "A picture could not be read");
            }
        }
        referral.add("images", images);
        referral.addProperty("is_finish", true);
        referral.addProperty("status", "Sent");
        return AuthRoutes.coded(200, "Your referral request has been sent");
    }

    private int nextId() {
        int max = 0;
        JsonObject all = server.seed("referrals").getAsJsonObject("referrals");
        for (String hn : all.keySet()) {
            for (JsonElement referral : all.getAsJsonArray(hn)) {
                max = Math.max(max, Integer.parseInt(referral.getAsJsonObject().get("request_id").getAsString().substring(1)));
            }
        }
        return max + 1;
    }

    private static JsonObject find(JsonArray list, String requestId) {
        for (JsonElement referral : list) {
            if (referral.getAsJsonObject().get("request_id").getAsString().equals(requestId)) {
                return referral.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request as the app gets it: the number of pictures instead of the pictures. */
    private static JsonObject shown(JsonObject referral) {
        JsonObject answer = referral.deepCopy();
        answer.remove("images");
        answer.addProperty("image_count", referral.getAsJsonArray("images").size());
        return answer;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.add("data", data);
        return answer;
    }
}
