package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The hospital-server replacement's endpoints for appointments, check-in and reminders, on the stored
 * appointments (seed/appointments.json: "appointments" by HN in the appointment list model's form, plus the
 * detail fields; "clinics" that allow online check-in; the check-in "checkin_condition" and
 * "checkin_questions"). Check-ins, postponements and reminder choices are kept on the stored appointment.
 */
class AppointmentRoutes implements Routes {

    /** The keys of the appointment list model (AppointmentModel). */
    private static final String[] LIST_KEYS = {"id", "title", "type", "location", "ward_name", "clinic", "clinic_code",
            "date", "time", "appointment_image", "is_checkin", "checkin_message_status"};

    private final HospitalServer server;

    AppointmentRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("POST", "appointment")) {
            return upcoming(request);
        }
        if (request.is("POST", "appointment/all")) {
            return all(request);
        }
        if (request.is("POST", "appointment/detail")) {
            return detail(request);
        }
        if (request.is("POST", "appointment/alert")) {
            return alert(request);
        }
        if (request.is("POST", "appointment/updatestatus")) {
            return postpone(request);
        }
        if (request.is("POST", "checkin/ischeckin")) {
            return checkinLog(request);
        }
        if (request.is("POST", "cliniccode/getresponse")) {
            server.user(request);
            String allow = allowsCheckin(request.text("clinic_code")) ? "Y" : "N";
            JsonObject answer = HospitalServer.status(true, "Y".equals(allow) ? "" : "This clinic has no online check-in");
            answer.addProperty("allow_checkin", allow);
            return answer;
        }
        if (request.is("GET", "checkin/getconfigMobile")) {
            server.user(request);
            JsonObject answer = new JsonObject();
            answer.add("checkin_condition", server.seed("appointments").getAsJsonArray("checkin_condition").deepCopy());
            return answer;
        }
        if (request.is("POST", "checkin/verify")) {
            return verify(request);
        }
        if (request.is("GET", "checkin/getquestion")) {
            server.user(request);
            return questions(server.seed("appointments").getAsJsonArray("checkin_questions"));
        }
        if (request.is("POST", "checkin/getAnswer")) {
            JsonObject appointment = find(request, request.text("appointment_id"));
            JsonObject answer = HospitalServer.status(true, "");
            answer.addProperty("code", 200);
            answer.add("data", appointment.has("checkin_answers") ? appointment.get("checkin_answers") : new JsonArray());
            return answer;
        }
        if (request.is("POST", "checkin/getquestion/history")) {
            JsonObject appointment = find(request, request.text("appointment_id"));
            return questions(appointment.has("checkin_questions") ? appointment.getAsJsonArray("checkin_questions") : new JsonArray());
        }
        return null;
    }

    /** Whether the clinic takes online check-ins ("Y" in the seed's clinics). */
    private boolean allowsCheckin(String clinicCode) {
        JsonObject clinics = server.seed("appointments").getAsJsonObject("clinics");
        return clinicCode != null && clinics.has(clinicCode) && "Y".equals(clinics.get(clinicCode).getAsString());
    }

    private JsonObject questions(JsonArray list) {
        JsonObject answer = HospitalServer.status(true, "");
        answer.addProperty("code", 200);
        answer.add("data", list.deepCopy());
        return answer;
    }

    /** The signed-in user's HN; a body naming another HN is refused. */
    private String hn(Request request) throws HttpError {
        String hn = HospitalServer.text(server.user(request).getAsJsonObject("profile"), "hn_no");
        String asked = request.text("hn_no");
        if (asked != null && !asked.equals(hn)) {
            throw new HttpError(403, "This HN is not yours");
        }
        return hn;
    }

    private JsonArray appointments(String hn) {
        JsonObject byHn = server.seed("appointments").getAsJsonObject("appointments");
        if (byHn == null || !byHn.has(hn)) {
            return new JsonArray();
        }
        return byHn.getAsJsonArray(hn);
    }

    /** The user's appointment with this id, else 404. */
    private JsonObject find(Request request, String id) throws HttpError {
        for (JsonElement element : appointments(hn(request))) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new HttpError(404, "No such appointment: " + id);
    }

    private static String sortKey(JsonObject appointment) {
        String[] d = HospitalServer.text(appointment, "date").split("/");
        return d[2] + d[1] + d[0] + " " + HospitalServer.text(appointment, "time");
    }

    private static List<JsonObject> sorted(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        list.sort((a, b) -> sortKey(a).compareTo(sortKey(b)));
        return list;
    }

    /** Not cancelled, on today or later. */
    private static boolean isUpcoming(JsonObject appointment) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date today = format.parse(format.format(new Date()));
            return !HospitalServer.text(appointment, "type").startsWith("CANCEL")
                    && !format.parse(HospitalServer.text(appointment, "date")).before(today);
        } catch (ParseException e) {
            return false;
        }
    }

    private JsonObject upcoming(Request request) throws HttpError {
        JsonArray data = new JsonArray();
        for (JsonObject appointment : sorted(appointments(hn(request)))) {
            if (isUpcoming(appointment)) {
                JsonObject row = new JsonObject();
                for (String key : LIST_KEYS) {
                    if (appointment.has(key)) {
                        row.add(key, appointment.get(key));
                    }
                }
                data.add(row);
            }
        }
        JsonArray condition = server.seed("appointments").getAsJsonArray("checkin_condition");
        JsonObject checkinTime = new JsonObject();
        checkinTime.add("start_checkin_time", condition.get(0).getAsJsonObject().get("value"));
        checkinTime.add("checkin_before", condition.get(1).getAsJsonObject().get("value"));
        JsonObject answer = HospitalServer.status(true, "");
        answer.addProperty("code", 200);
        answer.add("data", data);
        answer.add("checkin_time", checkinTime);
        return answer;
    }

    /** Every appointment, grouped by date in date order, in the form of the appointment list's date groups. */
    private JsonObject all(Request request) throws HttpError {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject appointment : sorted(appointments(hn(request)))) {
            JsonObject row = new JsonObject();
            row.add("appointment_id", appointment.get("id"));
            row.add("activity_name", appointment.get("title"));
            row.add("appointment_type_name", appointment.get("appointment_type_name"));
            row.add("appointment_type_code", appointment.get("type"));
            row.add("examination_room", appointment.get("examination_room"));
            row.add("service_delivery_location_name", appointment.get("location"));
            row.add("appointment_date", appointment.get("date"));
            row.add("time", appointment.get("time"));
            row.add("appointment_image", appointment.get("appointment_image"));
            row.add("appointment_status", appointment.get("appointment_status"));
            groups.computeIfAbsent(HospitalServer.text(appointment, "date"), d -> new JsonArray()).add(row);
        }
        JsonArray byDate = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("appointment_date", group.getKey());
            day.add("appointment_list", group.getValue());
            byDate.add(day);
        }
        JsonObject answer = HospitalServer.status(true, "");
        answer.addProperty("code", 200);
        answer.add("appointment_by_date", byDate);
        return answer;
    }

    /** The appointment in the OPD/IPD detail form, with the patient's data from the profile. */
    private JsonObject detail(Request request) throws HttpError {
        String hn = hn(request);
        JsonObject appointment = null;
        for (JsonElement element : appointments(hn)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.text("appointment_id"))) {
                appointment = element.getAsJsonObject();
            }
        }
        if (appointment == null) {
            return HospitalServer.status(false, "Appointment not found");
        }
        JsonObject profile = server.user(request).getAsJsonObject("profile");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"clinic", "clinic_code", "doctor", "location", "poi_id", "time", "alert_id",
                "type_of_treatment", "treatment_type_code", "behavioral_information", "more_details", "show_survey_online",
                "survey_id", "survey_user_id", "ward_code", "ward_name"}) {
            if (appointment.has(key)) {
                data.add(key, appointment.get(key));
            }
        }
        data.add("appointment_id", appointment.get("id"));
        data.add("appointment_title", appointment.get("title"));
        data.add("appointment_date", appointment.get("date"));
        data.add("type_of_appointment", appointment.get("type"));
        data.addProperty("hn_no", hn);
        data.addProperty("full_name", (HospitalServer.text(profile, "title_name") + " " + HospitalServer.text(profile, "first_name")
                + " " + HospitalServer.text(profile, "last_name")));
        data.add("id_card_no", profile.get("citizen_id"));
        data.add("email", profile.get("email"));
        data.add("sex", profile.get("gender"));
        data.add("date_of_birth", profile.get("date_of_birth"));
        JsonArray phones = profile.getAsJsonArray("phone_number");
        data.addProperty("mobile_no", phones != null && phones.size() > 0
                ? HospitalServer.text(phones.get(0).getAsJsonObject(), "phone_number") : "");
        data.addProperty("age", age(HospitalServer.text(profile, "date_of_birth")));
        JsonObject answer = HospitalServer.status(true, "");
        answer.add("data", data);
        return answer;
    }

    private static String age(String birth) {
        try {
            Date born = new SimpleDateFormat("yyyy-MM-dd").parse(birth);
            java.util.Calendar now = java.util.Calendar.getInstance();
            java.util.Calendar then = java.util.Calendar.getInstance();
            then.setTime(born);
            int years = now.get(java.util.Calendar.YEAR) - then.get(java.util.Calendar.YEAR);
            if (now.get(java.util.Calendar.DAY_OF_YEAR) < then.get(java.util.Calendar.DAY_OF_YEAR)) {
                years--;
            }
            return String.valueOf(years);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** Stores the reminder option (one of the master data's alert_appointment_list) on the appointment. */
    private JsonObject alert(Request request) throws HttpError {
        JsonObject appointment = find(request, request.text("appointment_id"));
        String alertId = request.text("alert_id");
        boolean known = false;
        for (JsonElement option : server.seed("master_data").getAsJsonArray("alert_appointment_list")) {
            known |= option.getAsJsonObject().get("alert_id").getAsString().equals(alertId);
        }
        if (!known) {
            JsonObject answer = AuthRoutes.coded(400, "Unknown reminder option");
            answer.addProperty("status", false);
            return answer;
        }
        appointment.addProperty("alert_id", Integer.parseInt(alertId));
        JsonObject answer = AuthRoutes.coded(200, "Reminder saved");
        answer.addProperty("status", true);
        return answer;
    }

    /** A postponement request: the appointment waits for the hospital's answer ("Pending"). */
    private JsonObject postpone(Request request) throws HttpError {
        JsonObject appointment = find(request, request.text("appointment_id"));
        if (HospitalServer.text(appointment, "type").startsWith("CANCEL")) {
            return HospitalServer.status(false, "This appointment was cancelled");
        }
        if (request.text("date_from") == null || request.text("date_from").isEmpty()) {
            return HospitalServer.status(false, "Please give the dates you can come");
        }
        JsonObject postponement = request.body();
        postponement.remove("hn_no");
        appointment.add("postponement", postponement);
        appointment.addProperty("appointment_status", "Pending");
        return HospitalServer.status(true, "Your postponement request was sent");
    }

    private JsonObject checkinLog(Request request) throws HttpError {
        JsonObject appointment = find(request, request.text("appointment_id"));
        JsonObject status = new JsonObject();
        status.addProperty("message_code", 200);
        status.addProperty("message_status", HospitalServer.text(appointment, "checkin_message_status"));
        status.addProperty("message_description", "Success".equals(HospitalServer.text(appointment, "checkin_message_status"))
                ? "Checked in|Please wait to be called" : "");
        JsonObject answer = new JsonObject();
        answer.add("checkin_status", status);
        return answer;
    }

    /**
     * Checks the appointment in: its clinic must allow online check-in and every required question must be
     * answered with one of its answers. The check-in and the answers are kept on the appointment.
     */
    private JsonObject verify(Request request) throws HttpError {
        JsonObject appointment = find(request, request.text("appointment_id"));
        if (!allowsCheckin(HospitalServer.text(appointment, "clinic_code"))) {
            return verified(400, false, "This clinic has no online check-in");
        }
        if ("Success".equals(HospitalServer.text(appointment, "checkin_message_status"))) {
            return verified(409, false, "This appointment is already checked in");
        }
        JsonArray given = request.body().has("questions") && request.body().get("questions").isJsonArray()
                ? request.body().getAsJsonArray("questions") : new JsonArray();
        JsonArray questions = server.seed("appointments").getAsJsonArray("checkin_questions");
        for (JsonElement q : questions) {
            JsonObject question = q.getAsJsonObject();
            if (question.get("is_require").getAsBoolean() && answerOf(given, question) == null) {
                return verified(400, false, "Please answer: " + HospitalServer.text(question, "question_name"));
            }
        }
        appointment.addProperty("checkin_message_status", "Success");
        appointment.addProperty("appointment_status", "Checkedin");
        appointment.add("checkin_answers", given.deepCopy());
        appointment.add("checkin_questions", questions.deepCopy());
        return verified(200, true, "Check-in completed");
    }

    /** The answer given to the question, if it is one of the question's answers. */
    private static JsonObject answerOf(JsonArray given, JsonObject question) {
        for (JsonElement g : given) {
            JsonObject q = g.getAsJsonObject();
            if (q.has("question_id") && q.get("question_id").getAsInt() == question.get("question_id").getAsInt()
                    && q.has("list_answer") && q.getAsJsonArray("list_answer").size() > 0) {
                JsonObject a = q.getAsJsonArray("list_answer").get(0).getAsJsonObject();
                for (JsonElement option : question.getAsJsonArray("list_answer")) {
                    if (option.getAsJsonObject().get("answer_id").getAsInt() == a.get("answer_id").getAsInt()) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject verified(int code, boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message_code", code);
        answer.addProperty("message_status", ok);
        answer.addProperty("message_description", message);
        return answer;
    }
}
