/*
 * Shows the signed-in user's stored profile (HN, names, age, birth date, gender, address, mobile
 * numbers, avatar) and lets the user switch notifications and the PIN on or off, replace the
 * avatar, open the edit screens and log out. Displayed values come from StoreData through
 * setViewValue, and most server calls go through SystemConnectionManager with an
 * OnCallbackListener that shows the HUD and routes failures to lossConnection or showAlertMessage.
 * The avatar flow runs from the attach dialog through a permission check, a gallery pick or camera
 * capture, and a crop. The cropped image then goes out as a 500x500 Base64 JPEG, and the profile
 * is fetched again to redraw the screen.
 */
package com.welnozo.hosplatform.activity.setting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.setting.profileContact.ProfileContactActivity;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.databinding.ActivitySettingBinding;
import com.welnozo.hosplatform.dialog.AttachImageDialog;
import com.welnozo.hosplatform.firebase.FCM;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;
import com.suke.widget.SwitchButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class SettingActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Generated binding for the activity_setting layout. It is assigned first in onCreate, because
     * initialEvent and setTextUi read views through it.
     */
    private ActivitySettingBinding binding;
    /**
     * Spinner shown while a request is running. Callbacks dismiss it, as do lossConnection and
     * showAlertMessage, so every error path also hides it.
     */
    private KProgressHUD hud;
    private String selectedImagePath = "0";
    private boolean isPhoto;

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause. It therefore reacts
     * to the "OPEN_NEW_ACTIVITY" broadcast only while this screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Screen name passed as the first argument of every analytics event sent from this activity.
     */
    private static final String VIEW_NAME = "Setting";

    private GAnalytic gAnalytic;
    /**
     * When true, onResume skips reloading the views from storage. lossConnection, showAlertMessage
     * and the profile refresh callbacks reset it to false.
     */
    private boolean isActivityResult;

    /**
     * Content URI of the temp file the camera app writes into. It is set by takePhoto and read
     * back in onActivityResult to start the crop, so it must survive between those two calls.
     */
    private Uri cameraUri;
    private String defaultImageStoragePath;
    /**
     * Either "pick" or "take", stored by showRequestPermission so that onPermissionsGranted can
     * resume the same photo flow after the user grants access.
     */
    private String action;
    private Uri uri;
    private File newFile;
    private Uri resultCropImageUri;
    /**
     * Set when the user cancels the disable-PIN dialog. When toSetPin sees it true, it does not
     * open PIN creation; it only clears the flag, which swallows one switch event.
     */
    private boolean isChangeFromConfirm;

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume because onPause unregisters on every pause, which keeps the
        // two calls paired.
        registerReceiver(mReceiver, mIntentFilter);

        // Redraws all profile fields from StoreData, so changes saved by the edit screens appear
        // when the user returns here.
        if (!isActivityResult) {
            setViewValue();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Replaces the calling thread's StrictMode policy with one that permits all operations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        defaultImageStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        gAnalytic = new GAnalytic(this);
        isActivityResult = false;

        initialEvent();
        setTextUi();

        binding.tvVersion.setVisibility(View.GONE);

        // Any matching broadcast opens HomeActivity on top; this activity is not finished here.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentMain = new Intent(SettingActivity.this, HomeActivity.class);
                startActivity(intentMain);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Wires every clickable row to onClick and sets the two switches from stored state. The change
     * listeners are attached after the setChecked calls, so this initial state cannot reach the
     * handlers and cannot trigger a server request or a PIN dialog.
     */
    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rlMobileNo.setOnClickListener(this);
        binding.rlContact.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlLanguage.setOnClickListener(this);
        binding.rlLogout.setOnClickListener(this);
        binding.rlChangePin.setOnClickListener(this);
        binding.imgAvatar.setOnClickListener(this);
        binding.rlEditPatientProfile.setOnClickListener(this);

        String pinCode = StoreData.with(this).getPinCode();

        if (StoreData.with(this).isOpenNotification()) {
            binding.swtNoti.setChecked(true);
        } else {
            binding.swtNoti.setChecked(false);
        }

        // An empty stored PIN means no PIN is set. The change-PIN row is shown only when a PIN
        // exists.
        if (!pinCode.equals("")) {
            binding.swtPinCode.setChecked(true);
            binding.rlChangePin.setVisibility(View.VISIBLE);
        } else {
            binding.swtPinCode.setChecked(false);
            binding.rlChangePin.setVisibility(View.GONE);
        }

        // Each user toggle sends the new state to the server. The local flag and the topic
        // subscription change only after the server confirms, inside setUserNotification.
        binding.swtNoti.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    setUserNotification(true);
                    gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "026", "Tune|ON");
                } else {
                    setUserNotification(false);
                    gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "026", "Tune|OFF");
                }
            }
        });

        // Turning the switch on with no stored PIN opens PIN creation; turning it off with a
        // stored PIN asks for confirmation first. Because both branches compare against the stored
        // PIN, a programmatic setChecked that matches the stored state does nothing.
        binding.swtPinCode.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if (StoreData.with(SettingActivity.this).getPinCode().equals("")) {
                        toSetPin();
                    }
                } else {
                    if (!StoreData.with(SettingActivity.this).getPinCode().equals("")) {
                        confirmClearPin();
                    }
                }
            }
        });
    }

    /**
     * Sends the notification preference. On code 200 with status true, it stores the flag and
     * syncs the topic subscription. Other codes or a false status show the server message. A null
     * response or any transport error shows the network dialog, and token expiry shows the
     * duplicate-login dialog.
     */
    private void setUserNotification(final boolean isOpen) {
        if (!hud.isShowing()) {
            hud.show();
        }

        ChangeNotificationBody body = new ChangeNotificationBody(isOpen);

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, true);
        connectionManager.callChangeNotification(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {
                        if (basicResponse.isStatus()) {
                            StoreData.with(SettingActivity.this).setOpenNotification(isOpen);
                            // fbSubscribe reads the stored flag back, so it must run after
                            // setOpenNotification; otherwise it would act on the old value.
                            fbSubscribe();
                        } else {
                            showAlertMessage(basicResponse.getMessage());
                        }
                    } else {
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Subscribes to or unsubscribes from the broadcast topic based on the stored notification
     * flag, not on a parameter.
     */
    private void fbSubscribe() {
        if (StoreData.with(this).isOpenNotification()) {
            FCM.subscribe("psu_broadcast");
        } else {
            FCM.unsubscribe("psu_broadcast");
        }
    }

    /**
     * Reads every displayed value from StoreData and fills the views. It runs on each resume
     * (unless isActivityResult is set) and after a profile refresh, and it also resyncs the PIN
     * switch and the change-PIN row.
     */
    private void setViewValue() {
        String hnNo = "HN " + StoreData.with(this).getHnNo();
        String language = StoreData.with(this).getUserLanguage();
        String birthdayValue = StoreData.with(this).getBirthdayValue();
        String userImgRoundedPath = StoreData.with(this).getUserImageRounded();
        String pinCode = StoreData.with(this).getPinCode();
        StoreData.with(this).getStringValue("pn_no");
        // Example: title "" with first "Ann" and last "Lee" gives " Ann Lee", which trims to "Ann
        // Lee". If all three parts are empty, "  " collapses to " " and trims to "", which hides
        // the English name row below.
        String nameEng = StoreData.with(this).getStringValue("title_name_en") + " "
                + StoreData.with(this).getStringValue("first_name_en") + " "
                + StoreData.with(this).getStringValue("last_name_en");
        nameEng = nameEng.replace("  ", " ").trim();

        binding.tvHnNo.setText(hnNo);

        // When a PN number is stored, it is prefixed to the full name, as "PN123 Somchai Dee";
        // otherwise only the cleaned name is shown.
        String pnNo = StoreData.with(this).getPnNo();
        if (pnNo.isEmpty()) {
            binding.tvFullName.setText(StoreData.with(this).getFullName().replace("  ", " ").trim());
        } else {
            binding.tvFullName.setText(pnNo + " " + StoreData.with(this).getFullName().replace("  ", " ").trim());
        }

        if (nameEng.equals("")) {
            binding.tvFullNameEN.setVisibility(View.GONE);

        } else {
            binding.tvFullNameEN.setVisibility(View.VISIBLE);
            binding.tvFullNameEN.setText(nameEng.replace("  ", " ").trim());
        }

        String age = "";
        Utility utility = new Utility(this);

        if (language.equals("th")) {
            age = utility.calculateAgeTH(birthdayValue);
        } else {
            age = utility.calculateAgeEN(birthdayValue);
        }

        binding.tvBirthDate.setText(StoreData.with(this).getBirthdayOutput());
        binding.tvGender.setText(StoreData.with(this).getGender());
        binding.tvAddress.setText(StoreData.with(this).getAddress());
        binding.tvAddress.setEllipsize(TextUtils.TruncateAt.END);

        StringBuilder mobileStringBuilder;
        // Keys are split at the first colon, and only entries whose prefix is "MC" are joined with
        // ", ". For example, {"MC:1"→"0811", "MC:2"→"0822", "HOME:1"→"021"} shows "0811, 0822", in
        // the map's iteration order.
        Map<String, String> mapPhone = StoreData.with(this).loadMapPhone(this, "PHONE", "mobile");
        Set<String> parameters = mapPhone.keySet();
        Iterator<String> keys = parameters.iterator();
        mobileStringBuilder = new StringBuilder(100);

        while (keys.hasNext()) {
            String parameter = keys.next();
            String value = mapPhone.get(parameter);
            String dynamicKey = parameter.split(":")[0];

            switch (dynamicKey) {
                case "MC":
                    if (!mobileStringBuilder.toString().equals("")) {
                        mobileStringBuilder.append(", ");
                        mobileStringBuilder.append(value);
                    } else {
                        mobileStringBuilder.append(value);
                    }
                    break;
                default:
                    break;
            }
        }

        // An empty result and the literal text "null" both display as "-".
        if (!mobileStringBuilder.toString().equals("") && !mobileStringBuilder.toString().equals("null")) {
            binding.tvMobile.setText(mobileStringBuilder.toString());
        } else {
            binding.tvMobile.setText("-");
        }

        // The stored UUID is a query string such as "?uuid=…" that uploadImage replaces on each
        // upload. Because the URL changes, Glide treats it as a new image instead of reusing the
        // cached avatar.
        String uuid = StoreData.with(this).getUserProfileUUID();

        if (!userImgRoundedPath.equals("")) {
            Glide.with(this)
                    .load(userImgRoundedPath + uuid)
                    .apply(new RequestOptions().placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar))
                    .into(binding.imgAvatar);
        }

        // Without a birthday, the age view is made INVISIBLE, which keeps its layout space, and
        // the language label is left unset.
        if (!birthdayValue.equals("")) {
            String ageText = age;

            if (language.equals("th")) {
                ageText = utility.calculateAgeTH(birthdayValue);
                // Thai is shown through a string resource; any other language code is shown
                // uppercased, so "en" becomes "EN".
                binding.tvLang.setText(getString(R.string.title_thai));
            } else {
                ageText = utility.calculateAgeEN(birthdayValue);
                binding.tvLang.setText(language.toUpperCase());
            }

            binding.tvBirthAge.setText(ageText);
        } else {
            binding.tvBirthAge.setVisibility(View.INVISIBLE);
        }

        // The PIN switch listener compares against the same stored PIN, so resyncing here opens no
        // PIN screen or dialog.
        if (!pinCode.equals("")) {
            binding.swtPinCode.setChecked(true);
            binding.rlChangePin.setVisibility(View.VISIBLE);
        } else {
            binding.swtPinCode.setChecked(false);
            binding.rlChangePin.setVisibility(View.GONE);
        }
    }

    /**
     * Opens PinSettingActivity in "pin_create" mode unless isChangeFromConfirm is set, in which
     * case it only clears the flag.
     */
    private void toSetPin() {
        if (!isChangeFromConfirm) {
            gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "029", "Tune|ON");
            PinSettingActivity.open(this, "pin_create", 0);

        } else {
            isChangeFromConfirm = false;
        }
    }

    /**
     * Calls the logout endpoint. On code 200, it saves the HN as the temp HN, clears the HN and
     * API token, resets the language to "th" and notifications to on, and leaves through toHome.
     * Only the code is checked here, not the status flag.
     */
    private void logout() {
        if (!hud.isShowing()) {
            hud.show();
        }

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, true);
        connectionManager.callLogout(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {

                        // The HN is copied to the temp slot before it is cleared; reversing the
                        // order would save an empty value.
                        StoreData.with(SettingActivity.this).setTempHnNo(StoreData.with(SettingActivity.this).getHnNo());
                        StoreData.with(SettingActivity.this).setHnNo("");
                        StoreData.with(SettingActivity.this).setUserLanguge("th");
                        StoreData.with(SettingActivity.this).setApiToken("");
                        StoreData.with(SettingActivity.this).setOpenNotification(true);

                        toHome();
                    } else {
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void clearReminderData() {
        ReminderDataManager.with(this).clearAll();
    }

    private void removeAllCalendarEvents() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        CalendarEventUtils.with(this).deleteAll();
    }

    /**
     * Each choice dismisses the dialog before starting its flow. Cancel only closes it.
     */
    private void openAttachImageDialog() {
        final AttachImageDialog attachImageDialog = new AttachImageDialog(this);
        attachImageDialog.setOnSelectMenuListener(new AttachImageDialog.OnSelectMenuListener() {
            @Override
            public void onGallery(AttachImageDialog dialog) {
                dialog.dismiss();
                doPickPhoto();
            }

            @Override
            public void onCamera(AttachImageDialog dialog) {
                dialog.dismiss();
                doTakePhoto();
            }

            @Override
            public void onCancel(AttachImageDialog dialog) {

            }
        });
        attachImageDialog.show();
    }

    /**
     * Requires all three permissions even for a gallery pick. Without them, it records "pick" and
     * asks, so the pick resumes after a grant.
     */
    private void doPickPhoto(){
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photo, PermissionConstant.REQUEST_GALLERY_CODE);

        } else {
            showRequestPermission("pick");
        }
    }

    /**
     * Same permission gate as doPickPhoto, recording "take" so the capture resumes after a grant.
     */
    private void doTakePhoto(){
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            takePhoto();

        } else {
            showRequestPermission("take");

        }
    }

    /**
     * Opens the crop screen with flip and rotation disabled and guidelines shown. Its result
     * returns to onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void doCropPhoto(Uri uri) {
        CropImage.activity(uri)
                .setActivityMenuIconColor(getResources().getColor(R.color.colorPrimary))
                .setActivityTitle("Crop your photo")
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setFixAspectRatio(false)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setScaleType(CropImageView.ScaleType.FIT_CENTER)
                .setAspectRatio(1, 1)
                .start(this);
    }

    /**
     * Shows an explanation dialog before the system prompt. OK requests the same three permissions
     * checked by doPickPhoto and doTakePhoto. The result flows through onRequestPermissionsResult
     * into EasyPermissions and then onPermissionsGranted. Cancel leaves everything unchanged.
     */
    private void showRequestPermission(String action) {
        this.action = action;
        final ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertTwoButtonDialogWithActionPermission(getString(R.string.read_camera), "ตกลง", "ยกเลิก");
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
            }
        });
        scbAlert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View view) {
            }
        });
    }

    /**
     * Uploads the Base64 avatar under a fresh random name. That same "?uuid=…" string is stored on
     * success and later appended to the avatar URL in setViewValue.
     */
    private void uploadImage(String base64Image) {
        if (!hud.isShowing()) {
            hud.show();
        }

        final String uuid = "?uuid=" + UUID.randomUUID().toString();

        Logger.i("uuid : " + uuid);

        UserUploadProfileBody body = new UserUploadProfileBody();
        body.setFilename(uuid);
        body.setType("jpg");
        body.setImageBase64(base64Image);

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, true);
        connectionManager.callUserUploadProfile(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // Only code 200 with status true counts as success. The new UUID is then stored
                // and the profile is fetched again to refresh the avatar and fields.
                hud.dismiss();
                BasicResponse basicResponse = (BasicResponse) response;
                if (basicResponse.getCode() != 200 || !basicResponse.isStatus()) {
                    showAlertMessage(basicResponse.getMessage());
                    return;
                }

                StoreData.with(SettingActivity.this).setUserProfileUUID(uuid);

                getPatientProfile();

                showAlertMessage(getTextDb(316017));
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * finishAffinity closes this activity and all those below it in the task, so Back cannot
     * return to the logged-out settings screen.
     */
    private void toHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Shared handler for null responses and transport failures. It resets isActivityResult, hides
     * the spinner and shows the generic network error dialog.
     */
    private void lossConnection() {
        isActivityResult = false;
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * Shared handler for server-reported errors. It resets isActivityResult, hides the spinner and
     * shows the given message.
     */
    private void showAlertMessage(String message) {
        isActivityResult = false;
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * The dialog cannot be dismissed without a choice. OK opens PinSettingActivity in
     * "pin_disable" mode and turns the switch and change-PIN row off right away. Cancel sets
     * isChangeFromConfirm and turns the switch back on.
     */
    private void confirmClearPin() {
        final ScbAlert alert = new ScbAlert(this);
        alert.setCancelable(false);
        alert.alertTwoButtonDialogWithAction(getTextDb(316018), getTextDb(316019), getTextDb(316013));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                PinSettingActivity.open(SettingActivity.this, "pin_disable", 0);
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "029", "Tune|OFF");
                isChangeFromConfirm = false;
                binding.swtPinCode.setChecked(false);
                binding.rlChangePin.setVisibility(View.GONE);
            }
        });

        alert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View view) {
                isChangeFromConfirm = true;
                binding.swtPinCode.setChecked(true);

            }
        });
    }

    /**
     * Asks for confirmation; only OK sends the analytics event and calls logout.
     */
    private void confirmLogout() {
        hud.dismiss();
        final ScbAlert alert = new ScbAlert(this);
        alert.alertTwoButtonDialogWithAction(getTextDb(316014), getTextDb(316016), getTextDb(316015));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "031", "");
                logout();
            }
        });

        alert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View view) {
            }
        });
    }

    /**
     * Fetches the profile, writes each field into StoreData, and then redraws through
     * setViewValue. A missing model or a code other than 200 shows the server message.
     * isActivityResult is reset at the end of every onResponse branch.
     */
    private void getPatientProfile() {
        SystemConnectionManager connectionManager = new SystemConnectionManager(this, true);
        connectionManager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();

                if (response != null) {
                    ProfileResponse profileResponse = (ProfileResponse) response;
                    if (profileResponse.getCode() == 200) {

                        ProfileModel model = profileResponse.getProfileModel();
                        if (model != null) {
                            // Field keys such as "pn_no" and "hn_no" must match the keys
                            // setViewValue and the StoreData getters read, or the refreshed values
                            // will not appear.
                            StoreData storeData = new StoreData(SettingActivity.this);
                            storeData.addStringValue("title_name", model.getTitleName());
                            storeData.addStringValue("first_name", model.getFirstName());
                            storeData.addStringValue("last_name", model.getLastName());
                            storeData.addStringValue("middle_name", model.getMiddleName());
                            storeData.addStringValue("pn_no", model.getPatientCode());
                            storeData.saveMapPhone(SettingActivity.this, "PHONE", "mobile", model.getPhoneNumber());
                            storeData.addStringValue("address", model.getAddress());
                            storeData.addStringValue("blood_group", model.getBloodGroup());
                            storeData.addStringValue("gender", model.getGender());
                            storeData.addStringValue("date_of_birth", model.getDateOfBirth());
                            storeData.addStringValue("user_image_full", model.getUserImageFull());
                            storeData.addStringValue("user_image_round", model.getUserImageRound());
                            storeData.addStringValue("user_image_round_full", model.getUserImageRoundFull());
                            storeData.addStringValue("hn_no", model.getHospitalNumber());

                            setViewValue();

                        } else {
                            showAlertMessage(profileResponse.getMessage());
                        }
                    } else {
                        showAlertMessage(profileResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }

                isActivityResult = false;
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
                isActivityResult = false;
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(SettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Passes the text currently shown, which can be "-" when no "MC" number is stored.
     */
    private void toEditMobile() {
        Intent intent = new Intent(this, EditMobileActivity.class);
        intent.putExtra("CURRENT_MOBILE", binding.tvMobile.getText());
        startActivity(intent);
    }

    private void toEditAddress() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        startActivity(intent);
    }

    private void toChangeLanguage() {
        Intent intent = new Intent(this, ChangeLanguageActivity.class);
        startActivity(intent);
    }

    private void toChangePassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    private void toContact() {
        Intent intent = new Intent(this, ProfileContactActivity.class);
        startActivity(intent);
    }

    private void toEditPatientProfile() {
        Intent intent = new Intent(this, EditPatientProfileActivity.class);
        startActivity(intent);
    }

    private void toChangePin() {
        Intent intent = new Intent(this, ChangePinCodeActivity.class);
        startActivity(intent);
    }

    /**
     * Replays the flow recorded in action. Both doPickPhoto and doTakePhoto check all three
     * permissions again, so a partial grant just shows the request dialog again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE) {
            if (action.equals("pick")) {
                doPickPhoto();
            }
            if (action.equals("take")) {
                doTakePhoto();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
    }

    /**
     * Creates an empty file in the app-specific pictures directory. createTempFile adds its own
     * random characters after the UUID prefix and ends the name with ".jpg".
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        final String imageFileName = UUID.randomUUID().toString();
        Logger.i("imageFileName : " + imageFileName);
        final File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Runs only when some app can handle the capture intent. The camera writes the full-size image
     * into the FileProvider URI kept in cameraUri, because the returned Intent is not used for the
     * camera case.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Logger.e(ex.getLocalizedMessage());
                return;
            }

            cameraUri = FileProvider.getUriForFile(this, "medpsu.doit.mororcareplus.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, PermissionConstant.REQUEST_CAMERA_CODE);
        }
    }

    /**
     * Gallery and camera results both lead into the crop, and the crop result leads to the upload.
     * A cancelled crop (resultCode not OK) is ignored, as are cancelled picks and captures.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode== PermissionConstant.REQUEST_GALLERY_CODE && resultCode==RESULT_OK){
            Logger.i("INTENT : GALLERY");
            doCropPhoto(data.getData());

        } else if (requestCode == PermissionConstant.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            Logger.i("INTENT : CAMERA");
            doCropPhoto(cameraUri);

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Logger.i("INTENT : CROP");
            String imageBase64 = "";
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try (InputStream inputStream = getContentResolver().openInputStream(result.getUri())) {
                    Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                    // Scales to exactly 500x500 without keeping proportions; for example, a
                    // 1000x750 crop becomes a stretched 500x500 image.
                    imageBitmap = Bitmap.createScaledBitmap(imageBitmap,500,500,false);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    // Base64.DEFAULT inserts a line break every 76 output characters.
                    imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                uploadImage(imageBase64);
            }
        }
    }

    /**
     * Most rows send an analytics event with their own code before navigating. Logout goes through
     * confirmLogout, which sends its event only after confirmation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.rlEditPatientProfile:
                toEditPatientProfile();
                break;
            case R.id.rlContact:
                toContact();
                break;
            case R.id.rlMobileNo:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "025", "");
                toEditMobile();
                break;
            case R.id.rlAddress:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "024", "");
                toEditAddress();
                break;
            case R.id.rlChangePassword:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "028", "");
                toChangePassword();
                break;
            case R.id.rlLanguage:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "027", "Language|" + StoreData.with(this).getUserLanguage());
                toChangeLanguage();
                break;
            case R.id.rlLogout:
                confirmLogout();
                break;
            case R.id.rlChangePin:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "030", "");
                toChangePin();
                break;
            case R.id.imgAvatar:
                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "023", "");
                openAttachImageDialog();
                break;
        }
    }

    /**
     * Looks up localized UI text by numeric message id through MessageUiManager.
     */
    private String getTextDb(int id) {
        return MessageUiManager.with(this).getMessageUi(id);
    }

    /**
     * Fills fixed labels from message ids. The change-password, change-PIN and logout rows receive
     * their text as hints rather than text.
     */
    private void setTextUi() {
        binding.tvHeader.setText(getTextDb(716001));
        binding.tvChangeAvatar.setText(getTextDb(716002));
        binding.lblAddress.setText(getTextDb(716003));
        binding.lblMobileNo.setText(getTextDb(716004));
        binding.lblNotification.setText(getTextDb(716005));
        binding.lblLanguage.setText(getTextDb(716006));
        binding.lblPinCode.setText(getTextDb(716008));
        binding.lblChangePassword.setHint(getTextDb(716007));
        binding.lblChangePin.setHint(getTextDb(716009));
        binding.lblLogout.setHint(getTextDb(716010));
    }

    @Override
    protected void onPause() {
        // Keep the receiver so onResume can register it again
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
