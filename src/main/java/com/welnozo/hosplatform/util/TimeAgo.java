package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.constant.ParamConstants;

import java.util.Date;

/**
 * Age of a notification as text in the user's language: "just now", minutes, hours, then days up
 * to a week. Older items, and times in the future, show their date from the raw create date.
 */
public class TimeAgo {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long WEEK = 7 * DAY;

    private Context mContext;

    public TimeAgo(Context context) {
        mContext = context;
    }

    public String timeAgo(Date date, String rawCreateDate) {
        long diff = System.currentTimeMillis() - date.getTime();
        boolean thai = StoreData.with(mContext).getUserLanguage().equals(ParamConstants.LANG_TH);
        if (diff < 0 || diff >= WEEK) {
            return ConvertDateManager.with(mContext).convertDateNotification(rawCreateDate);
        }
        if (diff < MINUTE) {
            return thai ? "เมื่อสักครู่" : "just now";
        }
        if (diff < HOUR) {
            return format(diff / MINUTE, thai, "นาทีที่แล้ว", "minute");
        }
        if (diff < DAY) {
            return format(diff / HOUR, thai, "ชั่วโมงที่แล้ว", "hour");
        }
        return format(diff / DAY, thai, "วันที่แล้ว", "day");
    }

    private String format(long count, boolean thai, String thaiUnit, String englishUnit) {
        if (thai) {
            return count + " " + thaiUnit;
        }
        return count + " " + englishUnit + (count == 1 ? "" : "s") + " ago";
    }
}
