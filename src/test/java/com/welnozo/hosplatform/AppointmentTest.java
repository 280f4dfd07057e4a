/*
 * Exercises the app's appointment screens under Robolectric against seeded JSON served by an
 * AppHost: each test signs in, opens a screen by intent or launch, lets the main looper settle,
 * then reads views, dialogs, the seed and the calendar content provider. setUp pins the default
 * time zone and rewrites the seeded appointment dates relative to today, so coming, past and
 * same-day cases hold on any run day; tearDown closes the host and restores the zone. Tests shape
 * what the server answers by editing the seed before opening a screen, and read back what the app
 * sent from the same seed. Helpers lay out RecyclerView rows at phone size and collect only
 * visible texts.
 */
package com.welnozo.hosplatform;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welnozo.hosplatform.activity.appointment.AppointmentCalendarActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentReminderSettingActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.journey.JourneyListActivity;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.custom.view.CustomDialogAppointment;
import com.welnozo.hosplatform.databinding.FragmentCheckSurveyBinding;
import com.welnozo.hosplatform.databinding.FragmentCompleteSurveyBinding;
import com.welnozo.hosplatform.databinding.FragmentEmoticonSurveyBinding;
import com.welnozo.hosplatform.databinding.FragmentFeedbackSurveyBinding;
import com.welnozo.hosplatform.databinding.FragmentRadioSurveyBinding;
import com.welnozo.hosplatform.databinding.FragmentShortInputSurveyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Appointments: list, calendar, details, online check-in, reminders, survey, against the hospital-server
 * replacement (seed/appointments.json) and the stand-in calendar provider.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /**
     * Built anew in each setUp and closed in tearDown; its server field gives the seed JSON that
     * tests edit and read back, and its signIn, launch, top, settle and dialog calls drive the UI.
     */
    private AppHost host;
    /**
     * The JVM default zone saved before the test replaces it, so tearDown can restore it and later
     * tests in the same JVM do not run on Bangkok time.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The phone is in Thailand, as the app's check-in window expects.
        zone = TimeZone.getDefault();
        // Set before the AppHost is built and before day() runs, so the app and the seeded dates
        // agree on which calendar day is today.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"));
        // Must exist before stored() is called, since stored() reads the seed through host.server.
        host = new AppHost();
        // The seeded appointments, kept coming (or past) whatever the day the tests run.
        stored("AP1001").addProperty("date", day(30));
        // With AP1001 at 30 days and AP1002 at 45 days ahead, the list and calendar tests expect
        // exactly two coming rows, AP1001 first.
        stored("AP1002").addProperty("date", day(45));
        // Forty days back keeps AP0990 out of the coming list on any run day.
        stored("AP0990").addProperty("date", day(-40));
    }

    @After
    public void tearDown() {
        // Closed before the zone is restored, so anything the host does while closing still runs
        // on Bangkok time.
        host.close();
        TimeZone.setDefault(zone);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject stored(String id) {
        // Walks the array under key "6500123", the HN the detail screen shows, and returns the
        // element itself from the seed tree rather than a copy, so addProperty on the result
        // changes what the server answers afterwards, and values the server writes there can be
        // read back.
        for (com.google.gson.JsonElement e : host.server.seed("appointments").getAsJsonObject("appointments").getAsJsonArray("6500123")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        // An id not in the seed fails the test with that id as its message instead of returning
        // null.
        throw new AssertionError(id);
    }

    /**
     * Counts whole calendar days from now in the default zone, which is Bangkok after setUp; for
     * example an offset of -1 gives yesterday as dd/MM/yyyy, the form the seed's "date" fields
     * hold.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // A new SimpleDateFormat per call takes the current default zone, so it always matches the
        // zone setUp installed.
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /** Check-in opens at start and closes before-1 minutes before the appointment time (00:00 next day for 23:59 and "0"). */
    private void checkinWindow(String start, String before) {
        // Element 0 holds the opening time and element 1 the minutes-before value, so the order of
        // the two entries matters; for example start "23:59" with before "1" on an appointment at
        // "00:00" opens after it closes, and the button never shows.
        JsonArray condition = host.server.seed("appointments").getAsJsonArray("checkin_condition");
        condition.get(0).getAsJsonObject().addProperty("value", start);
        condition.get(1).getAsJsonObject().addProperty("value", before);
    }

    /**
     * Starts from whatever activity is on top, so the new screen goes onto the current back stack;
     * NOTIFICATION_ID is always 0 here.
     */
    private Activity open(Class<? extends Activity> screen, String id, String title) {
        Activity top = host.top();
        top.startActivity(new Intent(top, screen).putExtra("APPOINTMENT_ID", id).putExtra("NOTIFICATION_ID", 0)
                .putExtra("APPOINTMENT_TITLE", title));
        // settle runs the pending main-looper work and returns the activity now on top, which is
        // the screen just started.
        return host.settle();
    }

    private static String text(Activity a, int id) {
        // A missing id fails with a NullPointerException and a non-TextView with a
        // ClassCastException, either of which ends the test.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown: INVISIBLE and GONE both read false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lets the check-in screen's once-a-second window check run once. */
    private void tick() {
        // The main looper is paused under Robolectric, so delayed runnables run only when its
        // clock moves; one second lets the check-in screen's periodic check fire once before
        // settle runs whatever it posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.settle();
    }

    /** The text of the message dialog showing now (the spinner may have shown after it). */
    private static String message() {
        // The shown-dialogs list keeps dismissed dialogs too, hence the isShowing check; scanning
        // from the end returns the newest one that has tv_msg, skipping dialogs without that view,
        // and null when none is showing.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.tv_msg) != null) {
                return ((TextView) dialogs.get(i).findViewById(R.id.tv_msg)).getText().toString();
            }
        }
        return null;
    }

    /** The rows a RecyclerView shows, laid out as on a phone screen. */
    private static List<View> rows(androidx.recyclerview.widget.RecyclerView rv) {
        // A RecyclerView creates and binds no child rows until it is measured and laid out, so
        // without this the list would read as empty; 1080 by 1920 pixels at EXACTLY fixes the
        // size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        // Only rows laid out within the 1920-pixel height are children, so a list longer than one
        // screen would be cut short here.
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing below it is collected, and
        // texts(hidden) returns an empty list.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Depth-first with a view's own text before its children's, which gives the order the row
        // assertions compare against; buttons count too, being TextViews.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The binding of the survey page on show: the one its layout's tag names. */
    private static androidx.databinding.ViewDataBinding page(Activity a) {
        // Every survey question layout holds tvQuestion, so any page can be found through it; the
        // caller's instanceof check then tells which page kind is on show.
        return page(a.findViewById(R.id.tvQuestion));
    }

    private static androidx.databinding.ViewDataBinding page(View view) {
        // findBinding searches up the parent chain from the view to the layout root that carries a
        // binding, and returns null when none is found.
        return androidx.databinding.DataBindingUtil.findBinding(view);
    }

    /** Taps the i-th choice of the survey page on show. */
    private static void choose(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.llChoice)).getChildAt(i).performClick();
    }

    private void grantCalendar() {
        // Granted on the shadow application, so the app's permission checks see both calendar
        // permissions as held until a test denies them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /** Titles of the events in the phone's calendar. */
    private List<String> events() {
        List<String> titles = new ArrayList<>();
        // No selection, so every event in the provider is counted; try-with-resources closes the
        // cursor even when an assertion throws.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE}, null, null, null)) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }

    // ---------------------------------------------------------------- job 1: list

    @Test
    public void listShowsComingAppointmentsAndAllByDateAndOpensTheirDetails() {
        // Signs in the seeded user whose appointments sit under HN 6500123.
        host.signIn("somchai", "Passw0rd");
        Activity list = host.launch(AppointmentListActivity.class);

        // Coming appointments in date order: AP1001 at 30 days, then AP1002 at 45.
        List<View> coming = rows(list.findViewById(R.id.rvAppointment));
        assertEquals(2, coming.size());
        assertTrue(texts(coming.get(0)).containsAll(java.util.Arrays.asList("Diabetes follow-up", "OPD", "MED01", "Building A, floor 2, room 204")));
        assertTrue(texts(coming.get(1)).containsAll(java.util.Arrays.asList("Knee surgery admission", "IPD", "Ward 5B")));

        ViewGroup all = list.findViewById(R.id.llAppointmentAll);
        // Six children are expected; index 1 is read as a RecyclerView whose first row is a
        // cancelled appointment, and index 3 as one whose first row opens AP1001.
        assertEquals(6, all.getChildCount());
        List<View> cancelled = rows((androidx.recyclerview.widget.RecyclerView) all.getChildAt(1));
        assertTrue(texts(cancelled.get(0)).containsAll(java.util.Arrays.asList("Dental care", "ยกเลิกนัดสำเร็จ")));

        // The second coming row is the IPD appointment, so the tap must open the IPD detail
        // screen, not the general one.
        coming.get(1).performClick();
        Activity ipd = host.settle();
        assertTrue(ipd instanceof IpdAppointmentDetailActivity);
        assertEquals("Ward 5B", text(ipd, R.id.tvWardName));
        assertEquals("Dr. Pim Chaiyo", text(ipd, R.id.tvDoctorName));
        // Finishing returns to the list so the next tap is made on it.
        ipd.finish();

        // The main looper clock moves two seconds past the first tap before the second tap is made
        // on the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        rows((androidx.recyclerview.widget.RecyclerView) all.getChildAt(3)).get(0).performClick();
        Activity detail = host.settle();
        assertTrue(detail instanceof AppointmentDetailActivity);
        // The general detail screen gets both the appointment id and the type code from the tapped
        // row.
        assertEquals("AP1001", detail.getIntent().getStringExtra("APPOINTMENT_ID"));
        assertEquals("OPD", detail.getIntent().getStringExtra("APPOINTMENT_TYPE_CODE"));
    }

    // ---------------------------------------------------------------- job 2: calendar

    @Test
    public void calendarShowsTheComingAppointmentsByDateAndAddsThemToThePhoneCalendar() {
        host.signIn("somchai", "Passw0rd");
        // Granted before launch, so the add button can write events.
        grantCalendar();
        Activity calendar = host.launch(AppointmentCalendarActivity.class);

        List<View> rows = rows(calendar.findViewById(R.id.rvCalendar));
        assertEquals(2, rows.size());
        assertTrue(texts(rows.get(0)).containsAll(java.util.Arrays.asList("09:30", "Diabetes follow-up", "OPD", "Building A, floor 2, room 204")));
        assertTrue(texts(rows.get(1)).containsAll(java.util.Arrays.asList("Knee surgery admission", "IPD", "Ward 5B")));

        // The filter dialog's IPD choice narrows the list to the one IPD appointment.
        calendar.findViewById(R.id.tvFilter).performClick();
        host.dialog().findViewById(R.id.rbIpd).performClick();
        rows = rows(calendar.findViewById(R.id.rvCalendar));
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("Knee surgery admission"));

        // Only the filtered rows are written, so the provider ends with a single event whose title
        // begins with the appointment name and a label holding its id.
        calendar.findViewById(R.id.btnAddCalendar).performClick();
        List<String> events = events();
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("Knee surgery admission (เลขอ้างอิง: AP1002)"));
    }

    // ---------------------------------------------------------------- job 5: reminder

    @Test
    public void reminderChoiceIsSentAndWrittenToTheCalendarAndShownOnTheDetail() {
        host.signIn("somchai", "Passw0rd");
        grantCalendar();
        // Both coming appointments are written to the phone calendar first, so the reminder has an
        // event to attach to.
        host.launch(AppointmentCalendarActivity.class).findViewById(R.id.btnAddCalendar).performClick();
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        // Without a stored choice the reminder reads as one day before.
        assertEquals("แจ้งเตือน: 1 day before", text(opd, R.id.tvReminderTime));

        opd.findViewById(R.id.rlReminder).performClick();
        Activity reminder = host.settle();
        assertTrue(reminder instanceof AppointmentReminderSettingActivity);
        List<View> options = rows(reminder.findViewById(R.id.rvReminderSelection));
        // Three options, with index 1, the one-day default, checked on opening.
        assertEquals(3, options.size());
        assertTrue(((android.widget.CheckedTextView) options.get(1)).isChecked());
        options.get(0).performClick();
        host.settle();

        // Option index 0 is sent as alert_id 1; the local store keeps seconds and the calendar
        // minutes, so 3600 seconds appears as a 60-minute reminder.
        assertEquals(1, stored("AP1001").get("alert_id").getAsInt());
        assertEquals(3600, ReminderDataManager.with(reminder).findById("AP1001"));
        try (Cursor c = reminder.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(60, c.getInt(0));
        }

        reminder.findViewById(R.id.imgBack).performClick();
        // Robolectric does not hand results back on its own, so the reminder screen's result is
        // delivered to the detail screen by hand before its text is read again.
        shadowOf(opd).receiveResult(reminder.getIntent(), shadowOf(reminder).getResultCode(), shadowOf(reminder).getResultIntent());
        host.settle();
        assertEquals("แจ้งเตือน: 1 hour before", text(opd, R.id.tvReminderTime));
    }

    @Test
    public void reminderAsksForCalendarPermissionFirstAndWritesOnceGranted() {
        host.signIn("somchai", "Passw0rd");
        grantCalendar();
        host.launch(AppointmentCalendarActivity.class).findViewById(R.id.btnAddCalendar).performClick();
        // Denied only after the events exist, so the reminder has an event to change but needs
        // permission to write it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        opd.findViewById(R.id.rlReminder).performClick();
        Activity reminder = host.settle();
        // Option index 2 is sent as alert_id 3.
        rows(reminder.findViewById(R.id.rvReminderSelection)).get(2).performClick();
        host.settle();

        assertEquals(3, stored("AP1001").get("alert_id").getAsInt());
        // Read permission is requested first and write second, hence index 1.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(reminder).getLastRequestedPermission().requestedPermissions[1]);
        // While permission is refused the local store still reads the one-day default of 86400
        // seconds, not the new choice.
        assertEquals(86400, ReminderDataManager.with(reminder).findById("AP1001"));

        grantCalendar();
        // Robolectric does not call back on its own; grant results of 0 equal PERMISSION_GRANTED
        // for both permissions.
        reminder.onRequestPermissionsResult(shadowOf(reminder).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, new int[]{0, 0});
        // After the grant the choice is written: 172800 seconds is two days, stored in the
        // calendar as 172800 / 60 = 2880 minutes.
        assertEquals(172800, ReminderDataManager.with(reminder).findById("AP1001"));
        try (Cursor c = reminder.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2880, c.getInt(0));
        }
    }

    // ---------------------------------------------------------------- job 3: OPD detail

    @Test
    public void opdDetailShowsTheAppointmentAndItsReminder() {
        host.signIn("somchai", "Passw0rd");
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");

        assertEquals("Diabetes follow-up", text(opd, R.id.tvTitle));
        assertEquals("Dr. Anan Srisuk", text(opd, R.id.tvDoctorName));
        // The HN shown equals the seed key under which this appointment is stored.
        assertEquals("6500123", text(opd, R.id.tvHnNo));
        assertEquals("Internal Medicine Clinic", text(opd, R.id.tvLocationName));
        assertTrue(text(opd, R.id.tvAdmissionDate).contains("09:30"));
        assertEquals("แจ้งเตือน: 1 day before", text(opd, R.id.tvReminderTime));
        assertTrue(shown(opd, R.id.llAll));
        // Not today: no check-in.
        tick();
        // Checked only after tick(), since the button's visibility is set by the periodic check,
        // not on opening.
        assertFalse(shown(opd, R.id.btnCheckin));

        opd.findViewById(R.id.btnJourney).performClick();
        Activity journey = host.settle();
        assertTrue(journey instanceof JourneyListActivity);
        // The journey list receives the appointment id under the key "id".
        assertEquals("AP1001", journey.getIntent().getStringExtra("id"));
    }

    // ---------------------------------------------------------------- job 6: survey

    @Test
    public void surveyIsAnsweredFromTheOpdDetailPageByPageAndThenListedComplete() {
        // Yesterday's date puts the appointment past the check-in window, so the survey button is
        // offered instead.
        stored("AP1001").addProperty("date", day(-1));
        host.signIn("somchai", "Passw0rd");
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertEquals("ทำแบบสอบถาม", text(opd, R.id.btnOnlineSurvey));
        opd.findViewById(R.id.btnOnlineSurvey).performClick();
        Activity survey = host.settle();
        assertTrue(survey instanceof SurveyActivity);

        // One page per question, each on its kind's layout.
        assertTrue(page(survey) instanceof FragmentRadioSurveyBinding);
        assertEquals("How long did you wait to see the doctor?", text(survey, R.id.tvQuestion));
        // In this seed a choice at index i is sent as choice_id i + 1: index 1 gives [2], index 0
        // gives [1], and indexes 1 and 3 on the check page give [2,4].
        choose(survey, 1);
        survey.findViewById(R.id.btnNext).performClick();
        assertTrue(page(survey) instanceof FragmentEmoticonSurveyBinding);
        choose(survey, 0);
        survey.findViewById(R.id.btnNext).performClick();
        assertTrue(page(survey) instanceof FragmentCheckSurveyBinding);
        choose(survey, 1);
        choose(survey, 3);
        survey.findViewById(R.id.btnNext).performClick();
        assertTrue(page(survey) instanceof FragmentFeedbackSurveyBinding);
        ((TextView) survey.findViewById(R.id.edtAnswer)).setText("A shorter queue at the pharmacy");
        // On the last page the next button carries a different label and submits the answers.
        assertEquals("ส่งคำตอบ", text(survey, R.id.btnNext));
        survey.findViewById(R.id.btnNext).performClick();
        // Lets the submit request finish before the completion page and the seed are checked.
        host.settle();

        // The completion page has no tvQuestion, so its binding is found from btnDone.
        assertTrue(page(survey.findViewById(R.id.btnDone)) instanceof FragmentCompleteSurveyBinding);
        // The newly sent entry is read at index 1 of the user's answered surveys.
        JsonObject given = host.server.seed("surveys").getAsJsonObject("survey_users").getAsJsonArray("6500123").get(1).getAsJsonObject();
        // Answers keep page order; the free-text answer has an empty choice list, and choice
        // answers have an empty text.
        assertEquals("[{\"question_id\":201,\"choice_id\":[2],\"answer_text\":\"\"},{\"question_id\":202,\"choice_id\":[1],"
                + "\"answer_text\":\"\"},{\"question_id\":203,\"choice_id\":[2,4],\"answer_text\":\"\"},{\"question_id\":204,"
                + "\"choice_id\":[],\"answer_text\":\"A shorter queue at the pharmacy\"}]", given.get("answers").toString());
        survey.findViewById(R.id.btnDone).performClick();
        assertTrue(survey.isFinishing());
        // The survey screen's result is delivered by hand, after which the detail screen hides its
        // survey button.
        shadowOf(opd).receiveResult(survey.getIntent(), shadowOf(survey).getResultCode(), shadowOf(survey).getResultIntent());
        assertFalse(shown(opd, R.id.btnOnlineSurvey));

        // The list, as the home menu opens it: the app survey, and the appointment's, now complete.
        Activity list = host.launch(SurveyActivity.class);
        List<View> rows = rows(list.findViewById(R.id.rvSurvey));
        assertEquals(2, rows.size());
        assertFalse(shown(list, R.id.tvNoSurvey));
        // The app survey row shows only its title, since texts() skips hidden views.
        assertEquals(java.util.Arrays.asList("Patient app survey"), texts(rows.get(0)));
        // The date label is built with the app's own Utility.convertDateHalfMonthTH from
        // yesterday's date, so the expected text follows the run day.
        assertEquals(java.util.Arrays.asList("After your visit", "วันที่นัด " + com.welnozo.hosplatform.util.Utility.convertDateHalfMonthTH(day(-1))
                + " 09:30 น.", "เลขที่นัด AP1001", "ทำแล้ว"), texts(rows.get(1)));
        // Tapping the app survey row opens its first page, a short-input question, on the same
        // activity.
        rows.get(0).performClick();
        host.settle();
        assertTrue(page(list) instanceof FragmentShortInputSurveyBinding);
        assertEquals("Which feature would you like next in the app?", text(list, R.id.tvQuestion));
    }

    @Test
    public void surveyListThatCannotBeLoadedShowsTheNetworkErrorNotTheNoSurveyText() {
        host.signIn("somchai", "Passw0rd");
        // Only the survey endpoint fails; sign-in has already succeeded.
        host.server.setFailing("survey", true);
        Activity list = host.launch(SurveyActivity.class);

        assertEquals(com.welnozo.hosplatform.constant.MessageConstant.NETWORK_ERROR, message());
        // tvNoSurvey is absent from the view tree, not merely hidden, so findViewById returns
        // null.
        assertEquals(null, list.findViewById(R.id.tvNoSurvey));
    }

    @Test
    public void appointmentDetailSendsAPostponementAndShowsTheCheckInAnswers() {
        // One question with one answer, which the history dialog shows as "question: answer name".
        JsonArray answers = new com.google.gson.JsonParser().parse("[{\"question_id\":1,\"question_name\":\"Fever?\","
                + "\"list_answer\":[{\"answer_id\":12,\"answer_name\":\"No\",\"answer_value\":\"N\"}]}]").getAsJsonArray();
        stored("AP1001").add("checkin_answers", answers);
        host.signIn("somchai", "Passw0rd");
        Activity top = host.top();
        // Opened without NOTIFICATION_ID, but with the type code the general detail screen needs.
        top.startActivity(new Intent(top, AppointmentDetailActivity.class).putExtra("APPOINTMENT_ID", "AP1001")
                .putExtra("APPOINTMENT_TITLE", "Diabetes follow-up").putExtra("APPOINTMENT_TYPE_CODE", "OPD"));
        Activity detail = host.settle();
        assertEquals("Dr. Anan Srisuk", text(detail, R.id.tvDoctorName));
        assertEquals("AP1001", text(detail, R.id.tvAppointmentNo));
        assertEquals("แจ้งเตือน: 1 day before", text(detail, R.id.tv_reminder_time));

        detail.findViewById(R.id.btnCheckInHistory).performClick();
        host.settle();
        assertEquals("Fever?: No", message());
        host.dialog().dismiss();

        detail.findViewById(R.id.btnPostpone).performClick();
        // Confirming with no dates filled in shows a validation message and leaves the stored
        // status Active.
        detail.findViewById(R.id.btnConfirmPostpone).performClick();
        host.settle();
        assertEquals("Please give the dates you can come", message());
        assertEquals("Active", stored("AP1001").get("appointment_status").getAsString());
        host.dialog().dismiss();

        ((TextView) detail.findViewById(R.id.edtDateFrom)).setText("25/01/2027");
        ((TextView) detail.findViewById(R.id.edtDateTo)).setText("31/01/2027");
        ((TextView) detail.findViewById(R.id.edtDescription)).setText("Travelling");
        // With both dates and a reason filled in, the request is stored with status Pending and
        // the postpone button is hidden.
        detail.findViewById(R.id.btnConfirmPostpone).performClick();
        host.settle();
        assertEquals("Your postponement request was sent", message());
        assertFalse(shown(detail, R.id.btnPostpone));
        assertEquals("Pending", stored("AP1001").get("appointment_status").getAsString());
        assertEquals("25/01/2027", stored("AP1001").getAsJsonObject("postponement").get("date_from").getAsString());
    }

    @Test
    public void opdDetailOfAnUnknownAppointmentSaysSoAndClosesOnOk() {
        host.signIn("somchai", "Passw0rd");
        // AP9999 is not in the seed, so the detail content stays hidden and OK closes the screen.
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP9999", "Nothing");

        assertEquals("Appointment not found", message());
        assertFalse(shown(opd, R.id.llAll));
        host.dialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(opd.isFinishing());
    }

    // ---------------------------------------------------------------- job 4: online check-in

    @Test
    public void checkInWithTheOptionalQuestionLeftBlankSendsTheRequiredAnswerAndShowsTheSuccessBanner() {
        stored("AP1001").addProperty("date", day(0));
        stored("AP1001").addProperty("time", "23:59");
        // With the appointment at 23:59 today, start "00:00" and before "0", the window is open
        // whenever the test runs that day.
        checkinWindow("00:00", "0");
        host.signIn("somchai", "Passw0rd");
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertTrue(shown(opd, R.id.btnCheckin));

        opd.findViewById(R.id.btnCheckin).performClick();
        Dialog confirm = host.dialog();
        assertEquals("คุณต้องการส่งคำร้องขอ Check-in ยืนยันนัดหมายใช่หรือไม่", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        // On this confirmation dialog the btn_cancel button is the one that leads on to the
        // question dialog.
        confirm.findViewById(R.id.btn_cancel).performClick();
        host.settle();

        Dialog questions = host.dialog();
        assertTrue(questions instanceof CustomDialogAppointment);
        // Only RadioGroup children are counted, since the container may hold other views between
        // them.
        ViewGroup list = questions.findViewById(R.id.linear_RadioGroup);
        List<RadioGroup> groups = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RadioGroup) {
                groups.add((RadioGroup) list.getChildAt(i));
            }
        }
        assertEquals(2, groups.size());
        // The required question (the second) left open: nothing is sent.
        questions.findViewById(R.id.btn_dialog_ok).performClick();
        // A required question left unanswered keeps the dialog open and sends nothing.
        assertTrue(questions.isShowing());
        // The optional question (the first) stays blank; the required one is answered "No".
        ((RadioButton) groups.get(1).getChildAt(1)).setChecked(true);
        questions.findViewById(R.id.btn_dialog_ok).performClick();
        host.settle();

        assertTrue(shown(opd, R.id.llCheckinSuccess));
        // After success the button stays on screen but disabled, next to the success banner.
        assertFalse(opd.findViewById(R.id.btnCheckin).isEnabled());
        assertEquals("Check-in completed", message());
        JsonObject saved = stored("AP1001");
        assertEquals("Success", saved.get("checkin_message_status").getAsString());
        JsonArray sent = saved.getAsJsonArray("checkin_answers");
        // The blank optional question is left out, so only the required answer, question_id 1, is
        // sent.
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).getAsJsonObject().get("question_id").getAsInt());
        assertEquals("N", sent.get(0).getAsJsonObject().getAsJsonArray("list_answer").get(0).getAsJsonObject().get("answer_value").getAsString());
    }

    @Test
    public void checkInButtonShowsOnlyInsideTheWindow() {
        host.signIn("somchai", "Passw0rd");
        // Before the window: the appointment is tomorrow.
        stored("AP1001").addProperty("date", day(1));
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
        assertFalse(shown(opd, R.id.btnOnlineSurvey));
        // Each case finishes its screen so the next open reads the edited seed afresh.
        opd.finish();

        // After the window: the appointment was yesterday; the survey is offered.
        stored("AP1001").addProperty("date", day(-1));
        opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
        assertTrue(shown(opd, R.id.btnOnlineSurvey));
        opd.finish();

        // The window would open after it closes.
        stored("AP1001").addProperty("date", day(0));
        stored("AP1001").addProperty("time", "00:00");
        // The window would open at 23:59 but the 00:00 appointment has already started, so the
        // survey shows and check-in does not.
        checkinWindow("23:59", "1");
        opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
        assertTrue(shown(opd, R.id.btnOnlineSurvey));
        opd.finish();

        // Already checked in.
        stored("AP1001").addProperty("time", "23:59");
        // A stored success status hides the check-in button even inside an open window.
        stored("AP1001").addProperty("checkin_message_status", "Success");
        checkinWindow("00:00", "0");
        opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
        assertTrue(shown(opd, R.id.btnOnlineSurvey));
        opd.finish();
        // Reset to the string "null", so the next case is not hidden by this earlier check-in.
        stored("AP1001").addProperty("checkin_message_status", "null");

        // A clinic without online check-in.
        host.server.seed("appointments").getAsJsonObject("clinics").addProperty("MED01", "N");
        checkinWindow("00:00", "0");
        stored("AP1001").addProperty("time", "23:59");
        opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
        assertTrue(shown(opd, R.id.btnOnlineSurvey));
    }

    // ---------------------------------------------------------------- job 7: another user signs in

    @Test
    public void anotherUserSigningInWipesCalendarEventsAndReminders() {
        // deepCopy keeps the second user's edits, such as the new HN in its profile, from changing
        // user 1001's record.
        JsonObject malee = host.server.userById(1001).deepCopy();
        malee.addProperty("user_id", 1002);
        malee.addProperty("username", "malee");
        malee.getAsJsonObject("profile").addProperty("hn_no", "6500456");
        host.server.users().add(malee);
        host.signIn("somchai", "Passw0rd");
        grantCalendar();
        Activity calendar = host.launch(AppointmentCalendarActivity.class);
        calendar.findViewById(R.id.btnAddCalendar).performClick();
        // Saved straight to the local store, so the next sign-in can show whether it survives.
        ReminderDataManager.with(calendar).save("AP1001", 3600);

        // The same user again keeps them.
        host.signIn("somchai", "Passw0rd");
        // Signing in again as the same user keeps both events and the stored 3600.
        assertEquals(2, events().size());
        assertEquals(3600, ReminderDataManager.with(calendar).findById("AP1001"));

        host.signIn("malee", "Passw0rd");
        // A different user signing in clears every calendar event as well as the reminder store.
        assertEquals(0, events().size());
        // Nothing stored: the default of one day.
        assertEquals(86400, ReminderDataManager.with(calendar).findById("AP1001"));
    }

    // ---------------------------------------------------------------- mends

    /** The phone's calendar provider, keeping each cursor it hands out. */
    public static class CursorKeepingCalendar extends apphost.CalendarProviderStandIn {
        /**
         * Static because Robolectric creates the provider instance; each test clears it first,
         * since it outlives a test in the same JVM.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every cursor the app receives is recorded, so the test can later check that each one
            // was closed.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void calendarWritesCloseTheirCursorsAndAnUpdateChangesTheReminder() {
        CursorKeepingCalendar.cursors.clear();
        // Registered under the same authority, so the app's calendar queries go through this
        // subclass.
        org.robolectric.Robolectric.setupContentProvider(CursorKeepingCalendar.class, apphost.CalendarProviderStandIn.AUTHORITY);
        host.signIn("somchai", "Passw0rd");
        grantCalendar();
        Activity calendar = host.launch(AppointmentCalendarActivity.class);
        calendar.findViewById(R.id.btnAddCalendar).performClick();
        ReminderDataManager.with(calendar).save("AP1001", 3600);
        // The second add runs after a reminder of 3600 seconds is saved, taking the path that
        // updates existing events.
        calendar.findViewById(R.id.btnAddCalendar).performClick();
        com.welnozo.hosplatform.util.CalendarEventUtils.with(calendar).insertOrUpdateReminder("AP1002", "Knee surgery admission", 300);
        com.welnozo.hosplatform.util.CalendarEventUtils.with(calendar).fetch();

        // Guards against the loop below passing with nothing to check.
        assertFalse(CursorKeepingCalendar.cursors.isEmpty());
        for (Cursor cursor : CursorKeepingCalendar.cursors) {
            assertTrue(cursor.isClosed());
        }
        try (Cursor c = calendar.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, null, null, CalendarContract.Reminders.EVENT_ID)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(60, c.getInt(0));
            c.moveToNext();
            assertEquals(5, c.getInt(0));
        }
    }

    @Test
    public void calendarWithReadPermissionAloneIsNotWritten() {
        host.signIn("somchai", "Passw0rd");
        grantCalendar();
        Activity calendar = host.launch(AppointmentCalendarActivity.class);
        calendar.findViewById(R.id.btnAddCalendar).performClick();
        // Only write permission is taken away; read permission stays.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);

        com.welnozo.hosplatform.util.CalendarEventUtils calendarUtils = com.welnozo.hosplatform.util.CalendarEventUtils.with(calendar);
        // A new appointment is not added without write permission, so the count stays at the two
        // written before.
        calendarUtils.insertOrUpdate("AP2000", "Eye check", "", "", 0, 0, 3600);
        assertEquals(2, events().size());
        assertFalse(calendarUtils.update("AP1001", "Diabetes follow-up", "", "", 0, 0, 3600));
    }

    @Test
    public void recycledRowsShowTheirOwnAppointmentNotTheOneBoundBefore() {
        host.signIn("somchai", "Passw0rd");
        Activity list = host.launch(AppointmentListActivity.class);
        androidx.recyclerview.widget.RecyclerView parent = list.findViewById(R.id.rvAppointment);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A minimal row in which only the type differs between the three models.
        String row = "{\"date\":\"" + day(30) + "\",\"time\":\"09:30\",\"type\":\"%s\"}";
        List<com.welnozo.hosplatform.model.AppointmentModel> models = new ArrayList<>();
        for (String type : new String[]{"CANCEL_OPD", "LAB", "OPD"}) {
            models.add(gson.fromJson(String.format(row, type), com.welnozo.hosplatform.model.AppointmentModel.class));
        }
        com.welnozo.hosplatform.adapter.AppointmentListAdapter adapter =
                new com.welnozo.hosplatform.adapter.AppointmentListAdapter(models, list, null, null);
        com.welnozo.hosplatform.adapter.AppointmentListAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding the CANCEL_OPD model and then the OPD one in the same holder must leave no
        // cancel background behind, matching a freshly created row.
        adapter.onBindViewHolder(holder, 2);
        // As a fresh row: no cancel backgrounds.
        assertEquals(null, holder.itemView.getBackground());
        assertEquals(null, holder.itemView.findViewById(R.id.tvTag).getBackground());
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        // Binding LAB then OPD must leave the OPD row's tag visible.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvTag).getVisibility());

        // Both inner items are dated 40 days back; the first is Active and the second Cancel.
        String inner = "{\"appointment_id\":\"%s\",\"appointment_status\":\"%s\",\"appointment_date\":\"" + day(-40)
                + "\",\"time\":\"09:30\"}";
        List<com.welnozo.hosplatform.activity.appointment.DAOAppointmentList.AppointmentByDate.AppointmentList> items = java.util.Arrays.asList(
                gson.fromJson("[" + String.format(inner, "AP1001", "Active") + "," + String.format(inner, "AP0990", "Cancel") + "]",
                        com.welnozo.hosplatform.activity.appointment.DAOAppointmentList.AppointmentByDate.AppointmentList[].class));
        com.welnozo.hosplatform.activity.appointment.AppointmentListInnerAdapter innerAdapter =
                new com.welnozo.hosplatform.activity.appointment.AppointmentListInnerAdapter(list, items);
        com.welnozo.hosplatform.activity.appointment.AppointmentListInnerAdapter.ViewHolder innerHolder = innerAdapter.onCreateViewHolder(parent, 0);
        innerAdapter.onBindViewHolder(innerHolder, 0);
        innerAdapter.onBindViewHolder(innerHolder, 1);
        // After the Cancel item is bound last, the row has no click listener and shows its status.
        assertFalse(innerHolder.itemView.hasOnClickListeners());
        assertEquals(View.VISIBLE, innerHolder.itemView.findViewById(R.id.tvStatus).getVisibility());
    }

    @Test
    public void opdDetailLogsNoIdCardNumberAndSaysWhenTheCheckInLogCannotBeLoaded() {
        host.signIn("somchai", "Passw0rd");
        // Only the check-in log endpoint fails; the appointment itself still loads.
        host.server.setFailing("checkin/ischeckin", true);
        Activity opd = open(OpdAppointmentDetailActivity.class, "AP1001", "Diabetes follow-up");

        assertEquals("1100100123456", text(opd, R.id.tvIdCardNo));
        // ShadowLog holds every android.util.Log message written during the test, so none may
        // contain the ID card number shown on screen.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("1100100123456"));
        }
        assertEquals(com.welnozo.hosplatform.constant.MessageConstant.NETWORK_ERROR, message());
    }

    @Test
    public void checkInTimerStopsWhenTheScreenIsDestroyed() {
        stored("AP1001").addProperty("date", day(0));
        stored("AP1001").addProperty("time", "23:59");
        checkinWindow("00:00", "0");
        host.signIn("somchai", "Passw0rd");
        Activity top = host.top();
        // A controller drives the lifecycle directly, so the screen can be paused, stopped and
        // destroyed on demand.
        org.robolectric.android.controller.ActivityController<OpdAppointmentDetailActivity> screen = org.robolectric.Robolectric.buildActivity(
                OpdAppointmentDetailActivity.class, new Intent(top, OpdAppointmentDetailActivity.class).putExtra("APPOINTMENT_ID", "AP1001")
                        .putExtra("APPOINTMENT_TITLE", "Diabetes follow-up")).setup();
        host.settle();
        Activity opd = screen.get();
        tick();
        assertTrue(shown(opd, R.id.btnCheckin));

        screen.pause().stop().destroy();
        // Hidden by hand after destroy; if the periodic check were still running, the next tick
        // would show the button again.
        opd.findViewById(R.id.btnCheckin).setVisibility(View.GONE);
        tick();
        assertFalse(shown(opd, R.id.btnCheckin));
    }
}
