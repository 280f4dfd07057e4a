/*
 * Drives the home screen, its menu tiles, the patient profile tabs and the emergency contacts
 * through an AppHost, whose server part is seeded with JSON before each screen starts. Each test
 * seeds or edits server data, then signs in or starts the app signed out, and reads views or
 * started intents. Helpers tap views and let the main looper run, then report the intent the app
 * started or the screen left on top. The host is made fresh before each test and closed after it,
 * so seeded data and failures never carry from one test to the next.
 */
package com.welnozo.hosplatform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentCalendarActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.PatientProfileActivity;
import com.welnozo.hosplatform.activity.auth.ViewBarcodeActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.drug.activity.DrugHistoryActivity;
import com.welnozo.hosplatform.activity.general.GeneralInformationActivity;
import com.welnozo.hosplatform.activity.medical.MedicalWelfaresActivity;
import com.welnozo.hosplatform.activity.news.NewsActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.queue.JourneySlipDetailActivity;
import com.welnozo.hosplatform.activity.queue.QueueListActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.setting.NotificationActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactDetail;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Date;
import java.util.Locale;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, its menu, the patient profile with its tabs, and the emergency contacts, against the hospital-server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String HN = "6500123";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void signedInHomeShowsProfileBadgeAppointmentAndQueue() {
        // 30L keeps the product in long arithmetic: 30 × 86400000 is 2,592,000,000, which is past
        // the int maximum of 2,147,483,647. The date is thirty days ahead, so it is always
        // upcoming.
        String inAMonth = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 86400000));
        // Two of the three notifications have is_read false, which is where the badge's expected
        // "2" comes from.
        seed("notifications", "{'notifications':{'" + HN + "':[{'id':1,'is_read':false},{'id':2,'is_read':true},{'id':3,'is_read':false}]}}");
        // A1 lies in the future and A2 in the past. The tile must show A1, the upcoming one, even
        // though both are listed.
        seed("appointments", "{'appointments':{'" + HN + "':[{'id':'A1','title':'Eye clinic check-up','type':'OPD','location':'Building B, floor 2',"
                + "'date':'" + inAMonth + "','time':'09:30'},{'id':'A2','title':'Old visit','type':'OPD','location':'X','date':'01/01/2020','time':'08:00'}]}}");
        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','queue_name':'Medicine clinic','queue_system':'Q02',"
                + "'amount_queue_for_waiting':2,'is_finish':false,'create_date':'01/03/2026 08:00:00'}]}}");

        HomeActivity home = signInHome();

        assertEquals("HN " + HN, text(home, R.id.tvTitleHome2));
        assertEquals("นายสมชาย ใจดี", text(home, R.id.tvTitleHome1));
        assertEquals("Mr. Somchai Jaidee", text(home, R.id.tvTitleHome3NameEN));
        assertEquals("2", badge(home).getText().toString());
        assertEquals(View.VISIBLE, badge(home).getVisibility());
        assertEquals("Eye clinic check-up", text(home, R.id.tvAppointmentTitle));
        // The first two characters of a dd/MM/yyyy date are the day of the month.
        assertEquals(inAMonth.substring(0, 2), text(home, R.id.tvDay));
        assertEquals(View.GONE, home.findViewById(R.id.rlNoAppointment).getVisibility());
        assertEquals("A012", text(home, R.id.tvQueueNo));
        assertEquals("2", text(home, R.id.tvWaiting));
        assertEquals("Medicine clinic", text(home, R.id.tvServiceLocation));
        // 3 or fewer waiting: red, and queue system Q02 asks the patient to come to the counter.
        assertEquals(ContextCompat.getColor(home, R.color.font_red), ((TextView) home.findViewById(R.id.tvQueueNo)).getCurrentTextColor());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lblCommunicateService).getVisibility());
    }

    @Test
    public void largeQueueTileShowsAnEmptyWaitingCountAsZeroInRed() {
        // One queue tile replaces the seeded menu. The amount_queue_for_waiting of '' checks that
        // an empty count is shown as 0 and, being at or under the threshold, coloured red.
        menu("{'name':'My queue','type':'queue','action':'internal','links':'QUEUE','image_url':'','required_login':true,'show_name':true}");
        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','queue_name':'Medicine clinic','queue_system':'Q01',"
                + "'amount_queue_for_waiting':''}]}}");
        HomeActivity home = signInHome();

        assertEquals("0", text(home, R.id.tvWaiting));
        assertEquals(ContextCompat.getColor(home, R.color.font_red), queueNumberColour(home));
    }

    @Test
    public void signedOutHomeShowsWelcomeAndNoBadge() {
        // Started without signing in, so the screen shows the guest texts.
        HomeActivity home = (HomeActivity) host.startApp();

        assertEquals("ยินดีต้อนรับ", text(home, R.id.tvTitleHome1));
        assertEquals(View.GONE, badge(home).getVisibility());
        // The menu config's version is this app's own: no update is asked for.
        assertNull(host.dialog());
    }

    @Test
    public void menuItemsOpenTheirTargetsWhenSignedIn() {
        // The tile indices below follow the order of the menu the server seeds by default. Index 9
        // opens a page inside the app, and 10 and 11 hand off to outside intents.
        seedNextAppointment();
        // One unfinished queue makes the queue tile open that queue's slip directly.
        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','queue_name':'Medicine clinic','queue_system':'Q01',"
                + "'amount_queue_for_waiting':9,'is_finish':false,'create_date':'01/03/2026 08:00:00'}]}}");
        // The seeded menu.
        HomeActivity home = signInHome();

        assertEquals(AppointmentListActivity.class.getName(), tap(tile(home, 0)).getComponent().getClassName());
        Intent slip = tap(tile(home, 1));
        assertEquals(JourneySlipDetailActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals(7, slip.getIntExtra("QUEUE_ID", -1));
        // A slip opened from the tile, not from a notification, carries a NOTIFICATION_ID of 0.
        assertEquals(0, slip.getIntExtra("NOTIFICATION_ID", -1));
        assertEquals(PaymentActivity.class.getName(), tap(tile(home, 2)).getComponent().getClassName());
        assertEquals(NewsActivity.class.getName(), tap(tile(home, 3)).getComponent().getClassName());
        assertEquals(GeneralInformationActivity.class.getName(), tap(tile(home, 4)).getComponent().getClassName());
        assertEquals(MedicalWelfaresActivity.class.getName(), tap(tile(home, 5)).getComponent().getClassName());
        assertEquals(ReferralActivity.class.getName(), tap(tile(home, 6)).getComponent().getClassName());
        assertEquals(AppointmentCalendarActivity.class.getName(), tap(tile(home, 7)).getComponent().getClassName());
        assertEquals(SurveyActivity.class.getName(), tap(tile(home, 8)).getComponent().getClassName());
        Intent browser = tap(tile(home, 10));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://hospital.example/map", browser.getDataString());
        Intent dial = tap(tile(home, 11));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1669", dial.getDataString());
        assertEquals(NotificationActivity.class.getName(), tap(home.findViewById(R.id.imgNoti)).getComponent().getClassName());
        assertEquals(PatientProfileActivity.class.getName(), tap(home.findViewById(R.id.imgAvatar)).getComponent().getClassName());

        // Uses open rather than tap because this target runs inside the app, so the started screen
        // itself is checked.
        Activity page = open(tile(home, 9));
        assertTrue(page instanceof WebSiteActivity);
        assertEquals("https://hospital.example/visit", shadowOf((WebView) page.findViewById(R.id.wvWebsite)).getLastLoadedUrl());
        assertEquals("Visiting hours", text(page, R.id.tvTitle));
    }

    @Test
    public void queueTileOpensTheListForSeveralQueuesAndNothingWithoutOne() {
        // Empty maps for the user mean there are no queues and no appointments, and in that state
        // the queue and appointment tiles start nothing.
        seed("queues", "{'queues':{}}");
        seed("appointments", "{'appointments':{}}");
        HomeActivity home = signInHome();

        // The seeded menu's queue tile, then its appointment tile.
        assertNull(tap(tile(home, 1)));
        assertNull(tap(tile(home, 0)));

        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','amount_queue_for_waiting':9},"
                + "{'id':8,'queue_no':'B003','amount_queue_for_waiting':5}]}}");
        // The server is reseeded, so home data is reloaded, and settle lets the reply reach the
        // views before the tile is tapped again.
        home.loadHomeData();
        host.settle();
        assertEquals(QueueListActivity.class.getName(), tap(tile(home, 1)).getComponent().getClassName());
    }

    @Test
    public void signedOutMenuItemsBehindTheLoginGateOpenLogin() {
        // One item per row, so the tile index equals the item's position: 0 NEWS, 1 and 2
        // APPOINTMENT, 3 MEDICAL_RIGHTS, 4 and 5 directCall, 6 external, 7 PAYMENT.
        menu(item("internal", "NEWS", true), item("internal", "APPOINTMENT", true), item("internal", "APPOINTMENT", false),
                item("internal", "MEDICAL_RIGHTS", false), item("directCall", "1669", true), item("directCall", "1669", false),
                item("external", "https://hospital.example/map", true), item("internal", "PAYMENT", true));
        HomeActivity home = (HomeActivity) host.startApp();

        assertEquals(LoginActivity.class.getName(), tap(tile(home, 0)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(tile(home, 1)).getComponent().getClassName());
        // Appointments not marked as needing login do nothing at all.
        assertNull(tap(tile(home, 2)));
        // Medical rights always need a signed-in user.
        assertEquals(LoginActivity.class.getName(), tap(tile(home, 3)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(tile(home, 4)).getComponent().getClassName());
        // The same dial target without the login flag dials straight away while signed out.
        assertEquals(Intent.ACTION_DIAL, tap(tile(home, 5)).getAction());
        assertEquals(LoginActivity.class.getName(), tap(tile(home, 6)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(home.findViewById(R.id.imgAvatar)).getComponent().getClassName());

        // With a PIN stored, the PIN screen opens over the login screen.
        StoreData.with(home).setPinCode("123456");
        // The tap starts two screens. This call takes the PIN intent, and the next call takes the
        // login intent that is left.
        Intent pin = tap(tile(home, 7));
        assertEquals(PinSettingActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("pin_login", pin.getStringExtra("extra_pin_mode"));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsAndGeneralInformationShowWhatTheServerGives() {
        HomeActivity home = (HomeActivity) host.startApp();

        // Tile 3 of the seeded menu is News. Each row flattens into its title, then its date and
        // text joined by a newline.
        Activity news = open(tile(home, 3));
        assertTrue(news instanceof NewsActivity);
        List<String> rows = rows(news.findViewById(R.id.lvNews));
        assertEquals(Arrays.asList("New outpatient building opens",
                "20/05/2026\nThe outpatient clinics move to building B from 1 June.", "Flu vaccine season",
                "02/05/2026\nFlu vaccines are given at the clinic on the ground floor every weekday morning."), rows);

        Activity information = open(tile(home, 4));
        assertTrue(information instanceof GeneralInformationActivity);
        assertEquals(Arrays.asList("Opening hours", "Outpatient clinics: Monday to Friday 08:00 to 16:00.",
                "Parking", "Visitor parking is in building C, levels 2 to 5."), rows(information.findViewById(R.id.lvGeneralInformation)));
    }

    @Test
    public void newsFailureShowsTheNetworkError() {
        // Only the news request fails, so the app itself still starts.
        host.server.setFailing("system/news", true);
        HomeActivity home = (HomeActivity) host.startApp();

        open(tile(home, 3));

        assertNotNull(host.dialog());
        // host.top() is used because the error dialog may sit over the news screen, and the list
        // must still be empty.
        assertEquals(0, ((ListView) host.top().findViewById(R.id.lvNews)).getCount());
    }

    @Test
    public void payButtonOffersTheBankAppsStorePageWhenTheAppIsMissing() {
        HomeActivity home = (HomeActivity) host.startApp();

        // Under the test runtime the bank app is not installed, so the button offers a chooser.
        Intent chooser = tap(home.findViewById(R.id.imgPayScb));

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a VIEW intent for the bank app's store page.
        Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.example/store/apps/details?id=com.example.bankapp", store.getDataString());
    }

    @Test
    public void newerVersionInTheMenuConfigAsksForTheUpdateWhoseButtonOpensTheStore() {
        // version_android is set to 9, above this app's own version, so the update dialog appears.
        host.server.seed("menu_config").addProperty("version_android", "9");
        host.server.seed("menu_config").addProperty("play_store_url", "https://store.example/app");
        HomeActivity home = (HomeActivity) host.startApp();

        Dialog dialog = host.dialog();
        assertNotNull(dialog);
        assertTrue(host.texts().contains(home.getString(R.string.tv_check_update)));
        Intent store = tap(dialog.findViewById(R.id.btn_ok));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app", store.getDataString());
        // Opening the store also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogStaysWithoutAStoreUrl() {
        host.server.seed("menu_config").addProperty("version_android", "9");
        // An empty play_store_url gives the OK button nothing to open. The dialog stays up and no
        // intent is started.
        host.server.seed("menu_config").addProperty("play_store_url", "");
        host.startApp();

        Dialog dialog = host.dialog();
        assertNull(tap(dialog.findViewById(R.id.btn_ok)));
        assertTrue(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void patientProfileTabsShowTheCardCodesContactsAndDrugAllergies() {
        // The seeded user's profile is edited in place before sign-in, so the profile screen reads
        // the two numbers.
        JsonObject profile = host.server.userByHn(HN).getAsJsonObject("profile");
        profile.add("phone_number", new JsonParser().parse("[{'phone_type':'MC','phone_number':'0812345678'},"
                + "{'phone_type':'HP','phone_number':'021234567'}]"));
        HomeActivity home = signInHome();

        Activity page = open(home.findViewById(R.id.imgAvatar));
        assertTrue(page instanceof PatientProfileActivity);
        ViewPager pager = page.findViewById(R.id.pagerFragment);
        // Four tabs. The allergy list is on the last one, index 3.
        assertEquals(4, pager.getAdapter().getCount());

        assertEquals("HN " + HN, text(page, R.id.tvHnNo));
        assertEquals("P0001 นายสมชาย ใจดี", text(page, R.id.tvFullNameTH));
        assertEquals("Mr. Somchai Jaidee", text(page, R.id.tvFullNameEN));
        assertEquals("ชาย ", text(page, R.id.tvGender));
        assertEquals("วัน/เดือน/ปีเกิด 14 พฤษภาคม 1980", text(page, R.id.tvBirthDay));
        // The expected age is worked out from today, so the test holds on any run date.
        assertEquals(Period.between(LocalDate.of(1980, 5, 14), LocalDate.now()).getYears() + " ปี", text(page, R.id.tvAge));
        // Only mobile ("MC") numbers go on the card.
        assertEquals("เบอร์โทรศัพท์ 0812345678", text(page, R.id.tvTel));

        assertNotNull(((ImageView) page.findViewById(R.id.imgQR)).getDrawable());
        assertEquals("นายสมชาย ใจดี", text(page, R.id.tvFullName));
        Activity barcode = open(page.findViewById(R.id.imgBarcode));
        assertTrue(barcode instanceof ViewBarcodeActivity);
        assertEquals("HN " + HN, text(barcode, R.id.tvHnNo));
        assertNotNull(((ImageView) barcode.findViewById(R.id.imgBarcode)).getDrawable());
        // Closing the barcode screen must finish it rather than leave it open.
        barcode.findViewById(R.id.imgClose).performClick();
        assertTrue(barcode.isFinishing());

        String numbers = text(page, R.id.tvMobileNo);
        // The contact tab lists both numbers, unlike the card, which keeps only MC.
        assertTrue(numbers, numbers.contains("0812345678") && numbers.contains("021234567"));
        assertEquals("12 Main Road, Bangkok 10110", text(page, R.id.tvAddress));

        // Moving to the fourth tab makes the pager build it, and settle lets it load.
        pager.setCurrentItem(3);
        host.settle();
        ListView allergies = page.findViewById(R.id.lvDrugAllergyList);
        assertEquals(Arrays.asList("Penicillin", "Rash", "Certain"), rows(allergies));
        assertEquals(View.GONE, page.findViewById(R.id.rlNoAllergy).getVisibility());
        // No log line may contain the allergy name.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("Penicillin"));
        }

        Activity history = open(page.findViewById(R.id.btnDrugHistory));
        assertTrue(history instanceof DrugHistoryActivity);
        assertEquals(Arrays.asList("Paracetamol 500 mg", "12/03/2026\n1 tablet every 6 hours when in pain",
                "Amlodipine 5 mg", "12/03/2026\n1 tablet once a day after breakfast"), rows(history.findViewById(R.id.lvDrugHistory)));
    }

    @Test
    public void withoutDrugAllergiesOrHistoryTheEmptyTextsShow() {
        // Empty drug_allergy and drug_history objects replace the seeded ones in the home data.
        seed("home", "{'drug_allergy':{},'drug_history':{}}");
        HomeActivity home = signInHome();
        Activity page = open(home.findViewById(R.id.imgAvatar));

        ((ViewPager) page.findViewById(R.id.pagerFragment)).setCurrentItem(3);
        host.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlNoAllergy).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.lvDrugAllergyList).getVisibility());

        Activity history = open(page.findViewById(R.id.btnDrugHistory));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvNoDrugHistory).getVisibility());
    }

    @Test
    public void emergencyContactsListThePersonsAndARowOpensTheirDetail() {
        // The contacts screen is launched directly after sign-in, with no tap from home.
        host.signIn("somchai", "Passw0rd");
        Activity contacts = host.launch(ProfileContactActivity.class);

        RecyclerView list = contacts.findViewById(R.id.listView1Contact);
        assertEquals(1, list.getAdapter().getItemCount());
        // The holder for row 0 exists only once the list has been laid out by launch.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("Malee Jaidee", "Wife"), texts(row));

        Activity detail = open(row);
        assertTrue(detail instanceof ProfileContactDetail);
        assertEquals("Malee Jaidee", text(detail, R.id.textName));
        assertEquals("Wife", text(detail, R.id.textRelation));
        RecyclerView phones = detail.findViewById(R.id.recyclerView2);
        assertEquals(Arrays.asList("mobile", "0899999999"), texts(phones.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void homeDataFailureShowsTheNetworkMessageOverTheProfile() {
        // Only home data fails. Sign-in still works, so the profile header is filled from the user
        // while the badge stays hidden.
        host.server.setFailing("home/", true);
        HomeActivity home = signInHome();

        assertEquals("HN " + HN, text(home, R.id.tvTitleHome2));
        String message = ((TextView) host.dialog().findViewById(R.id.tv_msg)).getText().toString();
        assertTrue(message, message.startsWith("ไม่สามารถเข้าถึง Application ได้"));
        assertEquals(View.GONE, badge(home).getVisibility());
    }

    @Test
    public void endedSessionShowsTheDuplicateLoginDialogWhoseOkReopensHomeSignedOut() {
        signInHome();
        // After the server ends the sessions, the next Home launch gets the duplicate-login reply.
        host.server.endSessions(1001);

        host.launch(HomeActivity.class);
        Dialog dialog = host.dialog();
        assertEquals("Your account has been signed in on another device", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        Activity home = open(dialog.findViewById(R.id.btn_ok));

        assertTrue(home instanceof HomeActivity);
        assertEquals("ยินดีต้อนรับ", text(home, R.id.tvTitleHome1));
        // OK leaves no stored API token, so the restarted Home is signed out.
        assertTrue(StoreData.with(home).getApiToken().isEmpty());
    }

    @Test
    public void queueTileColourFollowsUrgencyWarningAndWaiting() {
        // With 9 waiting, above the low-count threshold, the count never makes the tile red, so
        // only the warning and urgent flags pick the colour: yellow, then black, then red.
        seedQueue(9, true, false);
        HomeActivity home = signInHome();
        assertEquals(ContextCompat.getColor(home, R.color.font_yellow), queueNumberColour(home));

        seedQueue(9, false, false);
        home.loadHomeData();
        host.settle();
        assertEquals(ContextCompat.getColor(home, R.color.black), queueNumberColour(home));

        seedQueue(9, false, true);
        home.loadHomeData();
        host.settle();
        assertEquals(ContextCompat.getColor(home, R.color.font_red), queueNumberColour(home));
        // Red, but queue system Q01 does not ask the patient to come to the counter.
        assertEquals(View.GONE, home.findViewById(R.id.lblCommunicateService).getVisibility());
    }

    /** Signs in as somchai and returns the Home screen below the PIN screen a first sign-in opens. */
    private HomeActivity signInHome() {
        // A one-element array, because the lambda may only capture an effectively final local
        // while still needing to store a result.
        final Activity[] below = new Activity[1];
        // Each time the host calls this hook, it records the screen on top at that moment. The
        // last value recorded during sign-in is returned, the screen under the PIN screen.
        host.onLeave = h -> below[0] = h.top();
        host.signIn("somchai", "Passw0rd");
        // Cleared so that later navigation in the test no longer overwrites the saved screen.
        host.onLeave = null;
        return (HomeActivity) below[0];
    }

    private void seedNextAppointment() {
        String inAMonth = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 86400000));
        seed("appointments", "{'appointments':{'" + HN + "':[{'id':'A1','title':'Eye clinic check-up','type':'OPD',"
                + "'location':'Building B, floor 2','date':'" + inAMonth + "','time':'09:30'}]}}");
    }

    private void seedQueue(int waiting, boolean warning, boolean urgent) {
        // waiting, warning and urgent are written straight into the JSON text, so booleans appear
        // as true or false. The user gets exactly one queue.
        seed("queues", "{'queues':{'" + HN + "':[{'id':7,'queue_no':'A012','queue_name':'Medicine clinic','queue_system':'Q01',"
                + "'amount_queue_for_waiting':" + waiting + ",'is_warning':" + warning + ",'is_urgent':" + urgent + "}]}}");
    }

    private static int queueNumberColour(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tvQueueNo)).getCurrentTextColor();
    }

    /** Replaces the menu the server gives with one row per item. */
    private void menu(String... items) {
        StringBuilder rows = new StringBuilder();
        for (String item : items) {
            // Each item becomes its own row with one 1x tile. For items A and B this gives
            // {'size':'1x','menu_list':[A]},{'size':'1x','menu_list':[B]}, with a comma only
            // between rows.
            rows.append(rows.length() == 0 ? "" : ",").append("{'size':'1x','menu_list':[").append(item).append("]}");
        }
        // The whole menu_config array of the seeded menu object is replaced.
        host.server.seed("menu_config").add("menu_config", new JsonParser().parse("[" + rows + "]"));
    }

    private static String item(String action, String links, boolean requiredLogin) {
        return "{'name':'Menu item','type':'normal','action':'" + action + "','links':'" + links + "','image_url':'',"
                + "'required_login':" + requiredLogin + ",'show_name':true}";
    }

    /** The menu tile at this position, counting row by row. */
    private static View tile(HomeActivity home, int index) {
        ViewGroup menu = home.findViewById(R.id.llHomeMenu);
        // Each row's tile count is subtracted until the index falls inside a row. With rows of 2
        // and 3 tiles, index 3 becomes 1 in the second row.
        for (int row = 0; row < menu.getChildCount(); row++) {
            ViewGroup tiles = (ViewGroup) menu.getChildAt(row);
            if (index < tiles.getChildCount()) {
                return tiles.getChildAt(index);
            }
            index -= tiles.getChildCount();
        }
        // The index is past the last tile of the last row.
        throw new IndexOutOfBoundsException();
    }

    /** Taps the view a while after the last tap, as a person would, and returns what the app asked to start, if anything. */
    private static Intent tap(View view) {
        // Moves the test clock forward 1.1 s.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        view.performClick();
        // Runs the work the click posted to the main looper, so any activity it starts is recorded
        // before it is read.
        shadowOf(getMainLooper()).idle();
        // Takes one started intent off the recorded ones, or null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view a while after the last tap and returns the screen on top once the app has settled. */
    private Activity open(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        view.performClick();
        // settle returns the screen on top once pending work has run.
        return host.settle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of every row the list's adapter gives. */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        // A list with no adapter yields an empty result instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for each row.
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped with their whole subtree, so texts the user cannot see
        // never count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Texts are gathered depth-first in child order, which gives the
        // order the expected lists use.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void seed(String name, String json) {
        JsonObject part = host.server.seed(name);
        // Gson's JsonParser reads leniently, which is why the single-quoted JSON in these tests
        // parses.
        JsonObject value = new JsonParser().parse(json).getAsJsonObject();
        for (String key : value.keySet()) {
            // Top-level keys replace the server's existing ones. Keys not named here keep their
            // seeded values.
            part.add(key, value.get(key));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The badge the home screen lays over the bell. */
    private static TextView badge(HomeActivity home) {
        // The badge is the second child, at index 1, of the frame that holds the bell container.
        ViewGroup frame = (ViewGroup) home.findViewById(R.id.containerNoti).getParent();
        return (TextView) frame.getChildAt(1);
    }

    @Test
    public void emergencyContactsThatFailToLoadShowTheNetworkError() {
        host.signIn("somchai", "Passw0rd");
        // The failure is set after sign-in so that only the contacts load fails.
        host.server.setFailing("user/me", true);

        host.launch(ProfileContactActivity.class);

        assertNotNull(host.dialog().findViewById(R.id.btn_ok));
    }

    @Test
    public void emergencyContactsOpenHomeOnAPushAfterComingBack() {
        host.signIn("somchai", "Passw0rd");
        Activity contacts = host.launch(ProfileContactActivity.class);
        // The first-login flag is cleared before the pause and resume, so coming back does not go
        // to first-login handling.
        StoreData.with(contacts).setFirstLogin(false);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(contacts);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(contacts);

        // A push received after coming back opens Home.
        assertTrue(host.push("Payment", "Your payment was received", java.util.Collections.emptyMap()) instanceof HomeActivity);
    }
}
