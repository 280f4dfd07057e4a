package com.welnozo.hosplatform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apphost.AppHost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bills, receipts and paying them, against the hospital-server replacement's seed/payments.json: somchai
 * (HN 6500123) owes bill 501 (1,250.50 baht over his rights) and bill 502 (covered: 0 baht), and has paid
 * once before (receipt RC-9001).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        long t0 = System.currentTimeMillis();
        host = new AppHost();
        System.out.println("TIMING new " + (System.currentTimeMillis() - t0));
        host.signIn("somchai", "Passw0rd");
        System.out.println("TIMING signIn " + (System.currentTimeMillis() - t0) + " " + host.top());
    }

    @After
    public void tearDown() {
        host.close();
    }

    private JsonObject payments() {
        return host.server.seed("payments");
    }

    private Activity openBills() {
        return host.launch(PaymentActivity.class);
    }

    private View rowWith(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i)).getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + host.texts());
    }

    /** From the bill list, opens the bill and taps Pay; returns the screen that follows. */
    private Activity pay(String reference) {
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
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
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
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup menu = home.findViewById(R.id.llHomeMenu);
        ((ViewGroup) menu.getChildAt(1)).getChildAt(1).performClick();

        Activity bills = host.settle();

        assertTrue(bills instanceof PaymentActivity);
        assertTrue(host.texts().toString(), host.texts().contains("INV6500123-501\n2026-12-01\n1,250.50 บาท (Baht)"));
        assertTrue(host.texts().contains("INV6500123-502\n2026-12-05\n0.00 บาท (Baht)"));
        bills.findViewById(R.id.tv_tab_right).performClick();
        assertTrue(host.texts().contains("INV6500123-420\n2026-11-20 09:30\n300.00 บาท (Baht)\nชำระโดย QR"));
    }
}
