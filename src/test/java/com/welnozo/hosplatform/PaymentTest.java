/*
 * Drives the payment screens end to end under Robolectric against the AppHost's replacement
 * server. Each test signs in fresh, walks the UI by clicking views and taking the activity that
 * settles next, then checks both the shown texts and the server's payments seed. The helpers build
 * on each other: openBills launches the bill list, pay opens a bill and taps Pay, and confirm
 * carries bill 501 on through the method list to a confirm screen. Tests edit the seed beforehand
 * to shape the server's answers, and read it afterwards for side effects such as locks, paid marks
 * and viewed receipts.
 */
package com.welnozo.hosplatform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.payment.PaymentConstructor;
import com.welnozo.hosplatform.activity.payment.PaymentPresenter;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.paybill.PayBillActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.PayMethodActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm.PayConfirmActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway.PaymentGatewayActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr.PaymentQRActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.Payment0THBStatusActivity;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bills, receipts and paying them, against the hospital-server replacement's seed/payments.json: somchai
 * (HN 6500123) owes bill 501 (1,250.50 baht over his rights) and bill 502 (covered: 0 baht), and has paid
 * once before (receipt RC-9001).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * A new host is made for every test; it gives access to the replacement server, the top
     * activity, shown dialogs and every collected text.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in as somchai, so screens that need a session can be launched
        // directly.
        host = new AppHost();
        host.signIn("somchai", "Passw0rd");
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, and closes the host that test used.
        host.close();
    }

    private JsonObject payments() {
        // Edits made to this object before a screen calls the server change the answer, which
        // paymentSwitchedOffShowsServerMessage and returningHomeReleasesThePaymentLock rely on.
        return host.server.seed("payments");
    }

    private Activity openBills() {
        return host.launch(PaymentActivity.class);
    }

    private View rowWith(Activity activity, int listId, String text) {
        // Only direct children of the list are checked, and each is cast to TextView, so a
        // non-text row throws ClassCastException instead of being skipped.
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is by substring, so a bare reference such as INV6500123-501 finds a row
            // whose text also holds the date and amount; the first match wins.
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        // On no match the error lists every collected text, which shows what the screen held
        // instead.
        throw new AssertionError(text + " not in " + host.texts());
    }

    /** From the bill list, opens the bill and taps Pay; returns the screen that follows. */
    private Activity pay(String reference) {
        // The result depends on the bill and the server: the method list for an amount due, the
        // zero-baht status screen for 502, or the bill screen under a dialog when the bill is
        // locked.
        Activity bills = openBills();
        rowWith(bills, R.id.ll_bills, reference).performClick();
        Activity bill = host.settle();
        assertTrue(bill instanceof PayBillActivity);
        bill.findViewById(R.id.btn_pay).performClick();
        return host.settle();
    }

    /** Pays bill 501 up to the confirm screen of the method with this heading. */
    private Activity confirm(String heading) {
        Activity methods = pay("INV6500123-501");
        assertTrue(methods instanceof PayMethodActivity);
        androidx.recyclerview.widget.RecyclerView list = methods.findViewById(R.id.rv_pay_method);
        // Without a measure and layout the RecyclerView has no child views to search; laying it
        // out at 1000 by 2000 makes its adapter create the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The heading must match the whole row text, unlike rowWith, and every matching row is
        // clicked; if none matches, the PayConfirmActivity check below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().equals(heading)) {
                list.getChildAt(i).performClick();
            }
        }
        Activity confirm = host.settle();
        assertTrue(confirm instanceof PayConfirmActivity);
        return confirm;
    }

    @Test
    public void menuOpensUnpaidBillsAndHistory() {
        // The PIN was set up after the first sign-in: Home opens as it does from then on.
        StoreData.with(host.top()).setFirstLogin(false);
        Activity home = host.launch(HomeActivity.class);
        // Lets delayed work posted to the main looper during the first two seconds run before the
        // menu is touched.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup menu = home.findViewById(R.id.llHomeMenu);
        ((ViewGroup) menu.getChildAt(1)).getChildAt(1).performClick();

        Activity bills = host.settle();

        assertTrue(bills instanceof PaymentActivity);
        // The first argument prints all collected texts if the assertion fails.
        assertTrue(host.texts().toString(), host.texts().contains("INV6500123-501\n2026-12-01\n1,250.50 บาท (Baht)"));
        assertTrue(host.texts().contains("INV6500123-502\n2026-12-05\n0.00 บาท (Baht)"));
        // The right tab shows paid history; bill 420 appears only there, with the method it was
        // paid by.
        bills.findViewById(R.id.tv_tab_right).performClick();
        assertTrue(host.texts().contains("INV6500123-420\n2026-11-20 09:30\n300.00 บาท (Baht)\nชำระโดย QR"));
        // A ReceivePayment notification opens the same screen on its unpaid side.
        Intent intent = new Intent(home, PaymentActivity.class);
        intent.putExtra("NOTIFICATION_ID", 3);
        intent.putExtra("TAB", "left");
        // isShown is true only if the unpaid list and all its parents are visible, so this proves
        // the left side is selected.
        assertTrue(host.launch(intent).findViewById(R.id.ll_bills).isShown());
    }

    private JsonObject bill(String reference) {
        // Bills are stored per HN, so only somchai's array under 6500123 is searched; an unknown
        // reference fails with that reference as the message.
        for (com.google.gson.JsonElement bill : payments().getAsJsonObject("bills").getAsJsonArray("6500123")) {
            if (bill.getAsJsonObject().get("reference").getAsString().equals(reference)) {
                return bill.getAsJsonObject();
            }
        }
        throw new AssertionError(reference);
    }

    private boolean paid(String reference) {
        // A bill counts as paid once the server has added a paid key; the key's value is not
        // checked.
        return bill(reference).has("paid");
    }

    @Test
    public void receiptNotificationShowsReceiptAndMarksItViewed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // With LogPaymentID set, the screen opens on its history side and shows that receipt.
        intent.putExtra("LogPaymentID", "9001");
        intent.putExtra("NOTIFICATION_ID", 7);

        Activity bills = host.launch(intent);

        assertTrue(bills.findViewById(R.id.ll_history).isShown());
        assertTrue(host.texts().contains("ใบเสร็จรับเงิน (Receipt) RC-9001\nHN 6500123 นายสมชาย ใจดี\nINV6500123-420"
                + "\n2026-11-20 09:30\n300.00 บาท (Baht)\nชำระโดย QR"));
        // The first history entry of the HN is receipt RC-9001; the server marks it viewed once
        // the receipt has been fetched.
        JsonObject entry = payments().getAsJsonObject("history").getAsJsonArray("6500123").get(0).getAsJsonObject();
        assertTrue(entry.get("viewed").getAsBoolean());
    }

    @Test
    public void receiptOfAnUnknownPaymentShowsServerMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // Payment 77 has no receipt in the seed, so the server's message is shown in a dialog
        // instead.
        intent.putExtra("LogPaymentID", "77");

        host.launch(intent);

        assertNotNull(host.dialog());
        assertTrue(host.texts().contains("No receipt for this payment"));
    }

    @Test
    public void billDetailAndMethodsLeadToConfirmWithTheVerifiedAmount() {
        Activity bills = openBills();
        rowWith(bills, R.id.ll_bills, "INV6500123-501").performClick();
        host.settle();
        // The detail lists each charge, and they add up to the total: 850.50 for medicines plus
        // 400.00 for IV501-2 gives 1,250.50.
        assertTrue(host.texts().containsAll(Arrays.asList("Medicines  850.50 บาท (Baht)",
                "IV501-2  2026-12-01 10:40  400.00 บาท (Baht)", "1,250.50 บาท (Baht)")));

        Activity confirm = confirm("QR PromptPay");

        // Reaching the confirm screen has already created payment 9100 on the server; its
        // reference VR9100 is shown with the HN, method and amount.
        assertTrue(host.texts().containsAll(Arrays.asList("6500123", "VR9100", "QR PromptPay", "1,250.50")));
        assertEquals("pending", payments().getAsJsonObject("payments").getAsJsonObject("9100").get("status").getAsString());
    }

    @Test
    public void qrShowsImagePayeeAndAmountAndSavesToGalleryAfterPermission() {
        confirm("QR PromptPay").findViewById(R.id.btn_confirm).performClick();
        Activity qr = host.settle();

        assertTrue(qr instanceof PaymentQRActivity);
        assertTrue(host.texts().containsAll(Arrays.asList("โรงพยาบาลตัวอย่าง", "Example Hospital", "1,250.50",
                "บาท (Baht)", "Ref. INV6500123-501")));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());

        // Save opens a dialog whose OK requests both storage permissions with request code 1111;
        // Robolectric does not answer a permission request itself, so the test grants them and
        // delivers the result by hand.
        qr.findViewById(R.id.ll_save).performClick();
        host.dialog().findViewById(R.id.btn_ok).performClick();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(1111, shadowOf(qr).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        qr.onRequestPermissionsResult(1111, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals("บันทึก", ShadowToast.getTextOfLatestToast());
        // An insert through the content resolver shows the QR image was written out.
        assertFalse(shadowOf(qr.getContentResolver()).getInsertStatements().isEmpty());
        // Saving the QR image does not mark the bill paid.
        assertFalse(paid("INV6500123-501"));
    }

    @Test
    public void qrSaveWithStorageDeniedSaysSo() {
        confirm("QR PromptPay").findViewById(R.id.btn_confirm).performClick();
        Activity qr = host.settle();

        qr.findViewById(R.id.ll_save).performClick();
        host.dialog().findViewById(R.id.btn_ok).performClick();
        // Both permissions are denied here, so nothing may be inserted and the permission_denied
        // text is toasted.
        qr.onRequestPermissionsResult(1111, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(qr.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(qr.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void cardGatewayNeverApprovesAndTheBillStaysUnpaid() {
        confirm("Credit / debit card").findViewById(R.id.btn_confirm).performClick();
        Activity gateway = host.settle();
        assertTrue(gateway instanceof PaymentGatewayActivity);
        WebView web = gateway.findViewById(R.id.web_view);
        // The last URL loaded in the web view, once decoded, holds the gateway page with its Back
        // link.
        String page = android.net.Uri.decode(shadowOf(web).getLastLoadedUrl());
        // The offset 6 skips the six characters of href=" so the cut runs from the link's first
        // character up to the quote before >Back.
        String back = page.substring(page.indexOf("href=\"") + 6, page.indexOf("\">Back"));

        // Passing the link to the app's WebViewClient, as a tap would, must be intercepted rather
        // than loaded; the app then checks the card status with the server.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back));
        host.settle();

        assertTrue(host.texts().contains("การชำระเงินไม่สำเร็จ (Payment not approved)"));
        // The server records the card result as declined under credit_status, and the bill stays
        // unpaid.
        assertEquals("declined", payments().getAsJsonObject("payments").getAsJsonObject("9100").get("credit_status").getAsString());
        assertFalse(paid("INV6500123-501"));
        // With first login cleared, OK on the status screen leads to Home as on any later visit.
        StoreData.with(gateway).setFirstLogin(false);
        gateway.findViewById(R.id.btn_status_ok).performClick();
        assertTrue(host.settle() instanceof HomeActivity);
    }

    @Test
    public void bankingAppNotInstalledOpensTheFallbackLinkOverHome() {
        // What the start stored from master data's pay_by_scb_link, in the form the app reads.
        StoreData.with(host.top()).setPayByScbLink("{\"android\":\"{\\\"android_link\\\":\\\"https://bank.example/app\\\","
                + "\\\"android_store_link\\\":\\\"https://store.example/bank\\\"}\"}");
        // With the banking app absent, confirming hands the stored android_link to the system
        // rather than opening an app screen.
        confirm("Banking app").findViewById(R.id.btn_confirm).performClick();

        host.settle();

        // host.outside collects intents the app sent outside itself; the link is the last one.
        Intent link = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://bank.example/app", link.getDataString());
        // The link intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(paid("INV6500123-501"));
    }

    @Test
    public void paymentSwitchedOffShowsServerMessage() {
        JsonObject config = payments().getAsJsonObject("config");
        // With close_shift false, tapping confirm shows the config's message and the app stays on
        // the confirm screen, as the checks below show.
        config.addProperty("close_shift", false);
        config.addProperty("message", "The cashier has closed for today");

        Activity confirm = confirm("QR PromptPay");
        confirm.findViewById(R.id.btn_confirm).performClick();

        assertTrue(host.texts().contains("The cashier has closed for today"));
        assertTrue(host.settle() instanceof PayConfirmActivity);
    }

    @Test
    public void confirmWithoutConfigShowsNetworkErrorWhoseOkRetries() {
        // With the config request failing, the confirm screen already shows a network dialog when
        // it opens; that first dialog is dismissed before the tap.
        host.server.setFailing("getpayment/config", true);
        Activity confirm = confirm("QR PromptPay");
        host.dialog().findViewById(R.id.btn_ok).performClick();
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertNotNull(host.dialog());

        host.server.setFailing("getpayment/config", false);
        // OK on the error dialog retries the config request, which now succeeds, so the following
        // confirm reaches the QR screen.
        host.dialog().findViewById(R.id.btn_ok).performClick();
        host.settle();
        confirm.findViewById(R.id.btn_confirm).performClick();

        assertTrue(host.settle() instanceof PaymentQRActivity);
    }

    @Test
    public void zeroBahtBillIsSettledAndShowsApproved() {
        // A 0.00 bill skips the method list: Pay settles it at once, marks it paid, locks the HN
        // on it and lists it in history.
        Activity result = pay("INV6500123-502");

        assertTrue(result instanceof Payment0THBStatusActivity);
        assertTrue(host.texts().contains("โปรดตรวจสอบเอกสารทางการเงินที่เมนูประวัติการชำระ\nกดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้"));
        assertTrue(paid("INV6500123-502"));
        assertEquals("INV6500123-502", payments().getAsJsonObject("locks").get("6500123").getAsString());
        // rowWith fails unless the settled bill now appears on the history side.
        rowWith(openBills(), R.id.ll_history, "INV6500123-502");
    }

    @Test
    public void returningHomeReleasesThePaymentLock() {
        // A lock on the HN for bill 501 makes Pay answer with a dialog rather than the method
        // list.
        payments().getAsJsonObject("locks").addProperty("6500123", "INV6500123-501");
        assertEquals("This bill is being paid", messageOnPay("INV6500123-501"));

        StoreData.with(host.top()).setFirstLogin(false);
        // Opening Home releases the HN's lock, so the server removes its key.
        host.launch(HomeActivity.class);

        assertFalse(payments().getAsJsonObject("locks").has("6500123"));
    }

    private String messageOnPay(String reference) {
        pay(reference);
        assertNotNull(host.dialog());
        // The dialog's message is taken to be the next-to-last collected text.
        return host.texts().get(host.texts().size() - 2);
    }

    @Test
    public void expiredSessionShowsSignedInElsewhere() {
        // After the server ends the sessions under 1001, the bill list request gets the
        // signed-in-elsewhere message instead of bills.
        host.server.endSessions(1001);

        openBills();

        assertTrue(host.texts().contains("Your account has been signed in on another device"));
    }

    @Test
    public void billListFailureShowsNetworkErrorWhoseOkReloads() {
        // Only the list request fails; OK on the error dialog loads the list again, which then
        // holds bill 501.
        host.server.setFailing("payment/List", true);
        Activity bills = openBills();
        assertNotNull(host.dialog());

        host.server.setFailing("payment/List", false);
        host.dialog().findViewById(R.id.btn_ok).performClick();
        host.settle();

        rowWith(bills, R.id.ll_bills, "INV6500123-501");
    }

    @Test
    public void failedBillListEndsItsLoadingAndFailedUnlockIsReported() {
        List<String> calls = new ArrayList<>();
        // The proxy implements the presenter's View interface and records the name of every method
        // the presenter calls on it, in order.
        PaymentConstructor.View view = (PaymentConstructor.View) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaymentConstructor.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        PaymentPresenter presenter = new PaymentPresenter(view);
        // The failing path payment/ covers both the list and the unlock request, as the expected
        // calls show.
        host.server.setFailing("payment/", true);

        // Empty bodies are enough, since both requests fail before an answer is read.
        presenter.getPaymentList(host.top(), new BodyGetPaymentByHN());
        host.settle();
        presenter.setUnlock(host.top(), new BodySetUnlock());
        host.settle();

        // A failed list reports lossConnection and then getPaymentListResponse, which ends its
        // loading; a failed unlock reports lossConnection.
        assertEquals(Arrays.asList("lossConnection", "getPaymentListResponse", "lossConnection"), calls);
    }

    @Test
    public void payScreensOpenHomeOnAPushAfterComingBack() {
        List<Activity> screens = new ArrayList<>();
        // Each time the host reports a screen being left, the activity on top at that moment is
        // recorded.
        host.onLeave = h -> screens.add(h.top());
        confirm("QR PromptPay").findViewById(R.id.btn_confirm).performClick();
        screens.add(host.settle());
        host.onLeave = null;
        StoreData.with(host.top()).setFirstLogin(false);
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The method list, the confirm screen and the QR screen, each in the background once.
        List<Activity> payScreens = screens.subList(screens.size() - 3, screens.size());
        // All three are paused first, so each begins the loop in the background.
        for (Activity screen : payScreens) {
            instrumentation.callActivityOnPause(screen);
        }

        for (Activity screen : payScreens) {
            // Only this screen is resumed when the push arrives; it must open a new Home on top,
            // and it is paused again before the next screen is tried.
            instrumentation.callActivityOnResume(screen);
            Activity before = host.top();
            Activity top = host.push("Payment", "Your payment was received", Collections.emptyMap());
            assertTrue(screen.toString(), top instanceof HomeActivity && top != before);
            instrumentation.callActivityOnPause(screen);
        }
    }
}
