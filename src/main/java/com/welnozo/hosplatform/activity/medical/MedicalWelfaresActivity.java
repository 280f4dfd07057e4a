/*
 * Requests the patient's medical rights using the HN stored under hn_no and shows one
 * CustomMedicalCard per right in llMedicalCard. A reply with code 200 rebuilds the cards and
 * toggles the no-right text. Other codes and failures dismiss the spinner and show an alert; a
 * token expiry shows the duplicate-login dialog instead. A card's click listener sends its model
 * to MedicalRightDetailActivity, and the info icon opens MedicalRightInfoActivity.
 */
package com.welnozo.hosplatform.activity.medical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.custom.view.CustomMedicalCard;
import com.welnozo.hosplatform.databinding.ActivityMedicalWelfaresBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.service.MedicalRightConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * Medical rights (welfares) screen, opened from the home menu item MEDICAL_RIGHTS: one
 * CustomMedicalCard per right of the patient. A card's detail link opens the right's detail.
 */
public class MedicalWelfaresActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityMedicalWelfaresBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_welfares);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        binding.imgBack.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        loadMedicalRight();
    }

    /**
     * GenericListener gives three outcomes: a parsed reply, a failure message, or a token expiry.
     * Each of them dismisses the spinner.
     */
    private void loadMedicalRight() {
        hud.show();
        String hnNo = new StoreData(this).getStringValue("hn_no");
        new MedicalRightConnectionManager(this, true).callUserMedicalRight(new MedicalRightBody(hnNo), new GenericListener<MedicalRightResponse>() {
            @Override
            public void onSuccess(MedicalRightResponse response) {
                hud.dismiss();
                // Code 200 is the only success. Any other code shows the server's message and
                // leaves the current cards in place.
                if (response.getCode() == 200) {
                    setMedicalCard(response);
                } else {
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
                new Utility(MedicalWelfaresActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void setMedicalCard(MedicalRightResponse response) {
        // Old cards are removed before new ones are added, so a reload never stacks duplicates.
        binding.llMedicalCard.removeAllViews();
        // The no-right text is shown exactly when the list is empty. For example, zero rights give
        // the text and no cards, while two rights hide the text and add two cards.
        binding.tvNoMedicalRight.setVisibility(response.getMedicalRightModelList().isEmpty() ? View.VISIBLE : View.GONE);
        for (MedicalRightModel model : response.getMedicalRightModelList()) {
            CustomMedicalCard card = new CustomMedicalCard(this, model);
            card.setOnItemClickCustomMedicalCardListener(new CustomMedicalCard.OnItemClickCustomMedicalCardListener() {
                @Override
                public void onItemClick(View view, MedicalRightModel medicalRightModel) {
                    Intent intent = new Intent(MedicalWelfaresActivity.this, MedicalRightDetailActivity.class);
                    // The whole model travels as an extra, and the detail screen reads it back
                    // with getSerializableExtra, so the detail screen needs no second request.
                    intent.putExtra(MedicalRightDetailActivity.EXTRA_MEDICAL_RIGHT, medicalRightModel);
                    startActivity(intent);
                }
            });
            binding.llMedicalCard.addView(card);
        }
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        // Only imgBack and imgInfo are registered with this listener; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgInfo:
                startActivity(new Intent(this, MedicalRightInfoActivity.class));
                break;
        }
    }
}
