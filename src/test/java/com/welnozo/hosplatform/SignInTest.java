/*
 * Drives the sign-in screens under Robolectric through an AppHost, whose server field answers the
 * app's requests, holds user record 1001 and keeps a log and a request count the tests read. Each
 * test clicks views by resource id, then checks the screen on top, the dialog text, the device's
 * StoreData and the server's user record. Every helper whose click reaches the server calls
 * host.settle() afterward, and the tests treat its result as the screen now on top. Checks the app
 * makes on the device are asserted right after the click, with no settle. setUp builds a fresh
 * host per test and tearDown closes it.
 */
package com.welnozo.hosplatform;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.ForgetPasswordActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.RegisterPatiantActivity;
import com.welnozo.hosplatform.activity.auth.SignupActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.ChangePinCodeActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in: password, guest, PIN, sign-up, forgotten, expired and changed password, new-patient
 * registration and the signed-in-elsewhere reply, against the hospital-server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * A new host per test, so server records and device storage changed by one test do not carry
     * into the next.
     */
    private AppHost host;
    /** Each screen the app left for the next one. */
    private final List<Activity> left = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Each time the app moves on, the activity on top is recorded, so a test can inspect a
        // screen that has since been covered.
        host.onLeave = h -> left.add(h.top());
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void passwordSignInShowsThePatientOnHome() {
        // A first password sign-in ends on the PIN-setup screen, so the Home screen is read from
        // the last entry in left.
        Activity top = host.signIn("somchai", "Passw0rd");

        assertTrue(top instanceof PinSettingActivity);
        Activity home = left.get(left.size() - 1);
        assertTrue(home instanceof HomeActivity);
        assertEquals("นายสมชาย ใจดี", text(home, R.id.tvTitleHome1));
        assertEquals("HN 6500123", text(home, R.id.tvTitleHome2));
        // 1001 is the same record the other tests fetch with host.server.userById(1001).
        assertEquals(1001, StoreData.with(home).getUserId());
        assertFalse(StoreData.with(home).getApiToken().isEmpty());
    }

    @Test
    public void emptyUsernameOrPasswordIsNotSent() {
        Activity login = loginScreen();
        // The request count is taken before the clicks, so the final assertion proves none of the
        // three refused attempts reached the server.
        int requests = host.server.requests();

        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", dialogText());
        type(login, R.id.edtUsername, "somchai");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("กรุณากรอกรหัสผ่าน", dialogText());
        // A username of a single space is refused like an empty one, so blank input is detected as
        // well as empty input.
        type(login, R.id.edtUsername, " ");
        type(login, R.id.edtPassword, "Passw0rd");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("กรุณากรอกชื่อผู้ใช้", dialogText());
        assertEquals(requests, host.server.requests());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheSixthOffersTheForgottenPasswordPage() {
        Activity login = loginScreen();
        // Five wrong passwords each give the plain refusal, and every dialog is dismissed before
        // the next attempt.
        for (int i = 1; i <= 5; i++) {
            signInOn(login, "somchai", "wrong" + i);
            assertEquals("The username or password is incorrect", dialogText());
            ok();
        }
        // The sixth failure gets a different message, and pressing OK on it opens
        // ForgetPasswordActivity.
        signInOn(login, "somchai", "wrong6");
        assertEquals("ท่านกรอกรหัสผ่านผิดหลายครั้ง ลืมรหัสผ่านหรือไม่", dialogText());
        ok();

        assertTrue(host.settle() instanceof ForgetPasswordActivity);
    }

    @Test
    public void expiredPasswordIsChangedAndOnlyTheNewOneSignsIn() {
        // The flag is set on the server record before signing in, so the correct password produces
        // the expired-password dialog instead of the PIN screen.
        host.server.userById(1001).addProperty("password_expired", true);
        host.signIn("somchai", "Passw0rd");
        assertEquals("Your password has expired, please change it", dialogText());
        ok();
        Activity change = host.settle();
        assertTrue(change instanceof ChangePasswordActivity);

        // The old password has an extra character, so the server, not the device, refuses the
        // change.
        type(change, R.id.edtOldPassword, "Passw0rd!");
        type(change, R.id.edtNewPassword, "N3wPassword");
        type(change, R.id.edtConfirmPassword, "N3wPassword");
        change.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertEquals("The current password is incorrect", dialogText());
        ok();
        type(change, R.id.edtOldPassword, "Passw0rd");
        // A five-letter password with no digit breaks the device's rule, which shows inline in
        // msgPassword with no dialog and no settle.
        type(change, R.id.edtNewPassword, "short");
        type(change, R.id.edtConfirmPassword, "short");
        change.findViewById(R.id.btnConfirm).performClick();
        assertEquals("รหัสผ่านต้องมีอย่างน้อย 6 ตัว ประกอบด้วยตัวอักษรและตัวเลข", text(change, R.id.msgPassword));
        type(change, R.id.edtNewPassword, "N3wPassword");
        type(change, R.id.edtConfirmPassword, "N3wPassword");
        change.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertEquals("Your password has been changed", dialogText());
        ok();
        // OK on the success dialog closes the change screen.
        assertTrue(change.isFinishing());

        // After the change, the old password is refused and the new one reaches the PIN screen.
        host.signIn("somchai", "Passw0rd");
        assertEquals("The username or password is incorrect", dialogText());
        assertTrue(host.signIn("somchai", "N3wPassword") instanceof PinSettingActivity);
    }

    @Test
    public void guestSkipsOrGoesBackToHome() {
        Activity login = loginScreen();
        // Skipping sign-in opens Home.
        login.findViewById(R.id.btnSkipLogin).performClick();
        assertTrue(host.settle() instanceof HomeActivity);

        // Pressing back on the login screen also opens Home, and the empty API token shows the
        // user stays signed out.
        login = host.launch(LoginActivity.class);
        login.onBackPressed();
        Activity home = host.settle();
        assertTrue(home instanceof HomeActivity);
        assertEquals("", StoreData.with(home).getApiToken());
    }

    @Test
    public void pinIsSetAfterTheFirstSignInThenSignsIn() {
        Activity pin = host.signIn("somchai", "Passw0rd");
        // The first entry only switches the header to the re-entry prompt; the second, matching
        // entry stores the PIN.
        enterPin(pin, "123456");
        assertEquals("กรอกรหัส PIN อีกครั้ง", text(pin, R.id.tvHeader));
        enterPin(pin, "123456");
        host.settle();
        assertTrue(pin.isFinishing());
        // The PIN is kept as its SHA-256 from Utility, and the same hash must appear in StoreData
        // and in the server record's pin_sha256.
        String pin256 = new Utility().encryptSha256("123456");
        assertEquals(pin256, StoreData.with(pin).getPinCode());
        assertFalse(StoreData.with(pin).isFirstLogin());
        assertEquals(pin256, host.server.userById(1001).get("pin_sha256").getAsString());

        // With a PIN stored, the login screen shows the PIN sign-in button.
        Activity login = loginScreen();
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnPinCodeLogin).getVisibility());
        login.findViewById(R.id.btnPinCodeLogin).performClick();
        pin = host.settle();
        assertTrue(pin instanceof PinSettingActivity);
        // A wrong PIN is refused by the server; the right one signs in with a new token and opens
        // Home.
        enterPin(pin, "654321");
        host.settle();
        assertEquals("The PIN is incorrect", dialogText());
        ok();
        enterPin(pin, "123456");
        Activity home = host.settle();

        assertTrue(home instanceof HomeActivity);
        assertFalse(StoreData.with(home).getApiToken().isEmpty());
        assertEquals("HN 6500123", text(home, R.id.tvTitleHome2));
    }

    @Test
    public void pinCreationChecksItsEntries() {
        Activity pin = host.signIn("somchai", "Passw0rd");
        // Four characters with letters are refused at the first entry, before any confirmation
        // step.
        enterPin(pin, "12ab");
        assertEquals("รหัส PIN ต้องเป็นตัวเลข 6 หลัก", dialogText());
        ok();
        enterPin(pin, "123456");
        // A confirmation that differs leaves nothing stored, as the empty getPinCode shows.
        enterPin(pin, "123457");
        assertEquals("รหัส PIN ไม่ตรงกัน", dialogText());
        ok();
        assertEquals("", StoreData.with(pin).getPinCode());

        // Skipping still clears the first-login flag, but no PIN hash is sent to the server.
        pin.findViewById(R.id.btnSkip).performClick();
        assertTrue(pin.isFinishing());
        assertFalse(StoreData.with(pin).isFirstLogin());
        assertNull(host.server.userById(1001).get("pin_sha256"));
    }

    @Test
    public void pinIsChangedThenTurnedOff() {
        Activity pin = host.signIn("somchai", "Passw0rd");
        enterPin(pin, "123456");
        enterPin(pin, "123456");
        host.settle();

        // The settings screen is launched directly; a PIN was stored just above.
        Activity settings = host.launch(com.welnozo.hosplatform.activity.setting.SettingActivity.class);
        settings.findViewById(R.id.rlChangePin).performClick();
        Activity change = host.settle();
        assertTrue(change instanceof ChangePinCodeActivity);
        // The wrong old PIN is refused with no settle, so the check is made on the device.
        type(change, R.id.edtOldPin, "000000");
        type(change, R.id.edtNewPin, "246810");
        type(change, R.id.edtConfirmPin, "246810");
        change.findViewById(R.id.btnConfirm).performClick();
        assertEquals("รหัส PIN ไม่ถูกต้อง", dialogText());
        ok();
        // Only the old PIN is retyped; the new and confirm fields still hold 246810 from the
        // refused try.
        type(change, R.id.edtOldPin, "123456");
        change.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertTrue(change.isFinishing());
        String pin256 = new Utility().encryptSha256("246810");
        assertEquals(pin256, StoreData.with(change).getPinCode());
        assertEquals(pin256, host.server.userById(1001).get("pin_sha256").getAsString());

        ((com.suke.widget.SwitchButton) settings.findViewById(R.id.swtPinCode)).toggle(false);
        // Turning the switch off first raises a dialog, whose OK opens the PIN screen to confirm.
        host.settle();
        ok();
        Activity disable = host.settle();
        assertTrue(disable instanceof PinSettingActivity);
        // The PIN set first no longer works after the change; only the current one turns the PIN
        // off, clearing it on the device and on the server.
        enterPin(disable, "123456");
        assertEquals("รหัส PIN ไม่ถูกต้อง", dialogText());
        ok();
        enterPin(disable, "246810");
        host.settle();

        assertTrue(disable.isFinishing());
        assertEquals("", StoreData.with(disable).getPinCode());
        assertNull(host.server.userById(1001).get("pin_sha256"));
    }

    @Test
    public void existingPatientSignsUpWithTheTextedOneTimePasswordThenSignsIn() {
        // Sign-up moves through rlStep2, rlStep3 and rlStep4 on one activity: details, texted
        // code, account, done.
        loginScreen().findViewById(R.id.btnSignUp).performClick();
        Activity signup = host.settle();
        assertTrue(signup instanceof SignupActivity);

        // These details match a patient who has no account yet; the screen shows that patient's
        // mobile number masked except for its last four digits.
        patientDetails(signup, "6500456", "1100100654321", "30/09/1982", "Malee", "Jaidee", R.id.edtFirstName, R.id.edtLastName);
        assertEquals(View.VISIBLE, signup.findViewById(R.id.rlStep2).getVisibility());
        assertEquals("xxx-xxx-9999", text(signup, R.id.tvMobileNo));
        // The code is taken from the server log using the reference the screen shows.
        type(signup, R.id.edtOtp, textedOtp(text(signup, R.id.tvReference)));
        signup.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertEquals(View.VISIBLE, signup.findViewById(R.id.rlStep3).getVisibility());

        type(signup, R.id.edtUsername, "malee");
        type(signup, R.id.edtPassword, "Malee2024");
        type(signup, R.id.edtConfirmPassword, "Malee2024");
        type(signup, R.id.edtEmail, "malee@example.com");
        signup.findViewById(R.id.btnSubmit).performClick();
        host.settle();
        assertEquals(View.VISIBLE, signup.findViewById(R.id.rlStep4).getVisibility());
        signup.findViewById(R.id.btnOk).performClick();
        assertTrue(signup.isFinishing());

        assertTrue(host.signIn("malee", "Malee2024") instanceof PinSettingActivity);
        // Signing in with the new account stores that patient's HN number on the device.
        assertEquals("6500456", StoreData.with(signup).getHnNo());
    }

    @Test
    public void signUpRefusesWrongDetailsCodeAndAccount() {
        // The app is started before SignupActivity is launched directly.
        host.startApp();
        Activity signup = host.launch(SignupActivity.class);
        // A wrong birthday matches no patient, a patient who already has an account is refused,
        // and a five-digit citizen id fails the 13-digit rule on the device.
        patientDetails(signup, "6500456", "1100100654321", "01/01/1990", "Malee", "Jaidee", R.id.edtFirstName, R.id.edtLastName);
        assertEquals("No patient matches these details", dialogText());
        ok();
        patientDetails(signup, "6500123", "1100100123456", "14/05/1980", "Somchai", "Jaidee", R.id.edtFirstName, R.id.edtLastName);
        assertEquals("This patient already has an account, please sign in", dialogText());
        ok();
        patientDetails(signup, "6500456", "12345", "30/09/1982", "Malee", "Jaidee", R.id.edtFirstName, R.id.edtLastName);
        assertEquals("เลขบัตรประชาชนต้องมี 13 หลัก", dialogText());
        ok();

        // The same patient also matches with the names in Thai script.
        patientDetails(signup, "6500456", "1100100654321", "30/09/1982", "มาลี", "ใจดี", R.id.edtFirstName, R.id.edtLastName);
        // Whatever code was texted, a different one is typed: 111111 if the texted code is 000000,
        // otherwise 000000.
        type(signup, R.id.edtOtp, "000000".equals(textedOtp(text(signup, R.id.tvReference))) ? "111111" : "000000");
        signup.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertEquals("The one-time password is incorrect", dialogText());
        ok();
        type(signup, R.id.edtOtp, textedOtp(text(signup, R.id.tvReference)));
        signup.findViewById(R.id.btnConfirm).performClick();
        host.settle();

        // One submit shows all three inline messages at once: no digit in the password, a
        // confirmation that differs, and an email with no domain.
        type(signup, R.id.edtUsername, "somchai");
        type(signup, R.id.edtPassword, "abcdef");
        type(signup, R.id.edtConfirmPassword, "abcdeg");
        type(signup, R.id.edtEmail, "malee@");
        signup.findViewById(R.id.btnSubmit).performClick();
        assertEquals("รหัสผ่านต้องมีอย่างน้อย 6 ตัว ประกอบด้วยตัวอักษรและตัวเลข", text(signup, R.id.msgPassword));
        assertEquals("รหัสผ่านไม่ตรงกัน", text(signup, R.id.msgConfirmPassword));
        assertEquals("อีเมลไม่ถูกต้อง", text(signup, R.id.msgEmail));
        // Once the password has six characters with letters and a digit and the email is valid,
        // only the server's taken-username refusal remains.
        type(signup, R.id.edtPassword, "abcde1");
        type(signup, R.id.edtConfirmPassword, "abcde1");
        type(signup, R.id.edtEmail, "malee@example.com");
        signup.findViewById(R.id.btnSubmit).performClick();
        host.settle();
        assertEquals("This username is already taken", dialogText());
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedOneTimePassword() {
        loginScreen().findViewById(R.id.btnForgetPwd).performClick();
        Activity forgot = host.settle();
        assertTrue(forgot instanceof ForgetPasswordActivity);

        // ForgetPasswordActivity uses edtFname and edtLname for the name fields, so their ids are
        // passed in.
        patientDetails(forgot, "6500123", "1100100123456", "14/05/1980", "Somchai", "Jaidee", R.id.edtFname, R.id.edtLname);
        assertEquals("xxx-xxx-5678", text(forgot, R.id.tvMobileNo));
        type(forgot, R.id.edtOtp, textedOtp(text(forgot, R.id.tvReference)));
        forgot.findViewById(R.id.btnConfirm).performClick();
        host.settle();
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.rlStep3).getVisibility());
        type(forgot, R.id.edtPassword, "Rec0vered");
        // A confirmation one character short gives the inline mismatch message without reaching
        // the server.
        type(forgot, R.id.edtConfirmPassword, "Rec0vere");
        forgot.findViewById(R.id.btnSubmit).performClick();
        assertEquals("รหัสผ่านไม่ตรงกัน", text(forgot, R.id.msg_forgot_confirm_password));
        type(forgot, R.id.edtConfirmPassword, "Rec0vered");
        forgot.findViewById(R.id.btnSubmit).performClick();
        host.settle();
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.rlStep4).getVisibility());
        forgot.findViewById(R.id.btnOk).performClick();

        assertTrue(host.signIn("somchai", "Rec0vered") instanceof PinSettingActivity);
    }

    @Test
    public void registerButtonOpensTheNewPatientForm() {
        loginScreen().findViewById(R.id.btnRegister).performClick();
        Activity register = host.settle();

        assertTrue(register instanceof RegisterPatiantActivity);
        WebView web = register.findViewById(R.id.wvNewPatient);
        // The register screen loads its page in a WebView, checked by the end of the last loaded
        // URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("P_register_with_idcard.php"));
        register.findViewById(R.id.imgBack).performClick();
        assertTrue(register.isFinishing());
    }

    @Test
    public void signInElsewhereEndsThisSessionAndOkReturnsHome() {
        // The PIN screen is skipped; then the server ends this device's sessions and opens a new
        // one for the same user, so the app's token no longer counts.
        host.signIn("somchai", "Passw0rd").findViewById(R.id.btnSkip).performClick();
        host.server.endSessions(1001);
        host.server.signIn(1001);

        // Home detects the ended session on launch and clears the token before the user presses
        // OK; OK then opens a new Home instance.
        Activity home = host.launch(HomeActivity.class);
        assertEquals("Your account has been signed in on another device", dialogText());
        assertEquals("", StoreData.with(home).getApiToken());
        ok();

        Activity next = host.settle();
        assertTrue(next instanceof HomeActivity);
        assertTrue(next != home);
    }

    /**
     * Starts the app, then opens the login screen directly.
     */
    private Activity loginScreen() {
        host.startApp();
        return host.launch(LoginActivity.class);
    }

    private void signInOn(Activity login, String username, String password) {
        type(login, R.id.edtUsername, username);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        host.settle();
    }

    private void enterPin(Activity pin, String digits) {
        type(pin, R.id.edtPin, digits);
        pin.findViewById(R.id.btnConfirm).performClick();
        host.settle();
    }

    /**
     * The name field ids are parameters because the sign-up and forgotten-password screens use
     * different ids.
     */
    private void patientDetails(Activity screen, String hn, String id, String birthday, String first, String last, int firstId, int lastId) {
        type(screen, R.id.edtHnNo, hn);
        type(screen, R.id.edtCitizenId, id);
        type(screen, R.id.edtBirthDay, birthday);
        type(screen, firstId, first);
        type(screen, lastId, last);
        screen.findViewById(R.id.btnNext).performClick();
        host.settle();
    }

    /** The one-time password the server's log shows it texted with this reference. */
    private String textedOtp(String reference) {
        // Returns the first log line ending in "(ref REF)", reduced to the digits after "one-time
        // password is"; for example "… one-time password is 482913 (ref K7)" with reference K7
        // gives "482913".
        for (String line : host.server.log()) {
            if (line.endsWith("(ref " + reference + ")")) {
                return line.replaceAll(".*one-time password is (\\d+) .*", "$1");
            }
        }
        // No matching line fails the test.
        throw new AssertionError("no one-time password with reference " + reference);
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no dialog is showing; otherwise the dialog's tv_msg text.
     */
    private String dialogText() {
        Dialog dialog = host.dialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
    }

    /**
     * Expects a dialog to be showing; with none, the call on null fails the test.
     */
    private void ok() {
        host.dialog().findViewById(R.id.btn_ok).performClick();
    }
}
