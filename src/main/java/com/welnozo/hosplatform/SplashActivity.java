/*
 * Runs the app's startup sequence: it resets session values, records an analytics event, requests
 * a push token and then chains server calls before opening the next screen. Control passes in a
 * fixed order from setDatabase to loadMasterData, then checkUserData, then loadSystemMenuConfig,
 * then checkDataForNavigate, and each step starts the next one from inside the previous step's
 * callback. Master data is optional: every outcome except an expired token still moves on. Menu
 * config is required: a failure stops the chain at a dialog, and that dialog's retry calls
 * loadSystemMenuConfig again. The screen ends by opening either the terms screen or the tutorial,
 * and finish() removes the splash from the back stack.
 */
package com.welnozo.hosplatform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.TermsActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivitySplashBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MedicalRightTypeModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.SystemMessageModel;
import com.welnozo.hosplatform.model.TitleNameModel;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Startup screen that only routes the user. It keeps no state between callbacks apart from what it
 * writes to StoreData, the local database and shared preferences.
 */
public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;

    /**
     * Screen name sent with the "OpenApp" analytics event in onCreate.
     */
    private static final String VIEW_NAME       = "Splash";
    private static final String TAG             = "SplashActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Clears the stored API token on every launch, before any request in the chain is sent.
        StoreData.with(SplashActivity.this).setApiToken("");
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        GAnalytic gAnalytic = new GAnalytic(this);
        gAnalytic.sendAnalytic(VIEW_NAME, "OpenApp");

        // setDatabase also starts the whole server chain through loadMasterData, so everything
        // after this line in onCreate runs while those requests are still pending.
        setDatabase();
        initTransparentStatusBar();
        // A new random key is made on every launch, so the stored value changes with each start,
        // for example "?uuid=" followed by a 36-character UUID.
        String deviceKey = "?uuid="+ UUID.randomUUID().toString();
        StoreData.with(SplashActivity.this).setUserProfileUUID(deviceKey);
        // The token arrives asynchronously and apart from the startup chain, so navigation never
        // waits for it.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the method only logs and returns, so any token saved by an
                        // earlier launch stays in "user_data".
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        Logger.i( "FCM token received");
                        // Stored under "firebase_token" in the private "user_data" preferences
                        // file, replacing any earlier value.
                        SharedPreferences spf = getSharedPreferences("user_data",MODE_PRIVATE);
                        SharedPreferences.Editor editor = spf.edit();
                        editor.putString("firebase_token",token);
                        editor.apply();
                    }
                });


    }

    /**
     * Opens and then closes a writable database before the first request goes out. The master-data
     * callback later creates its own adapter for the inserts.
     */
    private void setDatabase(){
        DBAdapter adapter = new DBAdapter(this);
        adapter.getWritableDatabase();

        adapter.close();
        loadMasterData();
    }

    /**
     * Fetches reference data and caches it locally. Each value is written only when the server
     * sends something usable, so a partial response keeps earlier cached values.
     */
    private void loadMasterData(){
        SystemConnectionManager manager = new SystemConnectionManager(this, false);

        manager.callGetMasterData(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    DBAdapter adapter = new DBAdapter(SplashActivity.this);
                    MasterDataResponse response = (MasterDataResponse) object;
                    // The master-data date is stored without any check, unlike the fields below
                    // it.
                    StoreData.with(SplashActivity.this).setCurrentDateMasterData(response.getCurrentDateMasterData());
                    String referralsLinkText =  response.getReferralsInformation();
                    String editPatientURL =  response.getEditPatientURL();
                    String payByScbLink =  response.getPayByScbLink();
                    String registerNewPatientUrl =  response.getRegisterNewPatientUrl();
                    int attachImage =  response.getReferralAttachImageLimit();

                    // Each link is saved only when it is non-null and non-empty, so an empty
                    // string from the server leaves the previously stored link in place.
                    if(referralsLinkText != null && !referralsLinkText.equals("")){
                        StoreData.with(SplashActivity.this).setReferralInformation(referralsLinkText);
                    }
                    if(editPatientURL != null && !editPatientURL.equals("")){
                        StoreData.with(SplashActivity.this).setEditPatientURL(editPatientURL);
                    }
                    if(payByScbLink != null && !payByScbLink.equals("")){
                        StoreData.with(SplashActivity.this).setPayByScbLink(payByScbLink);
                    }
                    if(registerNewPatientUrl != null && !registerNewPatientUrl.equals("")){
                        StoreData.with(SplashActivity.this).setRegisterNewPatientUrl(registerNewPatientUrl);
                    }
                    // Zero is treated as "not sent": a limit of 0 is never stored, and the earlier
                    // limit is kept.
                    if(attachImage != 0){
                        StoreData.with(SplashActivity.this).setReferralAttachImageLimit(attachImage);
                    }

                    List<MedicalRightTypeModel> medicalRightTypeModelList =  response.getMedicalRightTypeModelList();
                    // A table is cleared and refilled only when its list has at least one entry. A
                    // null or empty list keeps the old rows, so the server cannot empty a table
                    // this way.
                    if(medicalRightTypeModelList != null && medicalRightTypeModelList.size() > 0){
                        adapter.deleteAllMedical();
                        for(MedicalRightTypeModel model:medicalRightTypeModelList){
                            adapter.insertMedicalRight(model);
                        }
                    }

                    List<SystemMessageModel> systemMessageModelList =  response.getSystemMessageModelList();
                    if(systemMessageModelList != null && systemMessageModelList.size() > 0){
                        adapter.deleteAllSystemMessage();
                        for(SystemMessageModel model:systemMessageModelList){
                            adapter.insertTextUI(model);
                        }
                    }
                    List<AlertAppointmentModel> alertAppointmentModelList =  response.getAlertAppointmentModelList();
                    if(alertAppointmentModelList != null && alertAppointmentModelList.size() > 0){
                        adapter.deleteAllAppointmentAlert();
                        for(AlertAppointmentModel model:alertAppointmentModelList){
                            adapter.insertAlertAppointment(model);
                        }
                    }

                    List<TitleNameModel> titleNameModelList =  response.getTitleNameModelList();
                    if(titleNameModelList != null && titleNameModelList.size() > 0){
                        adapter.deleteAllTitleName();
                        for(TitleNameModel model:titleNameModelList){
                            adapter.insertTitleName(model);
                        }
                    }

                    // Closes the adapter only after all four tables are written, and then
                    // continues the chain.
                    adapter.close();
                    checkUserData();

                }else{
                    checkUserData();
                }
            }

            // All failure callbacks still go on to checkUserData, because master data is not
            // required to continue.
            @Override
            public void onBodyError(ResponseBody responseBody) {
                checkUserData();
            }

            @Override
            public void onBodyErrorIsNull() {
                checkUserData();
            }

            @Override
            public void onRequestError(String message) {
                checkUserData();
            }

            @Override
            public void onFailure(Throwable t) {
                checkUserData();
            }

            @Override
            public void onTokenExpire(String message) {
                // This is the only outcome that stops the chain here: a duplicate-login dialog is
                // shown and checkUserData is not called.
                new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }
    /**
     * Creates the default user preferences once, keyed by the device's ANDROID_ID, and skips this
     * when they already exist. It then always goes on to the menu config request.
     */
    private void checkUserData(){
        // Android device id
        String android_id = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        PreferenceManager preferenceManager = PreferenceManager.with(this);

        if(!preferenceManager.isInitialPreferenceData()) {
            preferenceManager.prepareUserPreference(android_id);
        }

        loadSystemMenuConfig();
    }
    /**
     * Loads menu settings, which startup requires. Only a non-null response whose status is true
     * goes on to navigation; every other outcome stops at a dialog.
     */
    private void loadSystemMenuConfig(){
        SystemConnectionManager manager = new SystemConnectionManager(this, false);

        manager.callGetSystemMenuConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    MenuConfigResponse response = (MenuConfigResponse) object;

                    // The Android version and store URL are saved before the status check, so they
                    // are stored even when the status is false.
                    StoreData.with(SplashActivity.this).setStringVersionCode(response.getVersionAndroid());
                    StoreData.with(SplashActivity.this).setStringPlayStoreUrl(response.getPlayStoreUrl());
                    if (response.isStatus()) {
                        StoreData.with(SplashActivity.this).setCurrentDateMenuConfig(response.getCurrentDate());
                        List<MenuConfigModel> menuConfigModelList = response.getMenuConfigModelList();
                        // An empty list keeps the previously stored menu config. For example, two
                        // models become "{menu_config:[{...},{...}]}": the Gson array is wrapped
                        // under the key menu_config.
                        if (menuConfigModelList.size() != 0) {
                            String json =new Gson().toJson(menuConfigModelList);
                            String menu_config = "{menu_config:" + json + "}";
                            StoreData.with(SplashActivity.this).setMenuConfig(menu_config);
                        }
                        checkDataForNavigate();
                    } else {
                        // A false status shows the server's message, and this dialog sets no
                        // retry.
                        showAlertWithMsg(response.getMessage());
                    }
                }else{
                    showNetworkError();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                showNetworkError();
            }

            @Override
            public void onBodyErrorIsNull() {
                showNetworkError();
            }

            @Override
            public void onFailure(Throwable t) {
                showNetworkError();
            }

            @Override
            public void onTokenExpire(String message) {
                new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                // Request errors show the server message without a retry, unlike the network-error
                // paths above.
                showAlertMessage(message);
            }
        });
    }
    private void showAlertWithMsg(String msg) {
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(msg);
    }
    /**
     * Shows a network-error dialog whose OK button calls loadSystemMenuConfig again. Tapping OK
     * repeats only the menu request, not the master-data load.
     */
    private void showNetworkError(){
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadSystemMenuConfig();
            }
            });
    }
    /**
     * Chooses the next screen. If terms were never accepted, it goes straight to the terms screen
     * with no request. Otherwise it asks the server whether the terms must be accepted again.
     */
    private void checkDataForNavigate(){
        if(!StoreData.with(this).isCheckTerms()){
            toTerms();
        }else{
            // "0" is sent as the user id whenever no API token is stored. Otherwise the stored
            // user id is converted to text.
            String userId = "0";
            if(!StoreData.with(this).getApiToken().isEmpty()){
                userId = String.valueOf(StoreData.with(this).getUserId());
            }
            String  deviceId = Utility.getDeviceId(this);

            NeedUpdateTerm needUpdateTerm = new NeedUpdateTerm(userId,deviceId);
            SystemConnectionManager manager = new SystemConnectionManager(this,true);
            manager.callNeedUpdateTerm(needUpdateTerm, new OnCallbackListener() {
                @Override
                public void onResponse(Call call, Object response) {
                    NeedUpdateTermResponse needUpdateTermResponse =  (NeedUpdateTermResponse) response;
                    // true sends the user back to the terms screen, and false goes on to the
                    // tutorial.
                    if(needUpdateTermResponse.isNeedUpdateTerm()){
                        toTerms();
                    }else{
                        toTutorial();
                    }
                }

                @Override
                public void onBodyError(ResponseBody responseBody) {
                    // Connection failures here show a dialog with no retry listener, so the chain
                    // ends at that dialog.
                    showLossConnectionDialog();
                }

                @Override
                public void onBodyErrorIsNull() {
                    showLossConnectionDialog();
                }

                @Override
                public void onFailure(Throwable t) {
                    showLossConnectionDialog();
                }

                @Override
                public void onRequestError(String message) {
                    showAlertMessage(message);
                }

                @Override
                public void onTokenExpire(String message) {
                    new Utility(SplashActivity.this).showDuplicateLoginDialog(message);
                }
            });
        }
    }
    /**
     * finish() drops the splash so Back from the terms screen does not return here; toTutorial and
     * toLogin do the same.
     */
    private void toTerms(){
        Intent intent = new Intent(this,TermsActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * The tutorial screen goes on to home by itself once the tutorial has been watched.
     */
    private void toTutorial(){
        Intent intent = new Intent(this,TutorialActivity.class);
        startActivity(intent);
        finish();
    }
    private void toLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    /**
     * Despite the method name, this sets FLAG_FULLSCREEN on the window, which hides the status bar
     * while the splash shows.
     */
    public void initTransparentStatusBar(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Same dialog as showNetworkError but with no OK listener, so tapping it does not retry.
     */
    private void showLossConnectionDialog(){
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }
    private void showAlertMessage(String msg){
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(msg);
    }
}
