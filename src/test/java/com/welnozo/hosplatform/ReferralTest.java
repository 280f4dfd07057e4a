/*
 * Tests the referral and medical-rights screens in Robolectric against the replacement hospital
 * server that AppHost runs. Each test gets a fresh host, signs in and opens a screen the way the
 * home menu does. It then drives the app only through clicks and typed text. Results are checked
 * on the screen and, for sent referrals, in the server's stored seed data. attachPicture runs the
 * attach-picture flow end to end (dialog, gallery pick, cropper) so a referral can be sent with a
 * real image.
 */
package com.welnozo.hosplatform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welnozo.hosplatform.activity.medical.MedicalRightDetailActivity;
import com.welnozo.hosplatform.activity.medical.MedicalRightInfoActivity;
import com.welnozo.hosplatform.activity.medical.MedicalWelfaresActivity;
import com.welnozo.hosplatform.activity.referrals.CreateReferralActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralDetailActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralInfoActivity;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.constant.MessageConstant;
import com.welnozo.hosplatform.custom.view.CustomMedicalCard;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Referrals and medical rights, from the home menu's screens against the hospital-server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * A new host is made in setUp and closed in tearDown for each test, so seed edits, failing
     * paths and sign-ins from one test never reach the next.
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
    public void referralsListDetailInfoAndCreateWithPicture() throws Exception {
        // The list screen is kept in a variable because its info and create buttons are clicked
        // later, after other screens have opened on top of it.
        Activity list = openSignedIn(ReferralActivity.class);
        ViewGroup rows = list.findViewById(R.id.llReferral);
        // The seed has two referrals for this patient, and the list shows each one as one child
        // view of this layout.
        assertEquals(2, rows.getChildCount());
        // host.texts() gathers the texts on screen, so this checks both hospitals and both
        // statuses at once without depending on row layout.
        assertTrue(host.texts().containsAll(Arrays.asList("Songklanagarind Hospital", "Sent", "Songkhla Provincial Hospital", "Approved")));

        // The older, approved referral.
        rows.getChildAt(1).performClick();
        // settle returns the screen then in front; here it is the detail screen opened by the row
        // click.
        Activity detail = host.settle();
        assertTrue(detail instanceof ReferralDetailActivity);
        assertTrue(host.texts().contains("Follow-up of knee surgery"));
        assertTrue(host.texts().contains("รูปที่แนบ 1 รูป"));

        // The list screen is still alive under the detail screen, so its buttons can be clicked
        // directly.
        list.findViewById(R.id.imgInfo).performClick();
        assertTrue(host.settle() instanceof ReferralInfoActivity);
        assertTrue(host.texts().contains("Ask the referring hospital for a referral letter, then attach a photo of it here."));

        list.findViewById(R.id.btnCreateReferral).performClick();
        Activity create = host.settle();
        assertTrue(create instanceof CreateReferralActivity);
        // The counter reads attached/limit; the limit here is 3, and the next test lowers it
        // through master data.
        assertEquals("0/3", text(create, R.id.tvImageCount));
        ((TextView) create.findViewById(R.id.edtHospitalName)).setText("Hat Yai Hospital");
        ((TextView) create.findViewById(R.id.edtDetail)).setText("Heart clinic");
        attachPicture(create);
        // One picture through the full attach flow moves the counter from 0/3 to 1/3.
        assertEquals("1/3", text(create, R.id.tvImageCount));
        create.findViewById(R.id.btnSendReferral).performClick();
        host.settle();

        assertTrue(create.isFinishing());
        // The server appends the new referral after the two seeded ones under HN 6500123, so it
        // sits at index 2.
        JsonObject sent = host.server.seed("referrals").getAsJsonObject("referrals").getAsJsonArray("6500123").get(2).getAsJsonObject();
        assertEquals("Hat Yai Hospital", sent.get("hospital_name").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
        // The reopened list shows the newest referral first, at child 0, which is the reverse of
        // the server's stored order.
        Activity again = open(ReferralActivity.class);
        View newest = ((ViewGroup) again.findViewById(R.id.llReferral)).getChildAt(0);
        assertEquals("Hat Yai Hospital", ((TextView) newest.findViewById(R.id.tvHospitalName)).getText().toString());
        assertEquals("Sent", ((TextView) newest.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void referralErrorsLimitAndUnfinishedDraftTakenUpAgain() throws Exception {
        // The limit is set before the create screen opens, so that screen reads 1 and not the
        // default.
        host.server.seed("master_data").addProperty("referral_attach_image_limit", 1);
        Activity create = openSignedIn(CreateReferralActivity.class);

        // No hospital: the server refuses the request and its message is shown.
        create.findViewById(R.id.btnSendReferral).performClick();
        host.settle();
        assertTrue(host.texts().contains("Please enter the referring hospital"));
        host.dialog().dismiss();

        // No picture: the draft is added but not sent.
        ((TextView) create.findViewById(R.id.edtHospitalName)).setText("Hat Yai Hospital");
        // Now the hospital is filled in but no picture is attached, so the referral is stored as a
        // draft and the message is built from the limit, giving 1 to 1.
        create.findViewById(R.id.btnSendReferral).performClick();
        host.settle();
        assertTrue(host.texts().contains("Please attach 1 to 1 pictures of the referral letter"));
        host.dialog().dismiss();

        // The limit from master data: a second picture is refused before any picker opens.
        attachPicture(create);
        // One picture is attached and the limit is 1, so the app refuses this tap itself; no
        // dialog or gallery is started.
        create.findViewById(R.id.btnAttachImage).performClick();
        assertTrue(host.texts().contains("แนบรูปได้ไม่เกิน 1 รูป"));
        host.dialog().dismiss();

        // The pictures fail to send: network message, the request stays a draft.
        host.server.setFailing("referral/img", true);
        create.findViewById(R.id.btnSendReferral).performClick();
        host.settle();
        assertTrue(host.texts().contains(MessageConstant.NETWORK_ERROR));
        // On failure the screen stays open, so the user can try again.
        assertFalse(create.isFinishing());
        host.server.setFailing("referral/img", false);

        // A new create screen takes the draft up again (getLast) and only sends its pictures.
        Activity resumed = open(CreateReferralActivity.class);
        assertEquals("Hat Yai Hospital", text(resumed, R.id.edtHospitalName));
        attachPicture(resumed);
        resumed.findViewById(R.id.btnSendReferral).performClick();
        host.settle();
        assertTrue(resumed.isFinishing());
        // Two seeded referrals plus the one draft make 3, so sending the resumed draft did not add
        // a second entry.
        assertEquals(3, host.server.seed("referrals").getAsJsonObject("referrals").getAsJsonArray("6500123").size());

        // An ended session: the token is cleared and the duplicate-login message shown.
        host.server.endSessions(1001);
        open(ReferralActivity.class);
        // The stored API token is emptied, and the duplicate-login message is shown.
        assertTrue(StoreData.with(resumed).getApiToken().isEmpty());
        assertTrue(host.texts().contains("Your account has been signed in on another device"));
    }

    @Test
    public void medicalRightsCardsDetailAndInfo() {
        Activity welfares = openSignedIn(MedicalWelfaresActivity.class);
        ViewGroup cards = welfares.findViewById(R.id.llMedicalCard);
        // Two medical rights in the seed give two cards, each a CustomMedicalCard view.
        assertEquals(2, cards.getChildCount());
        assertTrue(cards.getChildAt(0) instanceof CustomMedicalCard);
        assertEquals("Universal coverage", text(cards.getChildAt(0), R.id.tvMedicalDepartmentName));
        assertEquals("หมดอายุ 05 มี.ค. 2570", text(cards.getChildAt(0), R.id.tvExpireMedicalRight));
        // The second card has no expiry, so its line is made INVISIBLE; it keeps its space but
        // shows nothing.
        assertEquals(View.INVISIBLE, cards.getChildAt(1).findViewById(R.id.tvExpireMedicalRight).getVisibility());

        // The detail link on the first card opens that card's detail screen, with the same expiry
        // text as the card.
        cards.getChildAt(0).findViewById(R.id.tvMedicalDetail).performClick();
        Activity detail = host.settle();
        assertTrue(detail instanceof MedicalRightDetailActivity);
        assertEquals("National Health Security Office", text(detail, R.id.tvPayer));
        assertEquals("Main hospital Songkhla Provincial Hospital", text(detail, R.id.tvMedicalWelfaresInformation));
        assertEquals("หมดอายุ 05 มี.ค. 2570", text(detail, R.id.tvExpireDate));

        welfares.findViewById(R.id.imgInfo).performClick();
        assertTrue(host.settle() instanceof MedicalRightInfoActivity);
        assertTrue(host.texts().contains("บัตรทอง"));
    }

    @Test
    public void medicalRightsNetworkFailureShowsMessage() {
        // The medical path fails from the start, so the screen shows no cards and only the network
        // message.
        host.server.setFailing("medical", true);
        Activity welfares = openSignedIn(MedicalWelfaresActivity.class);
        assertEquals(0, ((ViewGroup) welfares.findViewById(R.id.llMedicalCard)).getChildCount());
        assertTrue(host.texts().contains(MessageConstant.NETWORK_ERROR));
    }

    /**
     * Signs in on every call; it is used once at the start of each test that needs a session.
     */
    private Activity openSignedIn(Class<? extends Activity> page) {
        host.signIn("somchai", "Passw0rd");
        return open(page);
    }

    /** Opens the page as the home menu does. */
    private Activity open(Class<? extends Activity> page) {
        // host.top() is the screen in front, which is the one that starts the page, as the home
        // menu would.
        PageNavigation.openInternalPage(host.top(), page, true);
        return host.settle();
    }

    /**
     * Picks a picture as a person would: the attach dialog, the gallery (answered here with a picture
     * file), then the app's cropper, whose result goes back to the create screen. Both requests are taken off
     * the started list here, so the host does not start them again.
     */
    private void attachPicture(Activity create) throws Exception {
        // The permissions are granted first, so the attach button goes straight to the source
        // dialog and skips the permission explanation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.btnAttachImage).performClick();
        host.dialog().findViewById(R.id.btnGallery).performClick();
        // The gallery start is posted to the main looper, so the looper must run before the
        // started intent can be read.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(create);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        // The first request must be the gallery pick; the second, taken after the result comes
        // back, is the cropper.
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40x30 solid blue PNG in the cache dir acts as the picked file; any decodable image
        // would serve the cropper.
        File file = new File(create.getCacheDir(), "letter.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        // The app's crop intent is given to a real CropImageActivity, which runs to setup. Its
        // result code and intent are then sent back to the create screen, as the system would do
        // after the cropper closes.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop).setup().get());
        shadow.receiveResult(crop, cropper.getResultCode(), cropper.getResultIntent());
    }

    /**
     * There are two overloads because Activity and View both have findViewById but share no common
     * type that declares it.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
