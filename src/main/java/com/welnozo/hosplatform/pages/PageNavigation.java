package com.welnozo.hosplatform.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.ForgetPasswordActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.PatientProfileActivity;
import com.welnozo.hosplatform.activity.auth.RegisterPatiantActivity;
import com.welnozo.hosplatform.activity.auth.SignupActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.queue.JourneySlipDetailActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.NotificationActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.util.StoreData;

/**
 * Opens the app's screens. The methods that take requiredLogin send a guest (no stored API token)
 * to sign in instead, the way HomeActivity does: with a stored PIN the PIN screen opens on top of
 * the login screen.
 */
public class PageNavigation {

    /**
     * Home, closing every screen of the task. needAutoSignIn makes Home open the login screen.
     */
    public static void startHomePageFinishAffinity(Activity activity, boolean needAutoSignIn) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(HomeActivity.EXTRA_NEED_AUTO_SIGN_IN, needAutoSignIn);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    public static void startChangePasswordPage(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    public static void startForgetPasswordPage(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    public static void startSignUpPage(Activity activity) {
        activity.startActivity(new Intent(activity, SignupActivity.class));
    }

    public static void startRegisterNewPatientPage(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterPatiantActivity.class));
    }

    /**
     * A screen that takes no extras.
     */
    public static void openInternalPage(Activity activity, Class<?> page, boolean requiredLogin) {
        if (needLogin(activity, requiredLogin)) {
            return;
        }
        activity.startActivity(new Intent(activity, page));
    }

    /**
     * The link in the browser or the app that handles it.
     */
    public static void openExternalLink(Activity activity, boolean requiredLogin, String url) {
        if (needLogin(activity, requiredLogin)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The link inside the app, titled with name.
     */
    public static void openWebSitePage(Activity activity, boolean requiredLogin, String name, String url) {
        if (needLogin(activity, requiredLogin)) {
            return;
        }
        Intent intent = new Intent(activity, WebSiteActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("LINK", url);
        activity.startActivity(intent);
    }

    /**
     * Journey slip of one queue; notificationId 0 when not opened from a notification.
     */
    public static void startJourneySlipDetail(Activity activity, boolean requiredLogin, int notificationId, int queueId) {
        if (needLogin(activity, requiredLogin)) {
            return;
        }
        Intent intent = new Intent(activity, JourneySlipDetailActivity.class);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("QUEUE_ID", queueId);
        activity.startActivity(intent);
    }

    public static void startAppNotificationList(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }

    public static void startPatientProfilrPage(Activity activity) {
        activity.startActivity(new Intent(activity, PatientProfileActivity.class));
    }

    /**
     * The survey list.
     */
    public static void startSurvey(Activity activity) {
        activity.startActivity(new Intent(activity, SurveyActivity.class));
    }

    /**
     * One survey; the screen answers RESULT_OK to requestCode once it is sent.
     */
    public static void startSurvey(Activity activity, int surveyId, int surveyUserId, int requestCode) {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("SURVEY_ID", surveyId);
        intent.putExtra("SURVEY_USER_ID", surveyUserId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True, after opening sign-in, when the page needs a signed-in user and there is none.
     */
    private static boolean needLogin(Activity activity, boolean requiredLogin) {
        if (!requiredLogin || !StoreData.with(activity).getApiToken().equals("")) {
            return false;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        if (!StoreData.with(activity).getPinCode().equals("")) {
            PinSettingActivity.open(activity, "pin_login", 0);
        }
        return true;
    }
}
