/*
 * Collects a referral request and its letter pictures and sends them in two steps, linked by
 * requestId. loadLastReferral sets requestId from an unfinished draft, or sendReferral sets it
 * from a new add, and finishReferral then sends it with imageList. Each picture follows one path:
 * the attach dialog, the permission check, the camera or gallery, the cropper, then
 * onActivityResult. That last step appends a Base64 JPEG to imageList and a thumbnail to llImage.
 * action and cameraUri carry state across the permission request and the camera round trip.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.databinding.ActivityCreateReferralBinding;
import com.welnozo.hosplatform.dialog.AttachImageDialog;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;

/**
 * Requests a referral: the referring hospital, details and pictures of the referral letter, up to
 * the master data's referral_attach_image_limit. Sending adds the request (a draft), then finishes
 * it by sending the pictures. A draft left unfinished (e.g. the pictures failed to send) is taken
 * up again from referral/getLast when the screen opens. Request codes as in SettingActivity: 100
 * camera, 200 gallery, 203 cropper, 500 permissions.
 */
public class CreateReferralActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All three are required together, for the gallery as well as the camera, since both paths
     * test the whole array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ActivityCreateReferralBinding binding;
    private KProgressHUD hud;
    /**
     * Null until a draft exists; once set, sendReferral skips the add step and goes straight to
     * finishReferral.
     */
    private String requestId;
    /**
     * Read once in onCreate from stored data; a limit of 0 refuses every picture.
     */
    private int imageLimit;
    /**
     * Base64 JPEG strings in the order attached, matching the thumbnails in llImage;
     * finishReferral sends the whole list.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Kept across the camera round trip: the camera writes to this URI, and onActivityResult crops
     * from it.
     */
    private Uri cameraUri;
    /**
     * Set to "pick" or "take" when a permission request was needed, so the grant can resume that
     * path; the initial "" resumes nothing.
     */
    private String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_referral);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Read before setImageCount so the first count shows the real limit, for example "0/5".
        imageLimit = StoreData.with(this).getReferralAttachImageLimit();

        binding.imgBack.setOnClickListener(this);
        binding.btnAttachImage.setOnClickListener(this);
        binding.btnSendReferral.setOnClickListener(this);
        setImageCount();
        // Runs on every open, so a draft left by an earlier visit is found before the user sends
        // again.
        loadLastReferral();
    }

    private String getHnNo() {
        // Read fresh from StoreData for every request body.
        return new StoreData(this).getStringValue("hn_no");
    }

    private void loadLastReferral() {
        hud.show();
        new ReferralsConnectionManager(this, true).callGetLastReferral(new BodyGetLastReferral(getHnNo()), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // The HUD is cleared before the reply is used; the cast expects
                // callGetLastReferral to deliver a DAOGetLastReferral.
                hud.dismiss();
                DAOGetLastReferral dao = (DAOGetLastReferral) response;
                ReferralModel last = dao.getReferralModel();
                // Only an unfinished draft is taken up again; a finished request starts a new one.
                if (dao.getCode() == 200 && last != null && !last.isFinish()) {
                    // Only the text fields are restored; pictures attached earlier are not, so
                    // imageList starts empty for the draft.
                    requestId = last.getRequestId();
                    binding.edtHospitalName.setText(last.getHospitalName());
                    binding.edtDetail.setText(last.getDetail());
                }
            }

            @Override
            public void onBodyError(ResponseBody error) {
                // Load errors dismiss the HUD and show the network dialog; requestId stays null,
                // so sending starts a new request.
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
                new Utility(CreateReferralActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void sendReferral() {
        // One HUD spans both steps: it stays up from the add through finishReferral and is cleared
        // only by a finish reply or an error.
        hud.show();
        // A known request id means the add already succeeded, for example because a draft was
        // loaded or an earlier finish failed, so only the finish is repeated.
        if (requestId != null) {
            finishReferral();
            return;
        }
        // The add body carries the HN, hospital name and detail; only finishReferral sends the
        // pictures.
        AddReferralBody body = new AddReferralBody(getHnNo(), binding.edtHospitalName.getText().toString(), binding.edtDetail.getText().toString());
        new ReferralsConnectionManager(this, true).callAddReferral(body, new GenericListener<AddReferralResponse>() {
            @Override
            public void onSuccess(AddReferralResponse response) {
                if (response.getCode() == 200) {
                    // Stored before finishing, so if the finish fails the next Send retries only
                    // the finish.
                    requestId = response.getReferralModel().getRequestId();
                    finishReferral();
                } else {
                    // A non-200 add leaves requestId null, so the next Send adds again.
                    showAlertMessage(response.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(CreateReferralActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void finishReferral() {
        // Carries the HN, the request id and every attached picture; the hospital name and detail
        // are not part of it, so edits to them after the add are not sent.
        FinishReferralBody body = new FinishReferralBody(getHnNo(), requestId, imageList);
        new ReferralsConnectionManager(this, true).callFinishReferral(body, new GenericListener<FinishReferralResponse>() {
            @Override
            public void onSuccess(FinishReferralResponse response) {
                hud.dismiss();
                if (response.getCode() == 200) {
                    // Code 200 closes the screen; any other code keeps requestId and the pictures,
                    // so the user can send again.
                    finish();
                } else {
                    showAlertMessage(response.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                // Shows the message and keeps all state for another Send.
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(CreateReferralActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    private void setImageCount() {
        // Shows attached pictures over the limit; for example, two pictures with a limit of 5 read
        // "2/5".
        binding.tvImageCount.setText(imageList.size() + "/" + imageLimit);
    }

    private void openAttachImageDialog() {
        // Checked before the dialog opens: with a limit of 3 and three pictures attached, the
        // alert names the limit and no dialog appears.
        if (imageList.size() >= imageLimit) {
            showAlertMessage(getString(R.string.lbl_referral_image_limit, imageLimit));
            return;
        }
        AttachImageDialog attachImageDialog = new AttachImageDialog(this);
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

    private void doPickPhoto() {
        // With every permission granted the gallery opens at once; otherwise the request is
        // remembered in action and resumed from onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PermissionConstant.REQUEST_GALLERY_CODE);
        } else {
            action = "pick";
            ActivityCompat.requestPermissions(this, PERMISSIONS, PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
        }
    }

    private void doTakePhoto() {
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            action = "take";
            ActivityCompat.requestPermissions(this, PERMISSIONS, PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can take the picture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // The photo goes to a temporary file in this app's external Pictures folder and is
                // shared with the camera app through FileProvider.
                File photoFile = File.createTempFile("REFERRAL_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                cameraUri = FileProvider.getUriForFile(this, "medpsu.doit.mororcareplus.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(takePictureIntent, PermissionConstant.REQUEST_CAMERA_CODE);
            } catch (IOException ex) {
                // If the file cannot be created, the error is logged and no camera opens.
                Logger.e(ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the remembered action only when all three permissions are now granted; a denial
        // leaves the screen as it was.
        if (requestCode == PermissionConstant.PERMISSIONS_REQUEST_CAMERA_AND_STORAGE && EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            if (action.equals("pick")) {
                doPickPhoto();
            } else if (action.equals("take")) {
                doTakePhoto();
            }
        }
    }

    private void doCropPhoto(Uri uri) {
        // The cropper returns through onActivityResult with CropImage's own request code, and the
        // crop frame is a free-ratio rectangle with guidelines.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(false)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionConstant.REQUEST_GALLERY_CODE && resultCode == RESULT_OK) {
            // The gallery picker returns the chosen image's URI in data.
            doCropPhoto(data.getData());
        } else if (requestCode == PermissionConstant.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            // The camera result is read from cameraUri, set in doTakePhoto, rather than from data.
            doCropPhoto(cameraUri);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                Bitmap imageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(CropImage.getActivityResult(data).getUri()));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The cropped image is re-encoded as JPEG at quality 80 before Base64 encoding, so
                // the list holds the compressed bytes.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                imageList.add(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));

                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(imageBitmap);
                // 96 dp in pixels: on a density of 2.0, for example, each thumbnail is 192 by 192
                // pixels.
                int size = (int) (96 * getResources().getDisplayMetrics().density);
                binding.llImage.addView(imageView, new LinearLayout.LayoutParams(size, size));
                setImageCount();
            } catch (FileNotFoundException e) {
                // A cropped file that cannot be opened is logged and adds nothing.
                Logger.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the three views registered in onCreate leads to one action.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnAttachImage:
                openAttachImageDialog();
                break;
            case R.id.btnSendReferral:
                sendReferral();
                break;
        }
    }
}
