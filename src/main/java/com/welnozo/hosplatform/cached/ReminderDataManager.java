/*
 * Stores one reminder value per id as a long in a private SharedPreferences file named
 * reminder_pref. One shared instance is created on the first call to with and keeps that first
 * context; contexts passed later are ignored. The preferences object is opened lazily and dropped
 * after a full clear.
 */
package com.welnozo.hosplatform.cached;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnozo.hosplatform.util.CalendarEventUtils;

public class ReminderDataManager {

    private static ReminderDataManager instance;

    private SharedPreferences mPreferences;
    private static final String PREFERENCE_NAME = "reminder_pref";

    private Context mContext;

    public static ReminderDataManager with(Context context) {

        if (instance == null) {
            instance = new ReminderDataManager(context);
        }

        return instance;
    }

    private ReminderDataManager(Context context) {
        mContext = context;
    }

    private void clear() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear();
        editor.apply();

        // Reset so that getPreference opens the file again on its next call.
        mPreferences = null;
    }

    private SharedPreferences getPreference() {

        if (mPreferences == null) {
            mPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }

        return mPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreference().edit();
    }


    public void save(String id, long reminder) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(id, reminder);
        // apply updates memory at once and writes to disk in the background, so a later findById
        // on this instance sees the new value immediately.
        editor.apply();
    }

    // Defaults to one day in seconds when nothing is stored
    public long findById(String id) {
        return getPreference().getLong(id, CalendarEventUtils.ReminderTimes.AT_A_DAY_BEFORE);
    }

    public void deleteById(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(id);
        editor.apply();
    }

    // ================================= Clear all =================================
    public void clearAll() {
        clear();
    }
}
