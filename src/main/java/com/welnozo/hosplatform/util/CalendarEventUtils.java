/*
 * Keeps appointment events in a dedicated local device calendar through the Android calendar
 * content provider. Callers get the shared instance from with(activity), which stores that
 * activity for every later provider call and permission check. Each event is identified by a title
 * key built by primaryKeyMap from an id and a title, and insert, update, delete and reminder
 * lookups all match on that key. Most operations look up the app's calendar by account name and
 * type and create it if it is absent. Each operation checks calendar permissions itself and
 * returns early with -1, false, an empty list or nothing when they are not granted.
 */
package com.welnozo.hosplatform.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.AppointmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
public class CalendarEventUtils {

    /**
     * Application context from the first with() call, used only to read the patient's name and HN
     * from StoreData.
     */
    private Context context;

    private static final String ACCOUNT_NAME = "Mor-Or Care+";
    private static final String CALENDAR_NAME = "Mor-Or Care+";

    private static CalendarEventUtils instance;

    private CalendarEventUtils(Context context) {
        this.context = context;
    }

    /**
     * Builds the instance only on the first call, so a context passed on any later call is
     * ignored.
     */
    private static CalendarEventUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarEventUtils(context);
        }
        return instance;
    }

    /**
     * Replaced on every with() call; every provider query and permission check below uses it, so
     * the last activity passed to with() is the one in use.
     */
    private Activity mActivity = null;

    /**
     * The only public way to get the instance, which guarantees mActivity is set before any other
     * method runs.
     */
    public static CalendarEventUtils with(Activity activity) {
        getInstance(activity.getApplicationContext());
        instance.mActivity = activity;
        return instance;
    }

    /**
     * Removes every event in the app's calendar whose end time is already past and returns this so
     * calls can be chained after with().
     */
    public CalendarEventUtils fetch() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) return this;

        List<Long> timeAgoEvents = getTimeAgoEvents(Calendar.getInstance().getTimeInMillis());

        for (Long id : timeAgoEvents) {
            delete(id);
        }
        return this;
    }

    /**
     * Returns the _ID of the first local calendar with the fixed account name, or -1 when there is
     * none or READ_CALENDAR is missing; callers treat -1 as "create it".
     */
    private long getAccountId() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED)
            return -1;

        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars._ID
        };

        // Submit the query and get a Cursor object back.

        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ";
        String[] selectionArgs = new String[]{
                ACCOUNT_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };
        Cursor cur = mActivity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        try {
            if (cur.moveToFirst())
                return cur.getLong(0);
            return -1;
        } finally {
            cur.close();
        }

    }

    /**
     * Inserts the app's local calendar with owner access and the device's time zone, and returns
     * the new calendar id.
     */
    public long createCalendarAccount() {
        ContentValues values = new ContentValues();
        values.put(
                CalendarContract.Calendars.ACCOUNT_NAME,
                ACCOUNT_NAME);
        values.put(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(
                CalendarContract.Calendars.NAME,
                ACCOUNT_NAME);
        values.put(
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                ACCOUNT_NAME);

        int calendarColor = ContextCompat.getColor(mActivity, R.color.colorPrimary);

        values.put(
                CalendarContract.Calendars.CALENDAR_COLOR,
                calendarColor);
        values.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(
                CalendarContract.Calendars.OWNER_ACCOUNT,
                ACCOUNT_NAME);
        values.put(
                CalendarContract.Calendars.CALENDAR_TIME_ZONE,
                TimeZone.getDefault().getID()
        );
        values.put(
                CalendarContract.Calendars.SYNC_EVENTS,
                1);
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        // The calendar provider accepts inserts into Calendars only from a sync adapter, so the
        // URI carries the account name, the account type and this flag.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        Uri uri = mActivity.getContentResolver().insert(builder.build(), values);
        // The provider returns the new row's URI, whose last segment is the numeric id.
        return Long.valueOf(uri.getLastPathSegment());
    }

    /**
     * Deletes every calendar that matches the fixed account name and local type; events and
     * reminders in it are not removed here, and true means at least one calendar row went.
     */
    public boolean deleteCalendarAccount() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int deleted = 0;
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                + CalendarContract.Calendars.ACCOUNT_TYPE + " = ? ";
        String[] selectionArgs = new String[]{
                ACCOUNT_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };
        deleted = mActivity.getContentResolver()
                .delete(CalendarContract.Calendars.CONTENT_URI, selection, selectionArgs);

        return deleted > 0;
    }

    /**
     * Looks the key up first, then inserts a new event or updates the existing one; nothing
     * happens without both read and write permission.
     */
    public void insertOrUpdate(String id, String title, String desc, String location, long startDate, long endDate, long reminderType) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String Key = primaryKeyMap(id, title);
        if (!isEventExist(Key)) {
            Log.e("INSERT", Key);
            insert(id, title, desc, location, startDate, endDate, reminderType);
        } else {
            Log.e("UPDATE", Key);
            update(id, title, desc, location, startDate, endDate, reminderType);
        }

    }

    public void insertOrUpdate(AppointmentModel model) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        long startDate = model
                .getTimestamp();
    }


    /**
     * Builds the event from an appointment: the description is the stored full name, a newline,
     * then "HN" and the HN number, and the location is the clinic.
     */
    public void insertOrUpdate(AppointmentModel model, long reminderType) {


        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        model.getTimestamp();


        // An "IPD" appointment has its time set to "09:00" before its timestamp is read; any other
        // type keeps its own time. In both branches start and end get the same value.
        if (model.getType().equals("IPD")) {
            model.setTime("09:00");
            long endDate = model
                    .getTimestamp();
            insertOrUpdate(model.getId(),
                    model.getTitle(),
                    StoreData
                            .with(context)
                            .getFullName() + "\nHN " + StoreData
                            .with(context)
                            .getHnNo(),
                    model.getClinic(),
                    endDate,
                    endDate,
                    reminderType);
        } else {
            long endDate = model
                    .getTimestamp();
            insertOrUpdate(model.getId(),
                    model.getTitle(),
                    StoreData
                            .with(context)
                            .getFullName() + "\nHN " + StoreData
                            .with(context)
                            .getHnNo(),
                    model.getClinic(),
                    endDate,
                    endDate,
                    reminderType);
        }
    }


    /**
     * Builds the title that serves as the event's identity. For id "42" and title "Checkup" it is
     * "Checkup", a space, then a fixed label and "42" in parentheses, then the calendar name in
     * parentheses, so one id under two titles gives two different events.
     */
    @NonNull
    private String primaryKeyMap(String id, String title) {
        return title + " (เลขอ้างอิง: " + id + ") (" + CALENDAR_NAME + ")";
    }

    /**
     * True when any event in any calendar has exactly this title. Unlike the lookups below, the
     * query does not filter by the app's calendar id.
     */
    public boolean isEventExist(String Key) {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return false;

        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE,

        };
        String selection = CalendarContract.Events.TITLE + " = ? ";
        String[] selectionArgs = new String[]{Key};
        Cursor cur = mActivity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                EVENT_PROJECTION, selection, selectionArgs, null);

        try {
            if (cur.moveToFirst()) {
                int idCol = cur.getColumnIndex(CalendarContract.Events._ID);
                long id = cur.getLong(idCol);
                if (id != -1) {
                    return true;
                }
            }
            return false;
        } finally {
            cur.close();
        }
    }

    /**
     * Returns the _ID of the first event in the app's calendar titled with the key for this id and
     * title, or -1 if there is none or a permission is missing.
     */
    public long findEventIdById(String id, String title) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return -1;

        // A missing calendar is created here, so a lookup can add a calendar as a side effect even
        // though it then finds no events.
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();

        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,

        };
        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND "
                + CalendarContract.Events.TITLE + " = ?";
        String Key = primaryKeyMap(id, title);
        String[] selectionArgs = new String[]{String.valueOf(accountId), Key};
        Cursor cur = mActivity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                EVENT_PROJECTION, selection, selectionArgs, null);
        try {
            if (cur.moveToFirst()) {
                int idCol = cur.getColumnIndex(CalendarContract.Events._ID);
                long eventId = cur.getLong(idCol);
                return eventId;
            }
            return -1;
        } finally {
            cur.close();
        }
    }

    /**
     * Adds one event to the app's calendar, creating the calendar first if needed, and adds one
     * alert reminder unless reminderType is NONE.
     */
    private void insert(String id, String title, String desc, String location, long startDate, long endDate, long reminderType) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();

        String Key = primaryKeyMap(id, title);

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, accountId);
        values.put(CalendarContract.Events.DTSTART, startDate);
        values.put(CalendarContract.Events.DTEND, endDate);
        // The title stored is the key, not the plain title, which is what every later lookup by id
        // and title depends on.
        values.put(CalendarContract.Events.TITLE, Key);
        values.put(CalendarContract.Events.DESCRIPTION, desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        values.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
        Uri uri = mActivity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        long eventId = Long.valueOf(uri.getLastPathSegment());
        // The same ContentValues is cleared and reused for the reminder row, which points at the
        // new event id taken from the returned URI.
        if (reminderType != ReminderTimes.NONE) {
            values.clear();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            values.put(CalendarContract.Reminders.MINUTES, parseToMinute(reminderType));
            mActivity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    /**
     * Reminder constants are in seconds, but the provider wants minutes; the division truncates,
     * so 900 gives 15 and 59 gives 0.
     */
    private long parseToMinute(long second) {
        return TimeUnit.SECONDS.toMinutes(second);
    }

    /**
     * Rewrites title, description, location and times of every event in the app's calendar that
     * has this key, then syncs the reminder. The return value reports only the event update, not
     * the reminder.
     */
    public boolean update(String id, String title, String description, String location, long startDate, long endDate, long reminderType) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int updated = 0;
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();

        String dupKey = primaryKeyMap(id, title);

        ContentValues values = new ContentValues();

        values.put(CalendarContract.Events.TITLE, dupKey);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.DTSTART, startDate);
        values.put(CalendarContract.Events.DTEND, endDate);

        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND "
                + CalendarContract.Events.TITLE + " = ? ";

        String[] selectionArgs = new String[]{String.valueOf(accountId), dupKey};
        updated = mActivity.getContentResolver().update(CalendarContract.Events.CONTENT_URI, values, selection, selectionArgs);
        // Runs even if no event row was updated; insertOrUpdateReminder finds no event then and
        // does nothing.
        insertOrUpdateReminder(id, title, reminderType);

        return updated > 0;
    }

    /**
     * Deletes the events in the app's calendar whose title equals the key for this id and title,
     * and logs how many rows went.
     */
    public boolean deleteById(String id, String title) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int deleted = 0;
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();
        String selection = CalendarContract.Events.CALENDAR_ID + " =? AND "
                + CalendarContract.Events.TITLE + " =? ";

        String[] args = new String[]{String.valueOf(accountId), primaryKeyMap(id, title)};
        deleted = mActivity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, args);

        Log.d("CoreDB", "Calendar Event delete By id : " + id + " title " + title + " result : " + deleted);

        return deleted > 0;
    }

    /**
     * Deletes one event by its provider _ID, with no check on which calendar it belongs to;
     * fetch() feeds it ids already limited to the app's calendar.
     */
    private boolean delete(long eventId) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int deleted = 0;
        String selection = CalendarContract.Events._ID + " =? ";
        String[] args = new String[]{Long.toString(eventId)};
        deleted = mActivity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, args);
        return deleted > 0;
    }

    /*
     * Delete All Event in Account
     */
    public boolean deleteAll() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int deleted = 0;
        String selection = CalendarContract.Events.CALENDAR_ID + " =? ";
        // If the calendar was absent it is created here, and the delete then matches nothing and
        // returns false.
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();
        String[] args = new String[]{Long.toString(accountId)};
        deleted = mActivity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, args);
        return deleted > 0;
    }

    // Returns the ids of events in the account that ended before the given time
    public List<Long> getTimeAgoEvents(long currentTime) {
        List<Long> eventsId = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return new ArrayList<>();
        long accountId = getAccountId();
        if (accountId == -1)
            accountId = createCalendarAccount();


        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE,

        };

        String selection = CalendarContract.Events.CALENDAR_ID + " = ? AND "
                + CalendarContract.Events.DTEND + " < ?";

        // The comparison is strict, so with currentTime 1000 an event ending at 999 is returned
        // and one ending at 1000 is not.
        String[] selectionArgs = new String[]{String.valueOf(accountId), String.valueOf(currentTime)};
        Cursor cur = mActivity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                EVENT_PROJECTION, selection, selectionArgs, null);

        // For an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cur.moveToFirst();

        while (!cur.isAfterLast()) {
            long eventID = cur.getLong(cur.getColumnIndex(CalendarContract.Events._ID));

            eventsId.add(eventID);
            cur.moveToNext();
        }
        cur.close();
        return eventsId;
    }

    /*
     * Reminder for Some Event
     * */

    public void insertOrUpdateReminder(String id, String title, long reminderType) {
        // Finds the event in the app's calendar by key; if it is absent nothing happens. Otherwise
        // it adds a reminder when the event has none, and changes the existing one when it does.
        long eventId = findEventIdById(id, title);
        if (eventId != -1) {
            if (!isReminderExist(eventId)) {
                insertReminder(eventId, reminderType);
            } else {
                updateReminder(eventId, reminderType);
            }
        }
    }

    /**
     * True when at least one reminder row references this event id; only the first row is read.
     */
    private boolean isReminderExist(long eventId) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return false;
        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Reminders._ID,

        };
        String selection = CalendarContract.Reminders.EVENT_ID + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(eventId)};
        Cursor cur = mActivity.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                EVENT_PROJECTION, selection, selectionArgs, null);

        try {
            if (cur.moveToFirst()) {
                int idCol = cur.getColumnIndex(CalendarContract.Reminders._ID);
                long id = cur.getLong(idCol);
                if (id != -1) {
                    return true;
                }
            }
            return false;
        } finally {
            cur.close();
        }
    }

    /**
     * Adds one alert reminder for the event; a reminderType of NONE adds nothing.
     */
    public void insertReminder(long eventId, long reminderType) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return;
        if (reminderType == ReminderTimes.NONE)
            return;
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        values.put(CalendarContract.Reminders.MINUTES, parseToMinute(reminderType));
        mActivity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Rewrites the minutes of every reminder on the event, and NONE removes them instead through
     * deleteReminder. It returns true when at least one row changed.
     */
    public boolean updateReminder(long eventId, long reminderType) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return false;

        int updated = 0;
        if (reminderType != ReminderTimes.NONE) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            values.put(CalendarContract.Reminders.MINUTES, parseToMinute(reminderType));

            String selection = CalendarContract.Reminders.EVENT_ID + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(eventId)};
            updated = mActivity.getContentResolver().update(CalendarContract.Reminders.CONTENT_URI, values, selection, selectionArgs);
        } else {
            return deleteReminder(eventId);
        }
        return updated > 0;
    }

    /**
     * Removes every reminder row attached to the event id and reports whether any were deleted.
     */
    public boolean deleteReminder(long eventId) {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return false;
        int deleted = 0;
        String selection = CalendarContract.Reminders.EVENT_ID + " =?";
        String[] args = new String[]{String.valueOf(eventId)};
        deleted = mActivity.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, selection, args);
        return deleted > 0;
    }

    /**
     * Reminder offsets in seconds, turned into minutes by parseToMinute. NONE (-1) means no
     * reminder row; for example, AT_A_DAY_BEFORE is 86400 seconds, which becomes 1440 minutes.
     */
    public class ReminderTimes {
        public static final long NONE = -1;
        public static final long AT_TIME_OF_EVENT = 0;
        public static final long AT_5_MINUTE_BEFORE = 5 * 60;
        public static final long AT_15_MINUTE_BEFORE = 15 * 60;
        public static final long AT_30_MINUTE_BEFORE = 30 * 60;
        public static final long AT_1_HOUR_BEFORE = 60 * 60;
        public static final long AT_2_HOUR_BEFORE = 2 * 60 * 60;
        public static final long AT_A_DAY_BEFORE = 24 * 60 * 60;
        public static final long AT_2_DAY_BEFORE = 2 * 24 * 60 * 60;
        public static final long AT_A_WEEK_BEFORE = 7 * 24 * 60 * 60;
    }

}
