package com.welnozo.hosplatform.activity.medical;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightDetailBinding;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * One medical right in full, opened from a card of MedicalWelfaresActivity with the right itself.
 * The end date ("M/d/yyyy") is shown with the Thai month and year as on the card, or not at all when it
 * is empty.
 */
public class MedicalRightDetailActivity extends AppCompatActivity {

    public static final String EXTRA_MEDICAL_RIGHT = "MEDICAL_RIGHT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMedicalRightDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_right_detail);
        MedicalRightModel model = (MedicalRightModel) getIntent().getSerializableExtra(EXTRA_MEDICAL_RIGHT);

        binding.tvMedicalWelfares.setText(model.getMedicalWelfares());
        binding.tvOwnerName.setText(StoreData.with(this).getFullName());
        binding.tvPayer.setText(model.getPayer());
        binding.tvMedicalWelfaresInformation.setText(Html.fromHtml(model.getMedicalWelfaresInformation()));
        if (model.getEffectiveEndDate().equals("")) {
            binding.tvExpireDate.setVisibility(View.GONE);
        } else {
            binding.tvExpireDate.setText(getString(R.string.lbl_medical_expire_th) + " "
                    + new Utility(this).convertDateHalfMonthTH2(model.getEffectiveEndDate()));
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
