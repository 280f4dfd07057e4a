/*
 * Keeps four lists in one SQLite database through SQLiteOpenHelper. Each table has a delete-all
 * method and an insert taking one model, and the readers choose the Thai or English column from a
 * language argument. No table has a key or unique constraint, so inserting an id twice keeps both
 * rows, and lookups by id return only the first match. Each delete and insert is its own write, so
 * a refill is not a single transaction.
 */
package com.welnozo.hosplatform.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.MedicalRightTypeModel;
import com.welnozo.hosplatform.model.SystemMessageModel;
import com.welnozo.hosplatform.model.TitleNameModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copy of the master data that SplashActivity downloads: medical right types, UI texts,
 * appointment reminder options and name titles, one table each. SplashActivity wipes and refills a
 * table whenever the server sends a non-empty list; rows keep the server's order.
 */
public class DBAdapter extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "hosplatform.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
     * recreates all four tables.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_MEDICAL_RIGHT_TYPE = "medical_right_type";
    private static final String TABLE_SYSTEM_MESSAGE = "system_message";
    private static final String TABLE_APPOINTMENT_ALERT = "appointment_alert";
    private static final String TABLE_TITLE_NAME = "title_name";

    /**
     * COL_ID is shared by three tables; the alert table uses COL_ALERT_ID instead.
     */
    private static final String COL_ID = "id";
    private static final String COL_NAME_TH = "name_th";
    private static final String COL_NAME_EN = "name_en";
    private static final String COL_MESSAGE_TH = "message_th";
    private static final String COL_MESSAGE_EN = "message_en";
    private static final String COL_ALERT_ID = "alert_id";
    private static final String COL_ALERT_NAME = "alert_name";
    private static final String COL_TIME_SECOND = "time_second";

    public DBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_MEDICAL_RIGHT_TYPE + " (" + COL_ID + " INTEGER, "
                + COL_NAME_TH + " TEXT, " + COL_NAME_EN + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_SYSTEM_MESSAGE + " (" + COL_ID + " INTEGER, "
                + COL_MESSAGE_TH + " TEXT, " + COL_MESSAGE_EN + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_APPOINTMENT_ALERT + " (" + COL_ALERT_ID + " INTEGER, "
                + COL_ALERT_NAME + " TEXT, " + COL_TIME_SECOND + " INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_TITLE_NAME + " (" + COL_ID + " INTEGER, "
                + COL_NAME_TH + " TEXT, " + COL_NAME_EN + " TEXT)");
    }

    /**
     * Everything here is a cache of server data, so an upgrade simply starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MEDICAL_RIGHT_TYPE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SYSTEM_MESSAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APPOINTMENT_ALERT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TITLE_NAME);
        // Recreating after the drops gives the same empty schema as a fresh install.
        onCreate(db);
    }

    public void deleteAllMedical() {
        // A null where clause deletes every row; getWritableDatabase also creates the database
        // through onCreate on first use.
        getWritableDatabase().delete(TABLE_MEDICAL_RIGHT_TYPE, null, null);
    }

    public void insertMedicalRight(MedicalRightTypeModel model) {
        ContentValues values = new ContentValues();
        values.put(COL_ID, model.getId());
        values.put(COL_NAME_TH, model.getNameTh());
        values.put(COL_NAME_EN, model.getNameEn());
        getWritableDatabase().insert(TABLE_MEDICAL_RIGHT_TYPE, null, values);
    }

    /**
     * Names of the stored medical right types in English when language is "en", otherwise in
     * Thai, in the server's order.
     */
    public List<String> getAllMedicalRightName(String language) {
        // Calling equals on the constant keeps a null language from throwing; null and any other
        // value fall back to Thai.
        String column = ParamConstants.LANG_EN.equals(language) ? COL_NAME_EN : COL_NAME_TH;
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_MEDICAL_RIGHT_TYPE, new String[]{column},
                null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally frees the cursor even if reading throws.
            cursor.close();
        }
        return list;
    }

    public void deleteAllSystemMessage() {
        getWritableDatabase().delete(TABLE_SYSTEM_MESSAGE, null, null);
    }

    public void insertTextUI(SystemMessageModel model) {
        ContentValues values = new ContentValues();
        values.put(COL_ID, model.getId());
        values.put(COL_MESSAGE_TH, model.getMessageTh());
        values.put(COL_MESSAGE_EN, model.getMessageEn());
        getWritableDatabase().insert(TABLE_SYSTEM_MESSAGE, null, values);
    }

    /**
     * UI text with this id in English when language is "en", otherwise in Thai; "" when the id is
     * not stored.
     */
    public String getTextUI(int id, String language) {
        String column = ParamConstants.LANG_EN.equals(language) ? COL_MESSAGE_EN : COL_MESSAGE_TH;
        Cursor cursor = getReadableDatabase().query(TABLE_SYSTEM_MESSAGE, new String[]{column},
                COL_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null, "1");
        try {
            // A NULL message counts as a missing id, so getTextUI(5, "en") with no row 5, or with
            // a NULL message_en, returns "" rather than null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return "";
        } finally {
            cursor.close();
        }
    }

    public void deleteAllAppointmentAlert() {
        getWritableDatabase().delete(TABLE_APPOINTMENT_ALERT, null, null);
    }

    public void insertAlertAppointment(AlertAppointmentModel model) {
        ContentValues values = new ContentValues();
        values.put(COL_ALERT_ID, model.getAlertId());
        values.put(COL_ALERT_NAME, model.getAlertName());
        values.put(COL_TIME_SECOND, model.getTimeSecond());
        getWritableDatabase().insert(TABLE_APPOINTMENT_ALERT, null, values);
    }

    /**
     * Name of the reminder option with this id; "" when there is none.
     */
    public String getAlertAppointment(int alertId) {
        Cursor cursor = getReadableDatabase().query(TABLE_APPOINTMENT_ALERT, new String[]{COL_ALERT_NAME},
                COL_ALERT_ID + " = ?", new String[]{String.valueOf(alertId)}, null, null, null, "1");
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return "";
        } finally {
            cursor.close();
        }
    }

    public List<AlertAppointmentModel> getAllAppointmentAlert() {
        List<AlertAppointmentModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_APPOINTMENT_ALERT,
                new String[]{COL_ALERT_ID, COL_ALERT_NAME, COL_TIME_SECOND}, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                AlertAppointmentModel model = new AlertAppointmentModel();
                model.setAlertId(cursor.getInt(0));
                model.setAlertName(cursor.getString(1));
                // Read as long so the full 64-bit range of the INTEGER column is kept.
                model.setTimeSecond(cursor.getLong(2));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteAllTitleName() {
        getWritableDatabase().delete(TABLE_TITLE_NAME, null, null);
    }

    public void insertTitleName(TitleNameModel model) {
        ContentValues values = new ContentValues();
        values.put(COL_ID, model.getId());
        values.put(COL_NAME_TH, model.getNameTh());
        values.put(COL_NAME_EN, model.getNameEn());
        getWritableDatabase().insert(TABLE_TITLE_NAME, null, values);
    }
}
