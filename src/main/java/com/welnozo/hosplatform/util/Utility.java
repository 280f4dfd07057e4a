package com.welnozo.hosplatform.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.constant.MessageConstant;
import com.welnozo.hosplatform.constant.ParamConstants;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: device and app facts, the session-expired dialog, HTTP status texts, Thai date
 * texts and QR/barcode images. Dates from the server are read as "dd/MM/yyyy"
 * (ParamConstants.DATE_INPUT_BASIC_PATTERN) unless a method says otherwise; text that does not
 * parse is returned as it came.
 */
public class Utility {

    private static final String[] THAI_MONTHS_SHORT = {"ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.",
            "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};
    private static final String[] THAI_MONTHS_FULL = {"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม",
            "มิถุนายน", "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};
    private static final int BUDDHIST_ERA_OFFSET = 543;
    private static final int QR_SIZE = 500;

    private Context mContext;

    public Utility() {
    }

    public Utility(Context context) {
        mContext = context;
    }

    /**
     * Points a base URL at another server when the system property "hosplatform.server" is set
     * (e.g. "http://127.0.0.1:8089/"): the scheme, host and port are replaced and the path is kept.
     * Without the property the URL is returned unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("hosplatform.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + path;
    }

    /**
     * ANDROID_ID, cached under StoreData "device_id" on first use as LoginActivity does, so every
     * caller sends the same id.
     */
    public static String getDeviceId(Context context) {
        String deviceId = StoreData.with(context).getDeviceId();
        if (deviceId.equals("")) {
            deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null) {
                return "";
            }
            StoreData.with(context).setDeviceId(deviceId);
        }
        return deviceId;
    }

    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * First address of an interface that is not loopback, IPv4 or IPv6 as asked; "" when none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && !isIPv4) {
                        String host = address.getHostAddress();
                        // Drops the zone suffix, e.g. "%wlan0".
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Lowercase hex SHA-256 of the UTF-8 text.
     */
    public String encryptSha256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clearApiToken() {
        StoreData.with(mContext).setApiToken("");
    }

    /**
     * Message for an HTTP status other than 200 and 401.
     */
    public String checkHttpStatusCode(int code) {
        switch (code) {
            case 400:
                return MessageConstant.ERROR_400;
            case 403:
                return MessageConstant.ERROR_403;
            case 404:
                return MessageConstant.ERROR_404;
            case 405:
                return MessageConstant.ERROR_405;
            case 406:
                return MessageConstant.ERROR_406;
            case 500:
                return MessageConstant.ERROR_500;
            case 502:
                return MessageConstant.ERROR_502;
            default:
                return MessageConstant.ERROR_999;
        }
    }

    /**
     * The session was ended by a sign-in elsewhere. OK restarts the app on Home as a guest and
     * closes every screen of the task.
     */
    public void showDuplicateLoginDialog(String message) {
        ScbAlert alert = new ScbAlert(mContext);
        alert.alertDuplicateLoginDialog(message, mContext.getString(R.string.btn_ok_th));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                Intent intent = new Intent(mContext, HomeActivity.class);
                if (mContext instanceof Activity) {
                    mContext.startActivity(intent);
                    ((Activity) mContext).finishAffinity();
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the unread count on the launcher icon, for launchers that take the common badge
     * broadcast. 0 clears it.
     */
    public void setBadge(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }

    /**
     * Month number ("1" to "12", with or without a leading zero) to the short Thai month name.
     */
    public String convertToThaiMonth(String month) {
        try {
            return THAI_MONTHS_SHORT[Integer.parseInt(month.trim()) - 1];
        } catch (RuntimeException e) {
            return month;
        }
    }

    /**
     * "dd/MM/yyyy" to "05 มีนาคม 1985": full Thai month, Christian-era year, so the year can be
     * subtracted from the current one to get the age. "" when the date is empty or unreadable.
     */
    public static String convertDateFormatShowingBirthTH(String date) {
        Calendar calendar = parseCalendar(date, ParamConstants.DATE_INPUT_BASIC_PATTERN);
        if (calendar == null) {
            return "";
        }
        return String.format(Locale.US, "%02d %s %d", calendar.get(Calendar.DAY_OF_MONTH),
                THAI_MONTHS_FULL[calendar.get(Calendar.MONTH)], calendar.get(Calendar.YEAR));
    }

    /**
     * "dd/MM/yyyy" to "05 March 1985"; "" when the date is empty or unreadable.
     */
    public String convertDateFormatShowingBirthEN(String date) {
        Calendar calendar = parseCalendar(date, ParamConstants.DATE_INPUT_BASIC_PATTERN);
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Whole years since the "dd/MM/yyyy" birth date, as "35 ปี"; "" when the date is unreadable.
     */
    public String calculateAgeTH(String dateOfBirth) {
        int age = calculateAge(dateOfBirth);
        return age < 0 ? "" : age + " ปี";
    }

    /**
     * Whole years since the "dd/MM/yyyy" birth date, as "35 years"; "" when the date is
     * unreadable.
     */
    public String calculateAgeEN(String dateOfBirth) {
        int age = calculateAge(dateOfBirth);
        if (age < 0) {
            return "";
        }
        return age == 1 ? "1 year" : age + " years";
    }

    private int calculateAge(String dateOfBirth) {
        Calendar birth = parseCalendar(dateOfBirth, ParamConstants.DATE_INPUT_BASIC_PATTERN);
        if (birth == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less until this year's birthday has come.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * "dd/MM/yyyy" to "05 มี.ค. 2563": short Thai month, Buddhist-era year.
     */
    public static String convertDateHalfMonthTH(String date) {
        return formatHalfMonthTH(date, ParamConstants.DATE_INPUT_BASIC_PATTERN);
    }

    /**
     * Same output as convertDateHalfMonthTH from a "MM/dd/yyyy" date
     * (ParamConstants.DATE_INPUT_BASIC_PATTERN2).
     */
    public String convertDateHalfMonthTH2(String date) {
        return formatHalfMonthTH(date, ParamConstants.DATE_INPUT_BASIC_PATTERN2);
    }

    /**
     * Appointment-list date; the list sends "dd/MM/yyyy" like the other screens.
     */
    public String convertDateHalfMonthTH3(String date) {
        return convertDateHalfMonthTH(date);
    }

    private static String formatHalfMonthTH(String date, String inputPattern) {
        Calendar calendar = parseCalendar(date, inputPattern);
        if (calendar == null) {
            return date;
        }
        return String.format(Locale.US, "%02d %s %d", calendar.get(Calendar.DAY_OF_MONTH),
                THAI_MONTHS_SHORT[calendar.get(Calendar.MONTH)], calendar.get(Calendar.YEAR) + BUDDHIST_ERA_OFFSET);
    }

    /**
     * Reads the leading date of the text (a trailing time is ignored); null when there is none.
     * ConvertDateManager reads its dates through this too.
     */
    static Date parseDate(String date, String pattern) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar parseCalendar(String date, String pattern) {
        Date parsed = parseDate(date, pattern);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * Square QR code of the text; null for empty text, which the encoder refuses.
     */
    public Bitmap encodeAsBitmap(String contents) throws WriterException {
        return encodeAsBitmapBarCode(contents, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    }

    /**
     * Black-on-white image of the text in the given format; null for empty text or a size below
     * one pixel, which the encoder refuses.
     */
    public Bitmap encodeAsBitmapBarCode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        if (contents == null || contents.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
