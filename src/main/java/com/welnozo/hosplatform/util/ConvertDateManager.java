package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.constant.ParamConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server dates to display text in the user's language (StoreData "user_lang"): Thai gets short
 * Thai months and Buddhist-era years (through Utility), any other language English. Text that does
 * not parse is returned as it came.
 */
public class ConvertDateManager {

    private Context mContext;

    public ConvertDateManager(Context context) {
        mContext = context;
    }

    public static ConvertDateManager with(Context context) {
        return new ConvertDateManager(context);
    }

    /**
     * "dd/MM/yyyy" to "day month year", e.g. "05 Mar 2020" or "05 มี.ค. 2563".
     */
    public String convertDateAppointment(String date) {
        return formatDate(date);
    }

    /**
     * Admission date of an OPD appointment, "dd/MM/yyyy", shown like convertDateAppointment.
     */
    public String convertDateAdmission(String date) {
        return formatDate(date);
    }

    /**
     * Queue time "dd/MM/yyyy HH:mm:ss" (ParamConstants.CREATE_DATE_QUEUE_PATTERN) to five words:
     * the date as convertDateAppointment, then the time as two words, "14:30 น." in Thai or
     * "02:30 PM" in English. Callers read the time from words 3 and 4.
     */
    public String convertDateQueueDetail(String dateTime) {
        Date date = Utility.parseDate(dateTime, ParamConstants.CREATE_DATE_QUEUE_PATTERN);
        if (date == null) {
            return dateTime;
        }
        String day = new SimpleDateFormat(ParamConstants.DATE_INPUT_BASIC_PATTERN, Locale.US).format(date);
        if (isThai()) {
            String time = new SimpleDateFormat("HH:mm", Locale.US).format(date);
            return Utility.convertDateHalfMonthTH(day) + " " + time + " " + mContext.getString(R.string.lbl_nor_th);
        }
        return formatDate(day) + " " + new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
    }

    /**
     * Date of a notification row, "dd/MM/yyyy" (ParamConstants.DATE_OUTPUT_NOTIFICATION_LIST_PATTERN);
     * a trailing time in the input is dropped.
     */
    public String convertDateNotification(String date) {
        Date parsed = Utility.parseDate(date, ParamConstants.DATE_INPUT_BASIC_PATTERN);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(ParamConstants.DATE_OUTPUT_NOTIFICATION_LIST_PATTERN, Locale.US).format(parsed);
    }

    private String formatDate(String date) {
        if (isThai()) {
            return Utility.convertDateHalfMonthTH(date);
        }
        Date parsed = Utility.parseDate(date, ParamConstants.DATE_INPUT_BASIC_PATTERN);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(ParamConstants.DATE_OUTPUT_APPOINTMENT_HOME_PATTERN, Locale.ENGLISH).format(parsed);
    }

    private boolean isThai() {
        return StoreData.with(mContext).getUserLanguage().equals(ParamConstants.LANG_TH);
    }
}
