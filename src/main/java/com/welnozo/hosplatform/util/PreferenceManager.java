package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.model.ProfileModel;

/**
 * First-run defaults and the signed-in patient's profile, kept in StoreData's "user_data" file
 * under the keys the screens read.
 */
public class PreferenceManager {

    private StoreData storeData;
    private Context mContext;

    private PreferenceManager(Context context) {
        mContext = context;
        storeData = new StoreData(context);
    }

    public static PreferenceManager with(Context context) {
        return new PreferenceManager(context);
    }

    public boolean isInitialPreferenceData() {
        return storeData.getBoolValue("initialized");
    }

    /**
     * Defaults of a first run, the same ones a logout restores: Thai, notifications on. The
     * device id is the ANDROID_ID.
     */
    public void prepareUserPreference(String androidId) {
        storeData.setDeviceId(androidId);
        storeData.setUserLanguge("th");
        storeData.setOpenNotification(true);
        storeData.setIsInitialized(true);
    }

    /**
     * The same keys HomeActivity writes after its profile load. Phone numbers go under "PHONE" in
     * the "mobile" file, the form the profile card and settings read.
     */
    public void savePatientData(ProfileModel profileModel) {
        storeData.addStringValue("title_name", profileModel.getTitleName());
        storeData.addStringValue("first_name", profileModel.getFirstName());
        storeData.addStringValue("last_name", profileModel.getLastName());
        storeData.addStringValue("middle_name", profileModel.getMiddleName());
        storeData.addStringValue("title_name_en", profileModel.getTitleNameEN());
        storeData.addStringValue("first_name_en", profileModel.getFirstNameEN());
        storeData.addStringValue("last_name_en", profileModel.getLastNameEN());
        storeData.addStringValue("middle_name_en", profileModel.getMiddleNameEN());
        storeData.addStringValue("pn_no", profileModel.getPatientCode());
        if (profileModel.getPhoneNumber() != null) {
            storeData.saveMapPhone(mContext, "PHONE", "mobile", profileModel.getPhoneNumber());
        }
        storeData.addStringValue("address", profileModel.getAddress());
        storeData.addStringValue("blood_group", profileModel.getBloodGroup());
        storeData.addStringValue("gender", profileModel.getGender());
        storeData.addStringValue("date_of_birth", profileModel.getDateOfBirth());
        storeData.addStringValue("user_image_full", profileModel.getUserImageFull());
        storeData.addStringValue("user_image_round", profileModel.getUserImageRound());
        storeData.addStringValue("user_image_round_full", profileModel.getUserImageRoundFull());
        storeData.addStringValue("hn_no", profileModel.getHospitalNumber());
        storeData.addStringValue("citizen_id", profileModel.getCitizenId());
        storeData.addStringValue("email", profileModel.getEmail());
        storeData.addBoolValue("is_open_notification", profileModel.isNotification());
    }
}
