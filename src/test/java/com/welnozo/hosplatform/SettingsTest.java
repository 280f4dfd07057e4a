/*
 * Tests the settings screen, its edit sub-screens, the notification inbox and incoming push
 * messages in Robolectric against the replacement hospital server. Each test signs in through a
 * fresh AppHost, opens the screen and acts through clicks, switch toggles and fake activity
 * results. It then checks the screen, the server's stored profile or notifications, and phone-side
 * state such as StoreData and shadow notifications. Inbox helpers force the RecyclerView to lay
 * out every row and collect only visible texts. Photo tests build a test picture, feed it through
 * the gallery or camera path and the real cropper, then download the uploaded image to check which
 * part was kept.
 */
package com.welnozo.hosplatform;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.queue.JourneySlipDetailActivity;
import com.welnozo.hosplatform.activity.setting.ChangeLanguageActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.ChangePinCodeActivity;
import com.welnozo.hosplatform.activity.setting.EditAddressActivity;
import com.welnozo.hosplatform.activity.setting.EditMobileActivity;
import com.welnozo.hosplatform.activity.setting.EditPatientProfileActivity;
import com.welnozo.hosplatform.activity.setting.NotificationActivity;
import com.welnozo.hosplatform.activity.setting.SettingActivity;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, its sub-screens, the notification inbox and push messages, against the hospital-server
 * replacement (stored user "somchai", HN 6500123, seed/notifications.json).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A fresh host per test, closed in tearDown, so server changes and failing paths never carry
     * over.
     */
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
    public void settingsShowsStoredProfileSummary() {
        // openSettings signs in first, so every value below comes from the stored profile of the
        // signed-in user.
        Activity settings = openSettings();

        List<String> texts = host.texts();
        assertTrue(texts.contains("HN 6500123"));
        assertTrue(texts.contains("P0001 นายสมชาย ใจดี"));
        assertEquals("14 พฤษภาคม 1980", text(settings, R.id.tvBirthDate));
        assertEquals("0812345678", text(settings, R.id.tvMobile));
        assertEquals("ภาษาไทย", text(settings, R.id.tvLang));
    }

    @Test
    public void pushSwitchStoresTheChoiceOnServerAndPhone() {
        Activity settings = openSettings();
        // The seed starts with push turned on, so the first toggle turns it off.
        assertTrue(((SwitchButton) settings.findViewById(R.id.swtNoti)).isChecked());

        toggle(settings, R.id.swtNoti);

        // Turning the switch off must be stored in both places: the phone's StoreData flag and the
        // server profile's is_notification.
        assertFalse(StoreData.with(settings).isOpenNotification());
        assertFalse(profile().get("is_notification").getAsBoolean());
        // Turning off must also queue the U! topic operation with Firebase, and turning back on
        // the S! one.
        assertTrue(lastTopicOperation(settings, "U!psu_broadcast"));
        toggle(settings, R.id.swtNoti);
        assertTrue(StoreData.with(settings).isOpenNotification());
        assertTrue(profile().get("is_notification").getAsBoolean());
        assertTrue(lastTopicOperation(settings, "S!psu_broadcast"));
    }

    @Test
    public void pushSwitchFailureShowsNetworkErrorAndKeepsStoredChoice() {
        Activity settings = openSettings();
        // Only the push-setting path fails; the profile is still read, so the screen opens
        // normally.
        host.server.setFailing("user/me/noti", true);

        toggle(settings, R.id.swtNoti);

        // After the failed request neither the phone nor the server flag has changed, and a dialog
        // is shown.
        assertTrue(StoreData.with(settings).isOpenNotification());
        assertTrue(profile().get("is_notification").getAsBoolean());
        assertNotNull(host.dialog());
    }

    @Test
    public void galleryPhotoIsCroppedUploadedAndShown() throws Exception {
        Activity settings = openSettings();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        settings.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        // The gallery is started with ACTION_PICK; the test then answers for it with the picture
        // file.
        Intent pick = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery returns a 300x200 picture: red left, green middle square, blue right.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(settings))));
        // Handling the gallery result starts the app's cropper, which settle returns as the screen
        // in front.
        Activity crop = host.settle();
        assertTrue(crop instanceof CropImageActivity);
        // The cropper's result code and intent are returned to settings as if it had closed, which
        // triggers the upload.
        shadowOf(settings).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        host.settle();

        // The uploaded image is read back through the server's round-image link, with no auth
        // header.
        String link = profile().get("user_image_round").getAsString();
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(get(link, null)));
        // The cropper kept only the 200x200 green middle square and scaled it to 500x500, a factor
        // of 2.5. So both x=10 and x=490 at mid-height lie inside green and not in the red or blue
        // bands.
        assertEquals(500, uploaded.getWidth());
        assertEquals(500, uploaded.getHeight());
        assertGreen(uploaded.getRGB(10, 250));
        assertGreen(uploaded.getRGB(490, 250));
        // The new link is also stored on the phone, and the text of UI message 316017, looked up
        // through MessageUiManager, is on screen.
        assertEquals(link, StoreData.with(settings).getUserImageRounded());
        assertTrue(host.texts().contains(MessageUiManager.with(settings).getMessageUi(316017)));
        // The new picture shows in place of the placeholder shape.
        android.graphics.drawable.Drawable avatar = ((android.widget.ImageView) settings.findViewById(R.id.imgAvatar)).getDrawable();
        // The centre pixel of the avatar's bitmap, at half its intrinsic size, must be green,
        // showing that the cropped picture was loaded.
        assertGreen(((android.graphics.drawable.BitmapDrawable) avatar).getBitmap().getPixel(avatar.getIntrinsicWidth() / 2, avatar.getIntrinsicHeight() / 2));
    }

    @Test
    public void cameraPhotoIsCroppedAndUploaded() throws Exception {
        Activity settings = openSettings();
        // withCamera also registers a camera app, so the capture intent resolves and is started.
        ShadowApplication app = withCamera(settings);

        settings.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        Intent capture = app.getNextStartedActivity();
        // The camera writes its picture where the app asked.
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Files.copy with REPLACE_EXISTING succeeds even if a file of that name already exists at
        // the output path; without it, the copy would throw.
        java.nio.file.Files.copy(picture(settings).toPath(), new File(settings.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The camera result carries no data intent, so the app has to read the photo from the
        // output file it chose.
        shadowOf(settings).receiveResult(capture, Activity.RESULT_OK, null);
        Activity crop = host.settle();
        shadowOf(settings).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        host.settle();

        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(get(profile().get("user_image_round").getAsString(), null)));
        // The same crop of the middle square is expected as in the gallery path.
        assertGreen(uploaded.getRGB(10, 250));
    }

    @Test
    public void photoWithoutPermissionsExplainsAsksThenPicks() {
        // No permissions are granted in this test, so the gallery choice first shows the
        // explanation dialog.
        Activity settings = openSettings();

        settings.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        assertTrue(host.texts().contains(settings.getString(R.string.read_camera)));
        // OK on the explanation triggers the system permission request under the
        // camera-and-storage request code.
        host.dialog().findViewById(R.id.btn_ok).performClick();

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE, shadowOf(settings).getLastRequestedPermission().requestCode);
        // Discards the activity started before the pick, so the later check sees only what the
        // permission result starts.
        app.getNextStartedActivity();
        String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        app.grantPermissions(asked);
        // The three zeros are PERMISSION_GRANTED for each asked permission, so the app goes on to
        // open the gallery.
        settings.onRequestPermissionsResult(PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE, asked, new int[]{0, 0, 0});
        assertEquals(Intent.ACTION_PICK, app.getNextStartedActivity().getAction());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsHomeAsGuest() throws Exception {
        Activity settings = openSettings();
        // The token is kept before logout so the server can be asked afterwards whether it still
        // accepts it.
        String token = StoreData.with(settings).getApiToken();

        settings.findViewById(R.id.rlLogout).performClick();
        host.dialog().findViewById(R.id.btn_ok).performClick();
        // After the confirm dialog, the app finishes settings and brings up home as a guest.
        Activity home = host.settle();

        assertTrue(home instanceof HomeActivity);
        assertTrue(settings.isFinishing());
        // Both the token and the HN are cleared to empty strings on the phone.
        assertEquals("", StoreData.with(home).getApiToken());
        assertEquals("", StoreData.with(home).getHnNo());
        // The server refuses the old token with 401, so logout ended the session on the server
        // too, not only on the phone.
        assertEquals(401, status("user/me", token));
    }

    @Test
    public void editMobileStartsWithShownNumberAndSavesTheNewOne() {
        Activity settings = openSettings();
        settings.findViewById(R.id.rlMobileNo).performClick();
        Activity edit = host.settle();
        assertTrue(edit instanceof EditMobileActivity);
        // The edit field starts with the number shown on settings.
        assertEquals("0812345678", text(edit, R.id.edtMobile));

        ((TextView) edit.findViewById(R.id.edtMobile)).setText("0898765432");
        edit.findViewById(R.id.btnSave).performClick();
        host.settle();

        assertTrue(edit.isFinishing());
        // Pause then resume make settings reload, so it shows the saved number.
        comeBackTo(settings);
        assertEquals("0898765432", text(settings, R.id.tvMobile));
        // The server stores phones as an array of objects; the first entry's phone_number holds
        // the new value.
        assertEquals("0898765432", profile().getAsJsonArray("phone_number").get(0).getAsJsonObject().get("phone_number").getAsString());
    }

    @Test
    public void editMobileRejectedNumberShowsServerMessage() {
        Activity settings = openSettings();
        settings.findViewById(R.id.rlMobileNo).performClick();
        Activity edit = host.settle();

        ((TextView) edit.findViewById(R.id.edtMobile)).setText("12");
        // A 2-digit number is sent to the server, which rejects it; the screen stays open and
        // shows the server's text.
        edit.findViewById(R.id.btnSave).performClick();
        host.settle();

        assertFalse(edit.isFinishing());
        assertTrue(host.texts().contains("Please enter a mobile number of 9 or 10 digits"));
    }

    @Test
    public void editAddressSavesTheNewAddress() {
        Activity settings = openSettings();
        settings.findViewById(R.id.rlAddress).performClick();
        Activity edit = host.settle();
        assertTrue(edit instanceof EditAddressActivity);
        assertEquals("12 Main Road, Bangkok 10110", text(edit, R.id.edtAddress));

        ((TextView) edit.findViewById(R.id.edtAddress)).setText("99 River Road, Chiang Mai 50000");
        edit.findViewById(R.id.btnSave).performClick();
        host.settle();

        assertTrue(edit.isFinishing());
        // Resume again makes settings show the saved address, which must also be in the server
        // profile.
        comeBackTo(settings);
        assertEquals("99 River Road, Chiang Mai 50000", text(settings, R.id.tvAddress));
        assertEquals("99 River Road, Chiang Mai 50000", profile().get("address").getAsString());
    }

    @Test
    public void languageChoiceIsStoredAndHomeOpensAfreshInIt() {
        Activity settings = openSettings();
        settings.findViewById(R.id.rlLanguage).performClick();
        Activity language = host.settle();
        assertTrue(language instanceof ChangeLanguageActivity);

        language.findViewById(R.id.tvEnglish).performClick();
        // Choosing English finishes the language screen and opens home afresh; settle returns that
        // home.
        Activity home = host.settle();

        assertTrue(language.isFinishing());
        // The choice is also stored on the server as lang "en".
        assertEquals("en", profile().get("lang").getAsString());
        assertTrue(home instanceof HomeActivity);
        // The appointment tile's time, "09:30 น." in Thai.
        assertEquals("09:30", text(home, R.id.tvTime));
    }

    @Test
    public void editPatientProfileOpensTheStoredPage() {
        Activity settings = openSettings();
        settings.findViewById(R.id.rlEditPatientProfile).performClick();
        Activity edit = host.settle();

        assertTrue(edit instanceof EditPatientProfileActivity);
        // The web view must load the edit-patient URL stored on the phone.
        assertEquals(StoreData.with(edit).getEditPatientURL(),
                shadowOf((android.webkit.WebView) edit.findViewById(R.id.webView)).getLastLoadedUrl());
        // The URL must not be empty, so the equality above cannot pass with two empty values.
        assertFalse(StoreData.with(edit).getEditPatientURL().isEmpty());
    }

    @Test
    public void passwordAndPinRowsOpenTheirScreens() {
        Activity settings = openSettings();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        settings.findViewById(R.id.rlChangePassword).performClick();
        // The row's start is read straight from the application shadow, without settle.
        assertEquals(ChangePasswordActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // A PIN is stored before the change-PIN row is clicked; the test expects that row then to
        // start ChangePinCodeActivity.
        StoreData.with(settings).addStringValue("pin_code", "123456");
        comeBackTo(settings);
        settings.findViewById(R.id.rlChangePin).performClick();
        assertEquals(ChangePinCodeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inboxFromHomeBellListsTheSixRowTypes() {
        Activity inbox = openInbox();

        // Seven rows cover six types, because rows 0 and 1 are both appointments (outpatient and
        // inpatient).
        assertEquals(7, rows(inbox).getAdapter().getItemCount());
        assertTrue(rowTexts(inbox, 0).containsAll(Arrays.asList("Follow-up visit", "Building A, floor 2, room 204", "MED01", "เลื่อนนัดสำเร็จ")));
        assertTrue(rowTexts(inbox, 2).containsAll(Arrays.asList("Medicine clinic", "A012", "A015", "3")));
        assertTrue(rowTexts(inbox, 3).containsAll(Arrays.asList("ชำระเงินสำเร็จ", "Outpatient bill", "1,250.50")));
        assertTrue(rowTexts(inbox, 4).containsAll(Arrays.asList("ยกเลิกรายการชำระ", "ยกเลิกยอดชำระ", "300.00")));
        assertTrue(rowTexts(inbox, 5).containsAll(Arrays.asList("Payment received", "980.00")));
        assertTrue(rowTexts(inbox, 6).containsAll(Arrays.asList("Flu vaccine", "Flu vaccination opens on Monday", "https://hospital.example/news/flu")));
        // The new badge shows on the unread row 0 and is hidden on the already-read row 1.
        assertEquals(View.VISIBLE, row(inbox, 0).findViewById(R.id.imgNew).getVisibility());
        assertEquals(View.INVISIBLE, row(inbox, 1).findViewById(R.id.imgNew).getVisibility());
    }

    @Test
    public void tappingEachRowTypeOpensItsTargetWithItsExtras() {
        Activity inbox = openInbox();

        // Each tap returns the intent of the started screen, and every type carries its own
        // extras; most also carry the notification id.
        Intent opd = tap(inbox, 0);
        assertEquals(OpdAppointmentDetailActivity.class.getName(), opd.getComponent().getClassName());
        assertEquals("AP1001", opd.getStringExtra("APPOINTMENT_ID"));
        assertEquals(101, opd.getIntExtra("NOTIFICATION_ID", 0));
        assertEquals("Diabetes follow-up", opd.getStringExtra("APPOINTMENT_TITLE"));
        Intent ipd = tap(inbox, 1);
        assertEquals(IpdAppointmentDetailActivity.class.getName(), ipd.getComponent().getClassName());
        assertEquals("AP1002", ipd.getStringExtra("APPOINTMENT_ID"));
        Intent slip = tap(inbox, 2);
        assertEquals(JourneySlipDetailActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals(501, slip.getIntExtra("QUEUE_ID", 0));
        assertEquals(103, slip.getIntExtra("NOTIFICATION_ID", 0));
        Intent receipt = tap(inbox, 3);
        assertEquals(PaymentActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals("7001", receipt.getStringExtra("LogPaymentID"));
        assertEquals(104, receipt.getIntExtra("NOTIFICATION_ID", 0));
        Intent voided = tap(inbox, 4);
        assertEquals(PaymentActivity.class.getName(), voided.getComponent().getClassName());
        assertEquals("7002", voided.getStringExtra("LogPaymentID"));
        Intent received = tap(inbox, 5);
        assertEquals(PaymentActivity.class.getName(), received.getComponent().getClassName());
        // The received-payment row opens PaymentActivity on its "left" tab instead of a single
        // payment.
        assertEquals("left", received.getStringExtra("TAB"));
        assertEquals(106, received.getIntExtra("NOTIFICATION_ID", 0));
        Intent page = tap(inbox, 6);
        assertEquals(WebSiteActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://hospital.example/news/flu", page.getStringExtra("LINK"));
        // Tapping row 0 marked it read, so its badge is now hidden.
        assertEquals(View.INVISIBLE, row(inbox, 0).findViewById(R.id.imgNew).getVisibility());
    }

    @Test
    public void rowsThatOpenNothingOrOpenOutside() {
        // The seed is edited before the inbox opens, so the rows are built from the changed data.
        JsonArray stored = host.server.seed("notifications").getAsJsonObject("notifications").getAsJsonArray("6500123");
        // A cancelled appointment, a failed check-in and a failed payment make those rows open
        // nothing when tapped.
        stored.get(0).getAsJsonObject().getAsJsonObject("notify_desc_appointment").addProperty("appointment_status", "Cancel");
        stored.get(2).getAsJsonObject().getAsJsonObject("notify_desc_queue").addProperty("checkin_status", "fail");
        stored.get(2).getAsJsonObject().getAsJsonObject("notify_desc_queue").addProperty("checkin_desc", "Check-in closed");
        stored.get(3).getAsJsonObject().getAsJsonObject("notify_desc_payment").addProperty("status", "fail");
        stored.get(3).getAsJsonObject().getAsJsonObject("notify_desc_payment").addProperty("status_description", "Card declined");
        // A web URL on the patient notice makes its row open outside the app with ACTION_VIEW
        // instead of WebSiteActivity.
        stored.get(6).getAsJsonObject().getAsJsonObject("notify_desc_patient").addProperty("notification_web_url", "https://line.me/R/ti/p/hospital");
        Activity inbox = openInbox();

        assertNull(tap(inbox, 0));
        // A failed check-in shows its failure title and the server's reason.
        assertTrue(rowTexts(inbox, 2).containsAll(Arrays.asList("ลงทะเบียนคิวตรวจไม่สำเร็จ", "Check-in closed")));
        assertNull(tap(inbox, 2));
        assertTrue(rowTexts(inbox, 3).containsAll(Arrays.asList("ชำระเงินไม่สำเร็จ", "Card declined")));
        assertNull(tap(inbox, 3));
        Intent line = tap(inbox, 6);
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        assertEquals("https://line.me/R/ti/p/hospital", line.getDataString());
    }

    @Test
    public void deletingARowSendsTheCancelAndTheRowGoes() {
        Activity inbox = openInbox();

        // The looper is moved forward before the delete click, as tap does before its clicks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Row 2 is the queue notice, whose notification id is 103.
        row(inbox, 2).findViewById(R.id.btnDelete).performClick();
        host.settle();

        // The list shrinks from 7 to 6, and the same row index now holds another notification.
        assertEquals(6, rows(inbox).getAdapter().getItemCount());
        assertFalse(rowTexts(inbox, 2).contains("Medicine clinic"));
        JsonArray stored = host.server.seed("notifications").getAsJsonObject("notifications").getAsJsonArray("6500123");
        // The server list is also down to 6, and no entry with id 103 is left.
        assertEquals(6, stored.size());
        for (int i = 0; i < stored.size(); i++) {
            assertFalse(stored.get(i).getAsJsonObject().get("id").getAsInt() == 103);
        }
    }

    @Test
    public void deletingARowTheServerNoLongerHasShowsItsMessage() {
        Activity inbox = openInbox();
        // The first notification is removed on the server after the inbox has loaded, so the row
        // is still shown.
        host.server.seed("notifications").getAsJsonObject("notifications").getAsJsonArray("6500123").remove(0);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(inbox, 0).findViewById(R.id.btnDelete).performClick();
        host.settle();

        // The server refuses the delete with its own message, and the list keeps all 7 rows.
        assertEquals(7, rows(inbox).getAdapter().getItemCount());
        assertTrue(host.texts().contains("No such notification"));
    }

    @Test
    public void pushShowsNotificationReloadsHomeAndBringsScreenInFrontHome() {
        signIn();
        // Counts server requests before the push, so any reload it causes can be seen.
        int requests = host.server.requests();
        host.push("Queue called", "Your queue A015 is next", Collections.emptyMap());
        // A push that arrives while signed in makes the app send more requests to the server.
        assertTrue(host.server.requests() > requests);

        Activity settings = host.launch(SettingActivity.class);
        // With settings in front, a Payment push brings home in front, and host.push returns that
        // screen.
        Activity top = host.push("Payment", "Your payment was received", Collections.singletonMap("notify_type", "Payment"));

        assertTrue(top instanceof HomeActivity);
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Each of the two pushes is also shown as a system notification, and their titles are
        // checked.
        assertEquals(2, shown.size());
        List<String> titles = new ArrayList<>();
        for (Notification notification : shown) {
            titles.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(titles.containsAll(Arrays.asList("Queue called", "Payment")));
    }

    // helpers

    /** Signs in and leaves the first sign-in's PIN screen without making a PIN. */
    private void signIn() {
        // signIn returns the first-login PIN screen; clearing the first-login flag first stops it
        // being asked for again when that screen closes.
        Activity pin = host.signIn("somchai", "Passw0rd");
        StoreData.with(pin).setFirstLogin(false);
        pin.finish();
    }

    private Activity openSettings() {
        signIn();
        return host.launch(SettingActivity.class);
    }

    /**
     * The inbox is reached through home's bell icon, as a user would reach it.
     */
    private Activity openInbox() {
        signIn();
        Activity home = host.launch(HomeActivity.class);
        home.findViewById(R.id.imgNoti).performClick();
        Activity inbox = host.settle();
        assertTrue(inbox instanceof NotificationActivity);
        return inbox;
    }

    /** The screen is in front again after the one it opened closed. */
    private static void comeBackTo(Activity activity) {
        // Runs the screen's onPause and then onResume, as when the screen on top of it closes, so
        // anything it loads on resume is loaded again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    private JsonObject profile() {
        // The server-side profile of user 1001, the signed-in user, is read live, so edits made by
        // the app show up here.
        return host.server.userById(1001).getAsJsonObject("profile");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Flips the switch as a finger does, then lets its animation end and the app settle. */
    private void toggle(Activity activity, int id) {
        ((SwitchButton) activity.findViewById(id)).toggle();
        // One second of looper time lets the switch animation end before the app's request is
        // settled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.settle();
    }

    /**
     * Whether Firebase's queue of topic operations (kept until its server confirms them, which never happens
     * here) ends with this one within 20 seconds.
     */
    private static boolean lastTopicOperation(Context context, String operation) {
        // Polls 200 times at 100 ms, giving 20 seconds. The queue is written by Firebase apart
        // from the main looper, so real sleeps are used instead of idling it.
        for (int i = 0; i < 200; i++) {
            String queue = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "");
            // Each queued operation ends with a comma, so the check looks at the last entry only.
            if (queue.endsWith(operation + ",")) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and polling carries on.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    private static RecyclerView rows(Activity inbox) {
        RecyclerView list = inbox.findViewById(R.id.rvNotification);
        // Tall enough for every row to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(Activity inbox, int position) {
        // Lays out the list again on each call, so it also works after the adapter has changed.
        return rows(inbox).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(Activity inbox, int position) {
        List<String> texts = new ArrayList<>();
        collect(row(inbox, position), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden and gone views, along with all their children, are skipped, so only text a user
        // could see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps a row a while after the last tap, and returns the screen it asks for (null: none). */
    private static Intent tap(Activity inbox, int position) {
        // Two seconds of looper time pass before each click, so each tap falls a while after the
        // previous one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = row(inbox, position);
        // Row layouts differ by type: some have rlItem and some have rlNotificationItem as the
        // clickable part.
        View target = row.findViewById(R.id.rlItem) != null ? row.findViewById(R.id.rlItem) : row.findViewById(R.id.rlNotificationItem);
        target.performClick();
        // Returns null when the tap starts nothing, which is what rowsThatOpenNothingOrOpenOutside
        // checks.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private File picture(Context context) throws IOException {
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            // Pixels with x below 50 are red, x from 50 to 249 is green (a 200x200 square), and x
            // from 250 up is blue.
            int rgb = x < 50 ? 0xFF0000 : x < 250 ? 0x00FF00 : 0x0000FF;
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        // The same file name is used on each call, so a second call overwrites the picture.
        File file = new File(context.getCacheDir(), "gallery.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void assertGreen(int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        // The thresholds allow for the colour blending that cropping, scaling and compression can
        // cause, while still rejecting red, blue or mixed edge pixels.
        assertTrue("not green: " + Integer.toHexString(rgb), g > 200 && r < 60 && b < 60);
    }

    private byte[] get(String link, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // A null token sends no authorization header, which is how the image link is fetched.
        if (token != null) {
            connection.setRequestProperty("authorization", token);
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private int status(String path, String token) throws IOException {
        // Builds the URL from the server's base URL plus the ws/rest/ prefix, and reads only the
        // status code, so a refusal such as 401 gives its code instead of throwing.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "ws/rest/" + path).openConnection();
        connection.setRequestProperty("authorization", token);
        return connection.getResponseCode();
    }

    @Test
    public void inboxEmptiedOnTheServerShowsNoRowsOnComingBack() {
        Activity inbox = openInbox();
        // Replaces the patient's notifications with an empty array after the inbox has shown its
        // rows.
        host.server.seed("notifications").getAsJsonObject("notifications").add("6500123", new JsonArray());

        // Resuming makes the inbox load again, so it shows the emptied server list.
        comeBackTo(inbox);
        host.settle();

        assertEquals(0, rows(inbox).getAdapter().getItemCount());
    }

    @Test
    public void appointmentRowOfAnotherTypeOpensTheAppointmentDetailWithItsTypeCode() {
        JsonArray stored = host.server.seed("notifications").getAsJsonObject("notifications").getAsJsonArray("6500123");
        // Only the type name changes; the seed's type code stays, so the detail gets FU and not
        // anything made from Dental.
        stored.get(0).getAsJsonObject().getAsJsonObject("notify_desc_appointment").addProperty("type_of_appointment", "Dental");
        Activity inbox = openInbox();

        Intent detail = tap(inbox, 0);

        // Any appointment type other than the two with their own screens opens the general
        // AppointmentDetailActivity.
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AP1001", detail.getStringExtra("APPOINTMENT_ID"));
        assertEquals("FU", detail.getStringExtra("APPOINTMENT_TYPE_CODE"));
    }

    @Test
    public void cameraWithNoFolderForThePhotoStaysOnSettings() throws Exception {
        Activity settings = openSettings();
        ShadowApplication app = withCamera(settings);
        // A plain file stands where the pictures folder should be, so no photo file can be made there.
        File pictures = settings.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        // The pictures folder is deleted and replaced by a plain file at the same path, so no
        // photo file can be made there.
        assertTrue(pictures.delete() && pictures.createNewFile());

        settings.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();

        // Without a photo file the app starts no camera, and settings stays open.
        assertNull(app.getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }

    /** Grants the camera and storage permissions, and gives the phone a camera app. */
    private static ShadowApplication withCamera(Activity settings) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registers a ResolveInfo for ACTION_IMAGE_CAPTURE, so the app finds an activity to handle
        // the capture intent.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        return app;
    }
}
