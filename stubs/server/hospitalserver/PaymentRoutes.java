package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

/**
 * The hospital-server replacement's endpoints for bills, payment and receipts, on seed/payments.json: the
 * patient's bills and paid history by HN, the payment methods and the payment switch. verify opens a pending
 * payment (log_payment_id); setPayment settles a zero-baht one and locks its bill until unlockPayment.
 * The card gateway and the banking app are outside billing services: their stand-ins never approve, so a bill
 * paid that way stays unpaid. The QR image is drawn here from the payment it is for.
 */
class PaymentRoutes implements Routes {

    private final HospitalServer server;

    PaymentRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        if (request.is("GET", "payment/qr/{image}")) {
            return qrImage(request.parts[2]);
        }
        if (request.is("GET", "getpayment/config")) {
            server.user(request);
            JsonObject config = data().getAsJsonObject("config");
            JsonObject answer = AuthRoutes.coded(200, HospitalServer.text(config, "message"));
            answer.add("pay_by_scb", config.get("pay_by_scb"));
            answer.add("close_shift", config.get("close_shift"));
            return answer;
        }
        if (request.is("GET", "bkoffice/payment/getPCMobile")) {
            server.user(request);
            JsonObject answer = AuthRoutes.coded(200, "");
            answer.add("payment_list", data().getAsJsonArray("methods"));
            return answer;
        }
        if (!request.method.equals("POST") || request.parts.length != 2 || !request.parts[0].equals("payment")) {
            return null;
        }
        switch (request.parts[1]) {
            case "List":
                return billList(hn(request));
            case "getPaymentHistory":
                return history(hn(request));
            case "receipt":
                return receipt(hn(request), request.text("log_payment_id"));
            case "viewreceipt":
                return viewReceipt(hn(request), request.text("log_payment_id"));
            case "Detail":
                return detail(hn(request), request.text("id"));
            case "getUnpaidDetail":
                return unpaidDetail(hn(request), request.text("id"));
            case "verify":
                return verify(hn(request), request.text("reference"));
            case "setPayment":
                return setPayment(hn(request), request.text("log_payment_id"));
            case "unlockPayment":
                return unlock(hn(request), request.text("reference"));
            case "qr":
                return qr(hn(request), request.text("log_payment_id"));
            case "getPaymentGatewayURL":
                return gatewayUrl(hn(request), request.text("log_payment_id"));
            case "UpdatePaymentGatewayResult":
                return gatewayResult(hn(request), request.text("log_payment_id"), request.text("credit_status"));
            default:
                return null;
        }
    }

    private JsonObject data() {
        return server.seed("payments");
    }

    /** The signed-in patient's HN: the server knows the patient by the session, not by what the body says. */
    private String hn(Request request) throws HttpError {
        return HospitalServer.text(server.user(request).getAsJsonObject("profile"), "hn_no");
    }

    private JsonArray listOf(String key, String hn) {
        JsonObject byHn = data().getAsJsonObject(key);
        if (!byHn.has(hn)) {
            byHn.add(hn, new JsonArray());
        }
        return byHn.getAsJsonArray(hn);
    }

    private JsonObject bill(String hn, String key, String value) {
        for (JsonElement element : listOf("bills", hn)) {
            if (value != null && value.equals(HospitalServer.text(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the patient pays: the charges over the rights. */
    private static BigDecimal netAmount(JsonObject bill) {
        BigDecimal net = BigDecimal.ZERO;
        for (JsonElement charge : bill.getAsJsonArray("chargeDetailList")) {
            net = net.add(new BigDecimal(HospitalServer.text(charge.getAsJsonObject(), "amountOverRight")))
                    .add(new BigDecimal(HospitalServer.text(charge.getAsJsonObject(), "amountOverRightExcept")));
        }
        return net.setScale(2);
    }

    private static BigDecimal allAmount(JsonObject bill) {
        BigDecimal all = netAmount(bill);
        for (JsonElement charge : bill.getAsJsonArray("chargeDetailList")) {
            all = all.add(new BigDecimal(HospitalServer.text(charge.getAsJsonObject(), "amountInRight")));
        }
        return all.setScale(2);
    }

    private static boolean paid(JsonObject bill) {
        return bill.has("paid") && bill.get("paid").getAsBoolean();
    }

    private JsonObject billList(String hn) {
        JsonArray bills = new JsonArray();
        for (JsonElement element : listOf("bills", hn)) {
            JsonObject bill = element.getAsJsonObject();
            if (!paid(bill)) {
                JsonObject item = new JsonObject();
                item.add("id", bill.get("id"));
                item.add("reference", bill.get("reference"));
                item.add("performDate", bill.get("performDate"));
                item.addProperty("netAmount", netAmount(bill).toPlainString());
                bills.add(item);
            }
        }
        JsonObject answer = AuthRoutes.coded(200, bills.size() == 0 ? "No unpaid bills" : "");
        answer.add("data", bills);
        return answer;
    }

    private JsonObject history(String hn) {
        JsonArray entries = new JsonArray();
        JsonArray stored = listOf("history", hn);
        for (int i = stored.size() - 1; i >= 0; i--) {
            entries.add(stored.get(i));
        }
        JsonObject answer = AuthRoutes.coded(200, entries.size() == 0 ? "No payments yet" : "");
        answer.add("data", entries);
        return answer;
    }

    private JsonObject historyEntry(String hn, String logPaymentId) {
        for (JsonElement element : listOf("history", hn)) {
            if (element.getAsJsonObject().get("log_payment_id").getAsString().equals(logPaymentId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject receipt(String hn, String logPaymentId) {
        JsonObject entry = historyEntry(hn, logPaymentId);
        if (entry == null) {
            return AuthRoutes.coded(404, "No receipt for this payment");
        }
        JsonObject user = server.userByHn(hn).getAsJsonObject("profile");
        JsonObject receipt = entry.deepCopy();
        receipt.addProperty("hospital_number", hn);
        receipt.addProperty("name", HospitalServer.text(user, "title_name") + HospitalServer.text(user, "first_name")
                + " " + HospitalServer.text(user, "last_name"));
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.add("data", receipt);
        return answer;
    }

    private JsonObject viewReceipt(String hn, String logPaymentId) {
        JsonObject entry = historyEntry(hn, logPaymentId);
        if (entry == null) {
            return AuthRoutes.coded(404, "No receipt for this payment");
        }
        entry.addProperty("viewed", true);
        return AuthRoutes.coded(200, "");
    }

    /** The bill with its charges, in the flat form the app's bill model reads. */
    private JsonObject detail(String hn, String id) {
        JsonObject bill = bill(hn, "id", id);
        if (bill == null) {
            return AuthRoutes.coded(404, "No such bill");
        }
        JsonObject user = server.userByHn(hn).getAsJsonObject("profile");
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.addProperty("status", true);
        for (String key : new String[]{"id", "performDate", "medicalWelfares", "reference", "reference2", "remark", "chargeDetailList"}) {
            answer.add(key, bill.get(key));
        }
        answer.addProperty("hospitalNumber", hn);
        answer.addProperty("name", HospitalServer.text(user, "first_name") + " " + HospitalServer.text(user, "last_name"));
        answer.addProperty("netAmount", netAmount(bill).toPlainString());
        answer.addProperty("allAmount", allAmount(bill).toPlainString());
        answer.addProperty("paymentDetailMessage", paid(bill) ? "This bill has been paid" : "");
        return answer;
    }

    private JsonObject unpaidDetail(String hn, String id) {
        JsonObject bill = bill(hn, "id", id);
        if (bill == null) {
            return AuthRoutes.coded(404, "No such bill");
        }
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.addProperty("status", true);
        answer.add("unpaidList", paid(bill) ? new JsonArray() : bill.get("unpaidList"));
        answer.addProperty("unpaidListMessage", paid(bill) ? "No unpaid invoices" : "");
        return answer;
    }

    /** Opens a pending payment for an unpaid bill that no other payment holds. */
    private JsonObject verify(String hn, String reference) {
        JsonObject bill = bill(hn, "reference", reference);
        JsonObject answer = AuthRoutes.coded(200, "");
        if (bill == null || paid(bill) || reference.equals(HospitalServer.text(data().getAsJsonObject("locks"), hn))) {
            answer.addProperty("status", false);
            answer.addProperty("message", bill == null ? "No such bill" : paid(bill) ? "This bill has been paid"
                    : "This bill is being paid");
            return answer;
        }
        int logPaymentId = data().get("next_log_payment_id").getAsInt();
        data().addProperty("next_log_payment_id", logPaymentId + 1);
        BigDecimal net = netAmount(bill);
        JsonObject payment = new JsonObject();
        payment.addProperty("log_payment_id", logPaymentId);
        payment.addProperty("hospital_number", hn);
        payment.add("reference", bill.get("reference"));
        payment.addProperty("amount", net.toPlainString());
        payment.addProperty("status", "pending");
        data().getAsJsonObject("payments").add(String.valueOf(logPaymentId), payment);

        JsonObject results = new JsonObject();
        results.addProperty("log_payment_id", logPaymentId);
        results.addProperty("verify_ref_id", "VR" + logPaymentId);
        results.addProperty("referrence_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        results.addProperty("round_off", net.subtract(net.setScale(2, BigDecimal.ROUND_HALF_UP)).toPlainString());
        results.addProperty("net_amount", net.toPlainString());
        results.addProperty("verify_status", true);
        results.add("reference2", bill.get("reference2"));
        answer.addProperty("status", true);
        answer.add("verify_results", results);
        return answer;
    }

    private JsonObject payment(String hn, String logPaymentId) {
        JsonObject payments = data().getAsJsonObject("payments");
        if (logPaymentId == null || !payments.has(logPaymentId)) {
            return null;
        }
        JsonObject payment = payments.getAsJsonObject(logPaymentId);
        return hn.equals(HospitalServer.text(payment, "hospital_number")) ? payment : null;
    }

    /** Locks the payment's bill for the patient; a zero-baht payment is settled at once. */
    private JsonObject setPayment(String hn, String logPaymentId) {
        JsonObject payment = payment(hn, logPaymentId);
        if (payment == null || !"pending".equals(HospitalServer.text(payment, "status"))) {
            return AuthRoutes.coded(404, "No pending payment " + logPaymentId);
        }
        if (new BigDecimal(HospitalServer.text(payment, "amount")).signum() != 0) {
            return AuthRoutes.coded(400, "This bill has an amount to pay: choose a payment method");
        }
        data().getAsJsonObject("locks").add(hn, payment.get("reference"));
        payment.addProperty("status", "approved");
        bill(hn, "reference", HospitalServer.text(payment, "reference")).addProperty("paid", true);
        JsonObject entry = new JsonObject();
        entry.add("log_payment_id", payment.get("log_payment_id"));
        entry.addProperty("receipt_no", "RC-" + logPaymentId);
        entry.add("reference", payment.get("reference"));
        entry.addProperty("payment_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        entry.add("amount", payment.get("amount"));
        entry.addProperty("pay_by", "0 THB");
        entry.addProperty("viewed", false);
        listOf("history", hn).add(entry);
        server.log("payment " + logPaymentId + " of " + hn + " settled at 0 THB");
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.addProperty("status", "response=approved");
        return answer;
    }

    /** Releases the patient's lock: reference "" releases it whatever bill it holds. */
    private JsonObject unlock(String hn, String reference) {
        JsonObject locks = data().getAsJsonObject("locks");
        if (reference == null || reference.isEmpty() || reference.equals(HospitalServer.text(locks, hn))) {
            locks.remove(hn);
        }
        return AuthRoutes.coded(200, "");
    }

    private JsonObject qr(String hn, String logPaymentId) {
        JsonObject payment = payment(hn, logPaymentId);
        if (payment == null || !"pending".equals(HospitalServer.text(payment, "status"))) {
            return AuthRoutes.coded(404, "No pending payment " + logPaymentId);
        }
        JsonObject biller = data().getAsJsonObject("biller");
        JsonObject answer = AuthRoutes.coded(200, "");
        answer.addProperty("qr_link", server.url() + "ws/rest/payment/qr/" + logPaymentId + ".png");
        answer.addProperty("scb_easy_deeplink", "bankapp://payment?ref=" + HospitalServer.text(payment, "reference")
                + "&amount=" + HospitalServer.text(payment, "amount"));
        answer.addProperty("remark", "Ref. " + HospitalServer.text(payment, "reference"));
        answer.add("biller_display_name_th", biller.get("name_th"));
        answer.add("biller_display_name_en", biller.get("name_en"));
        answer.add("amount", payment.get("amount"));
        return answer;
    }

    /** The QR image of a pending payment: its reference and amount, black on white. */
    private byte[] qrImage(String name) throws HttpError {
        JsonObject payment = data().getAsJsonObject("payments").getAsJsonObject(name.replace(".png", ""));
        if (payment == null) {
            throw new HttpError(404, "No such QR image");
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(HospitalServer.text(payment, "reference") + "|"
                    + HospitalServer.text(payment, "amount"), BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new HttpError(500, e.getMessage());
        }
    }

    /**
     * The card gateway is an outside billing service: its stand-in is a page that takes no card and sends the
     * patient back to the app with credit_status "declined".
     */
    private JsonObject gatewayUrl(String hn, String logPaymentId) {
        JsonObject payment = payment(hn, logPaymentId);
        if (payment == null || !"pending".equals(HospitalServer.text(payment, "status"))) {
            return AuthRoutes.coded(404, "No pending payment " + logPaymentId);
        }
        String back = "https://app.hospital.example/payment/gateway/result?log_payment_id=" + logPaymentId
                + "&credit_status=declined";
        String page = "<html><body><p>Card payments are not available here.</p><a href=\"" + back
                + "\">Back to the app</a></body></html>";
        JsonObject answer = AuthRoutes.coded(200, "");
        try {
            answer.addProperty("url", "data:text/html;charset=utf-8," + URLEncoder.encode(page, "UTF-8").replace("+", "%20"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    /** Records what the gateway told the app; only the gateway's own approval could settle the bill. */
    private JsonObject gatewayResult(String hn, String logPaymentId, String creditStatus) {
        JsonObject payment = payment(hn, logPaymentId);
        if (payment == null) {
            return AuthRoutes.coded(404, "No pending payment " + logPaymentId);
        }
        payment.addProperty("credit_status", creditStatus);
        JsonObject answer = AuthRoutes.coded(200, "The card payment was not approved");
        answer.addProperty("status", HospitalServer.text(payment, "status"));
        return answer;
    }
}
