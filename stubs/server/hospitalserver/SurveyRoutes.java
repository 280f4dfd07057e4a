/*
 * Lists, shows and records the signed-in patient's surveys, throwing 403 when the HN is not the
 * profile's own. A list row joins a given entry with its survey's name, image_url and type, plus
 * the linked appointment's date and time, or empty when none matches. Answers are stored on the
 * entry matching both survey_user_id and survey_id, which marks it complete.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The hospital-server replacement's endpoints for surveys, on seed/surveys.json: the "surveys" with their
 * questions, and by HN the patient's "survey_users" (each a survey given to the patient, some tied to an
 * appointment of seed/appointments.json). Answers sent are kept on the patient's entry, which then reads complete.
 */
class SurveyRoutes implements Routes {

    private final HospitalServer server;

    SurveyRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("GET", "survey/question/{survey_id}")) {
            server.user(request);
            JsonObject survey = survey(request.parts[2]);
            if (survey == null) {
                return AuthRoutes.coded(404, "No such survey");
            }
            return data(survey.get("questions").deepCopy());
        }
        if (request.is("GET", "survey/{hn_no}")) {
            JsonArray list = new JsonArray();
            for (JsonElement given : given(request, request.parts[1])) {
                list.add(shown(request.parts[1], given.getAsJsonObject()));
            }
            return data(list);
        }
        if (request.is("POST", "survey/answer")) {
            for (JsonElement given : given(request, request.text("hn_no"))) {
                JsonObject entry = given.getAsJsonObject();
                if (HospitalServer.text(entry, "survey_user_id").equals(request.text("survey_user_id"))
                        && HospitalServer.text(entry, "survey_id").equals(request.text("survey_id"))) {
                    entry.add("answers", request.body().has("answers") ? request.body().get("answers") : new JsonArray());
                    entry.addProperty("status_complete", true);
                    JsonObject answer = AuthRoutes.coded(200, "Thank you for your answers");
                    answer.addProperty("status", true);
                    return answer;
                }
            }
            return AuthRoutes.coded(404, "No such survey");
        }
        return null;
    }

    private JsonObject survey(String surveyId) {
        for (JsonElement survey : server.seed("surveys").getAsJsonArray("surveys")) {
            if (HospitalServer.text(survey.getAsJsonObject(), "survey_id").equals(surveyId)) {
                return survey.getAsJsonObject();
            }
        }
        return null;
    }

    /** The surveys given to the signed-in patient; 403 for another patient's HN. */
    private JsonArray given(Request request, String hnNo) throws HttpError {
        String own = HospitalServer.text(server.user(request).getAsJsonObject("profile"), "hn_no");
        if (!own.equals(hnNo)) {
            throw new HttpError(403, "This is not your hospital number");
        }
        JsonObject byHn = server.seed("surveys").getAsJsonObject("survey_users");
        return byHn.has(hnNo) ? byHn.getAsJsonArray(hnNo) : new JsonArray();
    }

    /** A row of the survey list: the survey's name, logo and type, and the appointment's "date time" if it has one. */
    private JsonObject shown(String hnNo, JsonObject given) {
        JsonObject survey = survey(HospitalServer.text(given, "survey_id"));
        JsonObject row = new JsonObject();
        for (String key : new String[]{"survey_id", "name", "image_url", "type"}) {
            row.add(key, survey.get(key));
        }
        row.add("survey_user_id", given.get("survey_user_id"));
        row.add("status_complete", given.get("status_complete"));
        String appointmentId = HospitalServer.text(given, "appointment_id");
        if (appointmentId != null) {
            row.addProperty("appointment_id", appointmentId);
            row.addProperty("appointment_date", "");
            JsonArray appointments = server.seed("appointments").getAsJsonObject("appointments").getAsJsonArray(hnNo);
            for (JsonElement element : appointments == null ? new JsonArray() : appointments) {
                JsonObject appointment = element.getAsJsonObject();
                if (appointmentId.equals(HospitalServer.text(appointment, "id"))) {
                    row.addProperty("appointment_date", HospitalServer.text(appointment, "date") + " " + HospitalServer.text(appointment, "time"));
                }
            }
        }
        return row;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.addProperty("status", true);
        answer.add("data", data);
        return answer;
    }
}
