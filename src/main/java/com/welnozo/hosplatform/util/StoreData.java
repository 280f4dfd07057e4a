package com.welnozo.hosplatform.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnozo.hosplatform.model.ProfileModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoreData {
    /**
     * Default returned by every string getter here when the key has never been written.
     */
    private static String emptyString = "";
    /**
     * Cached by with(); holds the context from the first call for the rest of the process.
     */
    private static StoreData instance;
    /**
     * Opened on first use by getPreference(); many methods below reopen "user_data" by name
     * instead, which reaches the same file.
     */
    private SharedPreferences mPreferences;
    /**
     * Used to open preference files and passed to Utility when formatting the English birthday.
     */
    private Context mCtx;

    /**
     * The constructor is public, so an instance made here is separate from the one with() caches,
     * though both read and write "user_data".
     */
    public StoreData(Context context) {
        mCtx = context;
    }

    /**
     * Only the first call creates the instance; later calls ignore their context argument and
     * return the existing object.
     */
    public static StoreData with(Context context) {
        if (instance == null) {
            instance = new StoreData(context);
        }
        return instance;
    }

    /**
     * Returns 0 for a missing id, so callers cannot tell a stored 0 from an absent key.
     */
    public int findIntById(String id) {
        return getPreference().getInt(id, 0);
    }

    public String findStringById(String id) {
        return getPreference().getString(id, emptyString);
    }

    public boolean findBooleanById(String id) {
        return getPreference().getBoolean(id, false);
    }

    /**
     * Opens "user_data" once and reuses the handle for all later reads and writes that go through
     * it.
     */
    private SharedPreferences getPreference() {
        if (mPreferences == null) {
            mPreferences = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    /**
     * Stored as a float; 0 means the value was never set.
     */
    public float getCurrentDateMenuConfig() {
        return getPreference().getFloat("menu_config_current_date", 0);
    }

    public float getCurrentDateMasterData() {
        return getPreference().getFloat("master_data_current_date", 0);
    }

    public String getApiToken() {
        return getPreference().getString("api_token", emptyString);
    }

    public String getDeviceToken() {
        return getPreference().getString("firebase_token", emptyString);
    }

    public String getDeviceId() {
        return getPreference().getString("device_id", emptyString);
    }

    public String getFirstName() {
        return getPreference().getString("first_name", emptyString);
    }

    public String getLastName() {
        return getPreference().getString("last_name", emptyString);
    }

    public String getMiddleName() {
        return getPreference().getString("middle_name", emptyString);
    }

    public String getTitleName() {
        return getPreference().getString("title_name", emptyString);
    }

    public String getEmail() {
        return getPreference().getString("email", emptyString);
    }

    public String getUserLanguage() {
        return getPreference().getString("user_lang", emptyString);
    }

    public String getUserImageRounded() {
        return getPreference().getString("user_image_round", emptyString);
    }

    public String getUserImageRoundedFull() {
        return getPreference().getString("user_image_round_full", emptyString);
    }

    public String getUserImageFull() {
        return getPreference().getString("user_image_full", emptyString);
    }

    /**
     * The title is joined to the first name with no space, and an empty middle name leaves two
     * spaces, e.g. title "Mr.", first "Ann", middle "", last "Lee" gives "Mr.Ann  Lee".
     */
    public String getFullName() {
        return getTitleName() + getFirstName() + " " + getMiddleName() + " " + getLastName();
    }

    public String getGender() {
        return getPreference().getString("gender", emptyString);
    }

    public String getBirthdayValue() {
        return getPreference().getString("date_of_birth", emptyString);
    }

    /**
     * Formats the stored raw date for display: only the exact language code "th" selects the
     * static Thai formatter; any other value, including an unset empty language, uses the English
     * formatter built with mCtx.
     */
    public String getBirthdayOutput() {
        SharedPreferences prefs = getPreference();
        String user_lang = getUserLanguage();
        // When no birth date was saved, the empty string is what gets passed to either formatter.
        String birth_date = prefs.getString("date_of_birth", emptyString);
        if (user_lang.equals("th")) {
            birth_date = Utility.convertDateFormatShowingBirthTH(birth_date);
        } else {
            birth_date = new Utility(mCtx).convertDateFormatShowingBirthEN(birth_date);
        }
        return birth_date;
    }

    public String getHnNo() {
        return getPreference().getString("hn_no", emptyString);
    }

    /**
     * Reads the same "pin_code" key as getCurrentPinCode.
     */
    public String getPinCode() {
        return getPreference().getString("pin_code", emptyString);
    }

    public String getMobile() {
        return getPreference().getString("mobile", emptyString);
    }

    public String getCurrentPinCode() {
        return getPreference().getString("pin_code", emptyString);
    }

    public String getReferralInformation() {
        return getPreference().getString("referrals_information", emptyString);
    }

    public String getPnNo() {
        return getPreference().getString("pn_no", emptyString);
    }

    public String getCitizenId() {
        return getPreference().getString("citizen_id", emptyString);
    }

    public String getAddress() {
        return getPreference().getString("address", emptyString);
    }

    public String getMenuConfig() {
        return getPreference().getString("menu_config", emptyString);
    }

    public boolean isOpenNotification() {
        // Returns false when the flag was never written.
        return getPreference().getBoolean("is_open_notification", false);

    }

    public int getUserId() {
        return getPreference().getInt("user_id", 0);
    }

    public boolean isFirstLogin() {
        return getPreference().getBoolean("is_first_login", false);
    }

    public boolean isCheckTerms() {
        return getPreference().getBoolean("is_check_terms", false);
    }

    public String getRegisterNewPatientUrl() {
        return getPreference().getString("register_new_patient_url", emptyString);
    }

    public String getEditPatientURL() {
        return getPreference().getString("edit_patient_url", emptyString);
    }

    public String getPayByScbLink() {
        return getPreference().getString("pay_by_scb_link", emptyString);
    }

    /**
     * Unlike the other int getters, this one defaults to 10 when no limit has been stored.
     */
    public int getReferralAttachImageLimit() {
        return getPreference().getInt("referral_attach_image_limit", 10);
    }

    public String getVersionCode() {
        return getPreference().getString("version_code", emptyString);
    }

    public String getPlayStoreUrl() {
        return getPreference().getString("play_store_url", emptyString);
    }

    /**
     * Writes the key directly with commit(), in the same way addStringData does.
     */
    public void setReferralInformation(String referral_information) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putString("referrals_information", referral_information);
        edit.commit();
    }

    public void setDeviceId(String value) {
        addStringData("device_id", value);
    }

    public void setApiToken(String token) {
        addStringData("api_token", token);
    }

    public void setUserId(int id) {
        addIntData("user_id", id);
    }

    /**
     * No named getter reads "badge_count"; it can be read back with getIntValue("badge_count").
     */
    public void setBadgeCount(int count) {
        addIntData("badge_count", count);
    }

    /**
     * Goes through the public addfloatValue, which opens "user_data" by name rather than through
     * getPreference().
     */
    public void setCurrentDateMenuConfig(float value) {
        addfloatValue("menu_config_current_date", value);
    }

    public void setCurrentDateMasterData(float value) {
        addfloatValue("master_data_current_date", value);
    }

    public void setRegisterNewPatientUrl(String url) {
        addStringData("register_new_patient_url", url);
    }

    public void setEditPatientURL(String url) {
        addStringData("edit_patient_url", url);
    }

    public void setPayByScbLink(String url) {
        addStringData("pay_by_scb_link", url);
    }

    public void setReferralAttachImageLimit(int value) {
        addIntData("referral_attach_image_limit", value);
    }

    public void setPinCode(String value) {
        addStringData("pin_code", value);
    }

    public void setFirstName(String value) {
        addStringData("first_name", value);
    }

    public void setLastName(String value) {
        addStringData("last_name", value);
    }

    public void setTitleName(String value) {
        addStringData("title_name", value);
    }

    public void setMiddleName(String value) {
        addStringData("middle_name", value);
    }

    public void setMobile(String value) {
        addStringData("mobile", value);
    }

    public void setEmail(String value) {
        addStringData("email", value);
    }

    public void setAddress(String value) {
        addStringData("address", value);
    }

    public void setCitizenId(String value) {
        addStringData("citizen_id", value);
    }

    public void setBloodGroup(String value) {
        addStringData("blood_group", value);
    }

    public void setDateOfBirth(String value) {
        addStringData("date_of_birth", value);
    }

    public void setUserImageFull(String value) {
        addStringData("user_image_full", value);
    }

    public void setUserImageRound(String value) {
        addStringData("user_image_round", value);
    }

    public void setUserImageRoundFull(String value) {
        addStringData("user_image_round_full", value);
    }

    public void setGender(String value) {
        addStringData("gender", value);
    }

    public void setUserLanguge(String value) {
        addStringData("user_lang", value);
    }

    public void setUsername(String value) {
        addStringData("username", value);
    }

    public void setMenuConfig(String value) {
        addStringData("menu_config", value);
    }

    /**
     * The helper it calls writes the value exactly as addStringData would.
     */
    public void setStringVersionCode(String value) {
        addStringVersionCode("version_code", value);
    }

    public void setStringPlayStoreUrl(String value) {
        addStringPlayStoreUrl("play_store_url", value);
    }

    public void setHnNo(String value) {
        addStringData("hn_no", value);
    }

    public void setPnNo(String value) {
        addStringData("pn_no", value);
    }

    /**
     * Stored under "temp_hn_no", a key separate from "hn_no", so getHnNo does not see it.
     */
    public void setTempHnNo(String value) {
        addStringData("temp_hn_no", value);
    }

    public void setFirstLogin(boolean bo) {
        addBooleanData("is_first_login", bo);
    }

    /**
     * The "initialized" flag has no named getter; getBoolValue("initialized") reads it back.
     */
    public void setIsInitialized(boolean bo) {
        addBooleanData("initialized", bo);
    }

    public void setOpenNotification(boolean bo) {
        addBooleanData("is_open_notification", bo);
    }

    public void setCheckTerms(boolean bo) {
        addBooleanData("is_check_terms", bo);
    }

    /**
     * Puts the string under the given key and commits, with the same effect as addStringData.
     */
    private void addStringVersionCode(String key, String value) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putString(key, value);
        edit.commit();
    }

    private void addStringPlayStoreUrl(String key, String value) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * commit() writes synchronously on the calling thread, so the value is on disk when a setter
     * returns.
     */
    private void addStringData(String key, String value) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putString(key, value);
        edit.commit();
    }

    private void addIntData(String key, int value) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putInt(key, value);
        edit.commit();
    }

    private void addBooleanData(String key, boolean bo) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putBoolean(key, bo);
        edit.commit();
    }

    /**
     * Stored under the literal key "unlockRef", which getUnlockRef reads back.
     */
    public void unlockRef(String values) {
        SharedPreferences.Editor edit = getPreference().edit();
        edit.putString("unlockRef", values);
        edit.commit();
    }

    public String getUnlockRef() {
        SharedPreferences prefs = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return prefs.getString("unlockRef", emptyString);
    }

    /**
     * Lets callers read keys that have no named getter, such as "blood_group" or "username", with
     * the same empty-string default.
     */
    public String getStringValue(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return prefs.getString(key, emptyString);
    }

    /**
     * The primitive float is autoboxed, so the result is never null; a missing key gives 0.
     */
    public Float getFloatValue(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return prefs.getFloat(key, 0);
    }

    public int getIntValue(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public boolean getBoolValue(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /**
     * A null value is saved as an empty string, so the key stays present instead of being removed
     * as putString(key, null) would do.
     */
    public void addStringValue(String key, String values) {

        String valueData = values;
        if (values == null) {
            valueData = "";

        }

        SharedPreferences.Editor edit = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        edit.putString(key, valueData);
        edit.commit();
    }

    public void addfloatValue(String key, float values) {
        SharedPreferences.Editor edit = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        edit.putFloat(key, values);
        edit.commit();
    }

    public void addIntValue(String key, int values) {
        SharedPreferences.Editor edit = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        edit.putInt(key, values);
        edit.commit();
    }

    public void addBoolValue(String key, boolean bol) {
        SharedPreferences.Editor edit = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, bol);
        edit.commit();
    }

    /**
     * Writes the key to "user_data" in exactly the same way as addBoolValue.
     */
    public void addUserBoolValue(String key, boolean bol) {
        SharedPreferences.Editor edit = mCtx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, bol);
        edit.commit();

    }

    /**
     * Each phone type becomes its own key in the file named collectionName; duplicate types
     * collapse, e.g. two "mobile" entries keep only the later number. Keys not in the list are
     * left untouched, and an empty list commits no changes.
     */
    public void saveArrayPhone(Context cntx, String collectionName, List<ProfileModel.PhoneNumber> listPhoneNumbers) {
        Map<String, String> mapPhone = new HashMap<>();
        for (int i = 0; i < listPhoneNumbers.size(); i++) {
            mapPhone.put(listPhoneNumbers.get(i).getPhoneType(), listPhoneNumbers.get(i).getPhoneNumber());
        }

        // Writes go to the file named by collectionName via the passed context, not to
        // "user_data".
        SharedPreferences.Editor editor = cntx.getSharedPreferences(collectionName, Context.MODE_PRIVATE).edit();
        for (String key : mapPhone.keySet()) {
            editor.putString(key, mapPhone.get(key));
        }

        editor.commit();

    }


    /**
     * Appending the list index to each type keeps duplicate types apart, e.g. two "mobile" entries
     * become "mobile:0" and "mobile:1". The whole map is then stored as a single JSON string under
     * key.
     */
    public void saveMapPhone(Context cntx, String key, String collectionName, List<ProfileModel.PhoneNumber> listPhoneNumbers) {
        SharedPreferences sharedPreferences = cntx.getSharedPreferences(collectionName, Context.MODE_PRIVATE);
        Map<String, String> mapPhone = new HashMap<>();
        for (int i = 0; i < listPhoneNumbers.size(); i++) {
            mapPhone.put(listPhoneNumbers.get(i).getPhoneType() + ":" + i, listPhoneNumbers.get(i).getPhoneNumber());
        }

        if (sharedPreferences != null) {
            Gson gson = new Gson();
            String json = gson.toJson(mapPhone);
            // apply() saves asynchronously, unlike the commit() calls elsewhere in this class.
            sharedPreferences.edit().putString(key, json).apply();
        }
    }

    /**
     * Rebuilds the map written by saveMapPhone. A missing key yields the empty JSON object and so
     * an empty map; a parse failure is printed and the empty HashMap created at the start is
     * returned.
     */
    public Map<String, String> loadMapPhone(Context cntx, String key, String collectionName) {

        Map<String, String> loadMap = new HashMap<>();

        SharedPreferences sharedPreferences = cntx.getSharedPreferences(collectionName, Context.MODE_PRIVATE);
        try {
            // new JSONObject().toString() is "{}", so a missing key parses to an empty map.
            String defValue = new JSONObject().toString();
            String json = sharedPreferences.getString(key, defValue);

            // The anonymous TypeToken subclass keeps the String-to-String generic type, which Gson
            // needs to build the map.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            loadMap = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return loadMap;
    }

    public String getUserProfileUUID() {
        return getPreference().getString("user_profile_uuid", emptyString);
    }

    public void setUserProfileUUID(String value) {
        addStringData("user_profile_uuid", value);
    }

    /**
     * Reads the JSON map stored under key "PHONE" in the preference file named "mobile" and joins
     * its numbers with ", ", e.g. {"mobile:0":"081","home:1":"02"} gives "081, 02" or "02, 081",
     * because HashMap iteration order is unspecified. An empty map gives "".
     */
    public String fetchPhoneNumber(Context context) {
        Map<String, String> map = loadMapPhone(context, "PHONE", "mobile");
        Iterator<String> iter = map.keySet().iterator();

        // The capacity of 100 is only an initial size; the builder grows for longer lists.
        StringBuilder stringBuilder = new StringBuilder(100);

        int loop = 0;
        while (iter.hasNext()) {
            String key = iter.next();
            String phoneNumber = map.get(key);
            // The separator goes before every number except the first, so the result has no
            // leading or trailing comma.
            if (loop > 0) {
                stringBuilder.append(", ");
                stringBuilder.append(phoneNumber);
            } else {
                stringBuilder.append(phoneNumber);
            }
            loop++;
        }

        return stringBuilder.toString();
    }

}
