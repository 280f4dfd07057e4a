/*
 * Runs the app's home screen: it builds the menu from a JSON config held in StoreData, shows the
 * patient's name, hospital number and avatar, and routes menu and header taps to other screens,
 * the dialer or external links. On each resume a stored API token marks the user as logged in, and
 * then the chain loadPatientProfile → setUiValue → loadHomeData refreshes the local profile,
 * redraws the header and fetches the badge count, last appointment and last queue. A local
 * broadcast receiver, registered only between onResume and onPause, repeats loadHomeData once
 * setUiValue has cleared the static active flag. Navigation shares one lastClickTime guard, so a
 * tap within one second of the last accepted tap is dropped, and every login-gated route sends
 * logged-out users through toLogin.
 */
package com.welnozo.hosplatform.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.readystatesoftware.viewbadger.BadgeView;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.AppointmentCalendarActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.general.GeneralInformationActivity;
import com.welnozo.hosplatform.activity.medical.MedicalWelfaresActivity;
import com.welnozo.hosplatform.activity.news.NewsActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.queue.QueueListActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.databinding.ActivityHomeBinding;
import com.welnozo.hosplatform.firebase.FCM;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnHomeMenuItemClickListener;
import com.welnozo.hosplatform.model.BindMenuConfigModel;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.presenters.HomeMenuPresenter;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, HomeConstructor.View {
    /**
     * Intent extra key read by getExtras; when the extra is true, onCreate sends the user to the
     * login flow at once.
     */
    public static final String EXTRA_NEED_AUTO_SIGN_IN = "extra_need_auto_sign_in";
    private HomeConstructor.HomePresenter presenter;
    private static final String VIEW_NAME = "MainPage";
    ActivityHomeBinding binding;
    private LocalReceiver myReceiver;
    private GAnalytic gAnalytic;
    /**
     * Number of queues reported by the last home-data response; onMenuQueueClicked opens the queue
     * list when it is above 1 and the single slip otherwise.
     */
    int countQueue = 0;
    /**
     * Set only in onResume, from whether a non-empty API token is stored; the analytics calls and
     * the login-gated menu routes read it.
     */
    boolean isLoginState;
    boolean isLoadHomeData;
    private String hnNo;
    private KProgressHUD hud;
    private HomeMenuPresenter homeMenu;
    /**
     * Elapsed-realtime timestamp of the last accepted tap, used as a one-second debounce shared by
     * the menu and the avatar button.
     */
    private long lastClickTime = 0;
    private LastQueueModel lastQueueModel = null;
    private LastAppointmentModel lastAppointmentModel = null;
    /**
     * Static, so it is shared by every HomeActivity instance; onResume sets it true and setUiValue
     * sets it false, and LocalReceiver reloads data only while it is false.
     */
    static boolean active = true;
    private BadgeView badge;
    private boolean needAutoSignIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the badge and menu set-up below, since both attach to
        // views inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        getExtras();
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        gAnalytic = new GAnalytic(this);

        // The badge is anchored to containerNoti and its text is filled in later by loadHomeData
        // from the server's badge count.
        badge = new BadgeView(this, binding.containerNoti);
        badge.setBadgePosition(2);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.badge_fontsize));
        badge.setMaxLines(1);
        badge.setEllipsize(TextUtils.TruncateAt.END);

        myReceiver = new LocalReceiver();
        presenter = new HomePresenter(this);
        // Builds homeMenu before initialEvent runs, because initialEvent attaches the item
        // listener only when homeMenu is non-null.
        setViewByMenuConfig();
        initialEvent();
        // Puts a lookup message in the first title line; setUiValue overwrites this text with the
        // patient's name once the profile step finishes.
        setTextUi();
        checkAutoSignIn();

        // isLoginState is only assigned in onResume, so here it still holds its default false and
        // the non-user analytics call is the one taken.
        if (isLoginState)
            gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "006", "");
        else
            gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "006", "");

        fbSubscribe();
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to have any effect;
        // the light-status-bar flag then draws dark icons on the white bar, and
        // setSystemUiVisibility replaces any earlier visibility flags with just this one.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Keeps the push topic subscription in step with the stored notification preference; it runs
     * at creation and again after a profile refresh stores a new is_open_notification value.
     */
    private void fbSubscribe() {
        if (StoreData.with(this).isOpenNotification()) {
            FCM.subscribe("psu_broadcast");
        } else {
            FCM.unsubscribe("psu_broadcast");
        }
    }

    /**
     * Compares the installed versionCode with the version stored in StoreData and shows the
     * blocking update dialog when the installed one is lower. Example: installed 41, stored "42" →
     * 41 < 42 → dialog. If the package lookup fails the installed code counts as 0, so any
     * positive stored version triggers the dialog; the stored value must be a decimal integer
     * string, because Integer.parseInt throws otherwise.
     */
    private void checkUpdateApplication() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int version_code = packageInfo != null ? packageInfo.versionCode : 0;
        if (version_code < Integer.parseInt(StoreData.with(this).getVersionCode())) {
            alertDialogCheckUpdate();
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; the OK button opens the stored Play
     * Store URL and closes the dialog only when that URL is non-empty, so with an empty URL the
     * dialog stays on screen.
     */
    private void alertDialogCheckUpdate() {
        final Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check_update);
        dialog.setCancelable(false);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StoreData.with(HomeActivity.this).getPlayStoreUrl().equals("")) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(StoreData.with(HomeActivity.this).getPlayStoreUrl())));
                    dialog.cancel();
                }
            }
        });
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        tv_msg.setText(getResources().getString(R.string.tv_check_update));
        dialog.show();
    }

    /**
     * Opens the tutorial and finishes this screen when the is_watch_tutorial flag has not been
     * stored as true.
     */
    private void isWatchTutorial() {
        if (!new StoreData(this).getBoolValue("is_watch_tutorial")) {
            startActivity(new Intent(HomeActivity.this, TutorialActivity.class));
            finish();
        }
    }

    private void getExtras() {
        // Missing extra defaults to false, so a plain launch does not force the login flow.
        if (getIntent() != null) {
            needAutoSignIn = getIntent().getBooleanExtra(EXTRA_NEED_AUTO_SIGN_IN, false);
        }
    }

    private void checkAutoSignIn() {
        if (needAutoSignIn)
            toLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset to true here; it becomes false again only when setUiValue runs, so broadcasts
        // arriving before the profile step completes, or while logged out, do not trigger a
        // reload.
        active = true;
        IntentFilter filter = new IntentFilter("NOTIFICATION_LOCAL_BROADCAST");
        // Registered in onResume and unregistered in onPause, so broadcasts are handled only while
        // this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, filter);
        if (!StoreData.with(this).getApiToken().equals("")) {
            isLoginState = true;
            loadPatientProfile();
            // A first login after a token is stored sends the user to PIN creation, while the
            // profile request started above still runs in the background.
            if (StoreData.with(this).isFirstLogin())
                toSetPin();

        } else
            isLoginState = false;

        checkUpdateApplication();

        // For a logged-in user, sends the stored hospital number and citizen id with an empty
        // reference through the presenter; setUnlockSuccess clears the stored unlock reference
        // when the call succeeds.
        if (isLoginState) {
            BodySetUnlock bodySetUnlock = new BodySetUnlock();
            bodySetUnlock.setHospitalNumber(StoreData.with(this).getHnNo());
            bodySetUnlock.setReference("");
            bodySetUnlock.setCitizenId(StoreData.with(this).getCitizenId());
            presenter.setUnlock(this, bodySetUnlock);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
    }

    /**
     * Redraws the header from whatever profile values StoreData holds, then starts loadHomeData,
     * so every outcome of loadPatientProfile that calls this method also refreshes the home data.
     */
    private void setUiValue() {
        active = false;

        String hnNo = StoreData.with(this).getHnNo();
        String userImage = StoreData.with(this).getUserImageRounded();
        String uuid = StoreData.with(this).getUserProfileUUID();

        if (!userImage.equals("")) {
            // The stored rounded-image value is used as a URL prefix with the profile UUID
            // appended; Glide shows the avatar drawable while loading and on error.
            String fullPhoto = userImage + uuid;
            Glide.with(this)
                    .load(fullPhoto)
                    .apply(new RequestOptions().placeholder(R.drawable.avatar).error(R.drawable.avatar))
                    .into(binding.imgAvatar);
        }

        if (!hnNo.equals("")) {
            binding.tvTitleHome2.setText("HN " + hnNo);
            binding.tvTitleHome2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the other title lines do not
            // shift when there is no hospital number.
            binding.tvTitleHome2.setVisibility(View.INVISIBLE);
        }

        String title = StoreData.with(this).getTitleName();
        String fName = StoreData.with(this).getFirstName();
        String mName = StoreData.with(this).getMiddleName();
        String lName = StoreData.with(this).getLastName();
        String nameTH;

        if (mName.isEmpty()) {
            // The title is joined to the first name with no space in between. Example: title "A",
            // first "B", last "C" gives "AB C"; with middle "M" it gives "AB M C".
            nameTH = title + fName + " " + lName;
        } else {
            nameTH = title + fName + " " + mName + " " + lName;
        }

        String titlEn = StoreData.with(this).getStringValue("title_name_en");
        String fNameEn = StoreData.with(this).getStringValue("first_name_en");
        String lNameEn = StoreData.with(this).getStringValue("last_name_en");
        // Empty parts leave extra spaces, which the replace and trim remove. Example: "Mr",
        // "John", "" → "Mr John " → "Mr John"; all three empty → "  " → " " → "" so the English
        // line is hidden below.
        String name_en = (titlEn + " " + fNameEn + " " + lNameEn).replace("  ", " ").trim();

        binding.tvTitleHome1.setText(nameTH);

        if (!name_en.equals("")) {
            binding.tvTitleHome3NameEN.setVisibility(View.VISIBLE);
            binding.tvTitleHome3NameEN.setText(name_en);

        } else {
            binding.tvTitleHome3NameEN.setVisibility(View.GONE);
        }

        loadHomeData();
    }

    /**
     * Shows the spinner unless it is already up, because it may still be showing from
     * loadPatientProfile, then fetches home data for the stored hospital number; each callback
     * path dismisses the spinner or replaces it with an alert.
     */
    public void loadHomeData() {
        if (!hud.isShowing())
            hud.show();
        this.hnNo = StoreData.with(this).getHnNo();
        new SystemConnectionManager(HomeActivity.this, true).callGetHomeData(hnNo, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    HomeDataResponse res = (HomeDataResponse) response;
                    if (res.isStatus()) {
                        // The badge count is saved locally, pushed to the launcher icon and shown
                        // on the badge view; a count of 0 hides the badge view.
                        int n = res.getCountBadge();
                        countQueue = res.getCountQueue();
                        StoreData.with(HomeActivity.this).setBadgeCount(n);
                        badgeLuancherUpdate(n);
                        if (n != 0) {
                            badge.setText(n + "");
                            if (badge != null) {
                                badge.show();
                            } else {
                                badge.notify();
                            }
                        } else {
                            badge.hide();
                        }

                        // A present last appointment is handed to the menu and enables that tile;
                        // an absent one clears the tile and disables it, and onAppointmentClicked
                        // also relies on this field.
                        lastAppointmentModel = res.getLastAppointmentModel();
                        if (lastAppointmentModel != null) {
                            if (homeMenu != null) {
                                homeMenu.setAppointment(lastAppointmentModel);
                                homeMenu.setAppointmentEnabled(true);
                            }
                        } else {
                            if (homeMenu != null) {
                                homeMenu.setAppointment(null);
                                homeMenu.setAppointmentEnabled(false);
                            }
                        }
                        // For either menu type the queue model goes to homeMenu; when the response
                        // has no queue the field becomes null, but the menu keeps the queue it was
                        // last given.
                        lastQueueModel = res.getLastQueueModel();
                        if (lastQueueModel != null) {
                            if (lastQueueModel.getMenuType() == 1) {
                                if (homeMenu != null) {
                                    homeMenu.setQueue(lastQueueModel);
                                }
                            } else {
                                if (homeMenu != null) {
                                    homeMenu.setQueue(lastQueueModel);
                                }
                            }
                        }
                    } else {
                        if (hud.isShowing())
                            hud.dismiss();
                    }
                } else {
                    // A null response only clears the menu's appointment; the badge and queue keep
                    // their previous state.
                    if (homeMenu != null) {
                        homeMenu.setAppointment(null);
                    }
                }
                // The isFinishing check avoids touching the spinner after the activity has started
                // to close.
                if (!isFinishing() && hud != null && hud.isShowing())
                    hud.dismiss();
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                if (hud.isShowing())
                    hud.dismiss();
                // Network-style failures all end in the same fixed alert text, shown after the
                // spinner is dismissed.
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onBodyErrorIsNull() {
                if (hud.isShowing())
                    hud.dismiss();
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onFailure(Throwable error) {
                if (hud.isShowing())
                    hud.dismiss();
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onTokenExpire(String errorMsg) {
                // An expired token opens the duplicate-login dialog from Utility, not this class's
                // own showDuplicateLoginDialog.
                if (hud.isShowing())
                    hud.dismiss();
                Utility utility = new Utility(HomeActivity.this);
                utility.showDuplicateLoginDialog(errorMsg);
            }

            @Override
            public void onRequestError(String msg) {
                showAlertMessage(msg);
            }
        });
    }

    private void badgeLuancherUpdate(int count) {
        new Utility().setBadge(this, count);
    }

    /**
     * Fetches the patient profile and, on code 200 with a model present, copies each field into
     * StoreData under fixed keys that setUiValue and other screens read. Every other outcome
     * except token expiry and request errors still calls setUiValue, so the header falls back to
     * previously stored values and the home data still loads.
     */
    private void loadPatientProfile() {
        if (!hud.isShowing())
            hud.show();

        new SystemConnectionManager(HomeActivity.this, true).callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (hud.isShowing())
                    hud.dismiss();
                if (response != null) {
                    ProfileResponse profileResponse = (ProfileResponse) response;

                    if (profileResponse.getCode() == 200) {

                        ProfileModel profileModel = profileResponse.getProfileModel();
                        if (profileModel != null) {
                            //Store Data Local
                            StoreData storeData = new StoreData(HomeActivity.this);
                            storeData.addStringValue("title_name", profileModel.getTitleName());
                            storeData.addStringValue("first_name", profileModel.getFirstName());
                            storeData.addStringValue("last_name", profileModel.getLastName());
                            storeData.addStringValue("middle_name", profileModel.getMiddleName());
                            storeData.addStringValue("title_name_en", profileModel.getTitleNameEN());
                            storeData.addStringValue("first_name_en", profileModel.getFirstNameEN());
                            storeData.addStringValue("last_name_en", profileModel.getLastNameEN());
                            storeData.addStringValue("middle_name_en", profileModel.getMiddleNameEN());
                            storeData.addStringValue("pn_no", profileModel.getPatientCode());
                            // The phone number is stored through saveMapPhone under the
                            // "PHONE"/"mobile" keys rather than as a plain string value.
                            storeData.saveMapPhone(HomeActivity.this, "PHONE", "mobile", profileModel.getPhoneNumber());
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

                            // Called after the new notification flag is stored so the topic
                            // subscription follows the server's latest setting.
                            fbSubscribe();
                            setUiValue();

                        } else {
                            setUiValue();
                        }
                    } else {
                        setUiValue();
                    }
                } else {
                    setUiValue();
                }


            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                if (hud.isShowing())
                    hud.dismiss();
                setUiValue();
            }

            @Override
            public void onBodyErrorIsNull() {
                if (hud.isShowing())
                    hud.dismiss();
                setUiValue();
            }

            @Override
            public void onFailure(Throwable error) {
                if (hud.isShowing())
                    hud.dismiss();
                setUiValue();
                // A transport failure also raises the network dialog on top of the header refresh
                // done just before.
                lossConnection();
            }

            // Token expiry and request errors do not call setUiValue, so in those cases the header
            // is not redrawn and home data is not requested.
            @Override
            public void onTokenExpire(String errorMsg) {
                if (hud.isShowing())
                    hud.dismiss();
                Utility utility = new Utility(HomeActivity.this);
                utility.showDuplicateLoginDialog(errorMsg);
            }

            @Override
            public void onRequestError(String msg) {
                if (hud.isShowing())
                    hud.dismiss();
                showAlertMessage(msg);
            }
        });
    }

    /**
     * Shows the duplicate-login alert; its OK button starts a fresh HomeActivity and
     * finishAffinity closes this one and the activities below it in the task with the same
     * affinity.
     */
    private void showDuplicateLoginDialog(String msg) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(HomeActivity.this);
        alert.alertDuplicateLoginDialog(msg, getResources().getString(R.string.btn_ok_th));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    /**
     * Dismisses the spinner first so the network error dialog is not drawn under it.
     */
    private void lossConnection() {
        if (hud.isShowing())
            hud.dismiss();
        new ScbAlert(HomeActivity.this).networkErrorDialog();
    }

    private void showAlertMessage(String msg) {
        if (hud.isShowing())
            hud.dismiss();
        new ScbAlert(HomeActivity.this).alertWithMessageDialog(msg);
    }

    private void toSetPin() {
        // Opens the PIN screen in creation mode.
        PinSettingActivity.open(this, "pin_create", 0);
    }

    /**
     * Parses the stored menu config JSON into BindMenuConfigModel and lets HomeMenuPresenter build
     * the tiles inside llHomeMenu; the stored string must parse to an object, since the result is
     * dereferenced without a check.
     */
    private void setViewByMenuConfig() {
        String menuConfig = StoreData.with(this).getMenuConfig();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        BindMenuConfigModel menuConfigModel = gson.fromJson(menuConfig, BindMenuConfigModel.class);
        ArrayList<MenuConfigModel> menuConfigModelList = menuConfigModel.getMenuConfigModelList();
        homeMenu = new HomeMenuPresenter(this, binding.llHomeMenu, menuConfigModelList);
    }

    private void initialEvent() {
        binding.imgAvatar.setOnClickListener(this);
        binding.imgNoti.setOnClickListener(this);
        binding.imgPayScb.setOnClickListener(this);

        if (homeMenu != null) {
            homeMenu.setOnItemClickListener(new OnHomeMenuItemClickListener() {
                @Override
                public void onItemClick(View view, MenuModel data) {
                    if (isLoginState)
                        gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "005", "");
                    else
                        gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "005", "");

                    checkEventNavigation(data);
                }
            });
        }
    }

    /**
     * Dispatches a menu tap by its action ("internal", "external", "website", "directCall") and,
     * for internal entries, by its link key. Taps within 1000 ms of the last accepted tap are
     * dropped. Example: last accepted at 5000 ms, tap at 5600 → 600 < 1000 → ignored; tap at 6200
     * → handled. Every call that passes the first check, even one matching no branch, resets
     * lastClickTime at the end.
     */
    private void checkEventNavigation(MenuModel data) {
        Log.e("MENUUUUUU", new Gson().toJson(data));
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        if (data.getAction().equals("internal")) {
            if (data.getLinks().equals("GENERAL_INFORMATION")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                PageNavigation.openInternalPage(this, GeneralInformationActivity.class, data.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("JOURNEY")) {

            } else if (data.getLinks().equals("NEWS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                PageNavigation.openInternalPage(this, NewsActivity.class, data.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("APPOINTMENT")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                // Appointment, referral and payment entries return here when their config does not
                // mark them as requiring login, so they only act when flagged that way.
                if (!data.isRequiredLogin()) {
                    return;
                }

                onAppointmentClicked(data);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("QUEUE")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                onMenuQueueClicked(data);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("MEDICAL_RIGHTS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                onMedicalRightClicked(data);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("REFERRALS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                if (!data.isRequiredLogin()) {
                    return;
                }

                PageNavigation.openInternalPage(this, ReferralActivity.class, data.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("CALENDAR")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                PageNavigation.openInternalPage(this, AppointmentCalendarActivity.class, data.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("EMERGENCY")) {

            } else if (data.getLinks().equals("BUILDING_MAP")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();

            } else if (data.getLinks().equals("SURVEY")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The survey opens directly unless the entry requires login and the user is logged
                // out, in which case the login flow starts instead.
                if (data.isRequiredLogin()) {
                    if (isLoginState)
                        PageNavigation.startSurvey(this);
                    else {
                        toLogin();
                    }
                } else {
                    PageNavigation.startSurvey(this);
                }
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (data.getLinks().equals("PAYMENT")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                if (!data.isRequiredLogin()){
                    return;
                }
                if (isLoginState) {
                    // Payment opens only for logged-in users, after an analytics event; logged-out
                    // users go to the login flow.
                    gAnalytic.sendAnalyticCR2WithUserId("039", VIEW_NAME, "");
                    startActivity(new Intent(this, PaymentActivity.class));
                } else
                    toLogin();
                lastClickTime = SystemClock.elapsedRealtime();
            }

        } else if (data.getAction().equals("external")) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
            // External links and website entries are handed to PageNavigation together with the
            // entry's login requirement, so any login gating for them happens there.
            PageNavigation.openExternalLink(this, data.isRequiredLogin(), data.getLinks());
            lastClickTime = SystemClock.elapsedRealtime();
        } else if (data.getAction().equals("website")) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
            PageNavigation.openWebSitePage(this, data.isRequiredLogin(), data.getName(), data.getLinks());
            lastClickTime = SystemClock.elapsedRealtime();
        } else if (data.getAction().equals("directCall")) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
            if (data.isRequiredLogin()) {
                if (isLoginState) {
                    // ACTION_DIAL opens the dialer prefilled with the entry's link as the number
                    // (e.g. "1234" → "tel:1234") and does not place the call itself.
                    String uri = "tel:" + data.getLinks();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                } else {
                    toLogin();
                }
            } else {
                String uri = "tel:" + data.getLinks();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            }
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * With a last queue present, more than one queue opens the list and otherwise the slip detail
     * for that queue's id. Example: countQueue 3 → list; 1 or 0 → slip for lastQueueModel's id.
     * Without a last queue nothing opens; login is required only when the entry demands it.
     */
    private void onMenuQueueClicked(MenuModel menuModel) {
        if (menuModel.isRequiredLogin()) {
            if (isLoginState) {
                if (lastQueueModel != null) {
                    if (countQueue > 1) {
                        PageNavigation.openInternalPage(this, QueueListActivity.class, menuModel.isRequiredLogin());
                    } else {
                        PageNavigation.startJourneySlipDetail(this, menuModel.isRequiredLogin(), 0, lastQueueModel.getQueueId());
                    }
                }
            } else {
                toLogin();
            }
        } else {
            if (lastQueueModel != null) {
                if (countQueue > 1) {
                    PageNavigation.openInternalPage(this, QueueListActivity.class, menuModel.isRequiredLogin());
                } else {
                    PageNavigation.startJourneySlipDetail(this, menuModel.isRequiredLogin(), 0, lastQueueModel.getQueueId());
                }
            }
        }
    }

    /**
     * LoginActivity is always started; when a PIN is stored, the PIN login screen is started right
     * after it, so it opens on top of the login screen.
     */
    private void toLogin() {
        String pinCode = StoreData.with(HomeActivity.this).getPinCode();
        if (!pinCode.equals("")) {
            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
            PinSettingActivity.open(this, "pin_login", 0);
        } else {
            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
        }

    }

    /**
     * Logged-in users reach the appointment list only when the last home-data response included an
     * appointment; otherwise the tap does nothing.
     */
    private void onAppointmentClicked(MenuModel menuModel) {
        if (isLoginState) {
            if (lastAppointmentModel != null) {
                PageNavigation.openInternalPage(this, AppointmentListActivity.class, menuModel.isRequiredLogin());
            }
        } else {
            toLogin();
        }
    }

    private void onMedicalRightClicked(MenuModel menuModel) {
        if (isLoginState) {
            PageNavigation.openInternalPage(this, MedicalWelfaresActivity.class, menuModel.isRequiredLogin());
        } else {
            toLogin();
        }
    }

    /**
     * The stored payment link is a JSON object whose "android" field is itself a JSON string,
     * parsed a second time to read android_link and android_store_link. If an app can handle
     * android_link it is opened; otherwise the store link is offered in a chooser. A missing key
     * or bad JSON ends in the empty catch, so the tap does nothing.
     */
    private void onPaymentClicked(View view) {
        String scb = StoreData.with(this).getPayByScbLink();
        Log.e("SCB", scb);
        try {
            JSONObject jsonObject = new JSONObject(scb);
            String android = jsonObject.getString("android");
            JSONObject objAndroid = new JSONObject(android);
            String android_link = objAndroid.getString("android_link");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(android_link));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                String android_store_link = objAndroid.getString("android_store_link");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(android_store_link));
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.payment_chooser_title)));
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Only the avatar case uses the one-second tap guard; the notification and payment buttons
        // act on every tap.
        switch (view.getId()) {
            case R.id.imgAvatar:
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                onAvatarClicked();
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.imgNoti:
                if (isLoginState)
                    gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "004", "");
                else
                    gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "004", "");

                PageNavigation.startAppNotificationList(this);
                break;
            case R.id.imgPayScb:
                gAnalytic.sendAnalytic(VIEW_NAME, "PayByScbClicked");
                onPaymentClicked(view);
                break;
        }
    }

    /**
     * Logged-in users go to the profile page and others to the login flow; the analytics event is
     * sent with or without the user id to match.
     */
    private void onAvatarClicked() {
        if (isLoginState) {
            gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "003", "");
            PageNavigation.startPatientProfilrPage(HomeActivity.this);
        } else {
            gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "003", "");
            toLogin();
        }
    }

    /**
     * The intent's content is not read; any matching broadcast simply triggers a full home-data
     * reload.
     */
    private void updateUI(Intent intent) {
        loadHomeData();
    }

    /**
     * Receives the local notification broadcast registered in onResume and reloads home data only
     * once setUiValue has cleared the active flag.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!active) {
                updateUI(intent);
            }
        }
    }

    /**
     * Looks up a UI message by numeric id through MessageUiManager.
     */
    private String getTextDb(int id) {
        return MessageUiManager.with(this).getMessageUi(id);
    }

    private void setTextUi() {
        String welcome = getTextDb(736011);
        binding.tvTitleHome1.setText(welcome);
    }

    @Override
    public void setUnlockSuccess(DAOSetUnlock unlock) {
        // After the unlock call succeeds the stored unlock reference is overwritten with an empty
        // string.
        StoreData.with(this).unlockRef("");
    }

    @Override
    public void setPresenter(HomeConstructor.HomePresenter presenter) {
        this.presenter = presenter;
    }
}
