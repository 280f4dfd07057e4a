package com.welnozo.hosplatform.activity.medical;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightDetailBinding;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.StoreData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One medical right in full, opened from a card of MedicalWelfaresActivity with the right itself.
 * The end date ("M/d/yyyy") is shown as DATE_OUTPUT_MEDICAL_RIGHT_PATTERN, or not at all when it is
 * empty.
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
            String date = model.getEffectiveEndDate();
            try {
                date = new SimpleDateFormat(ParamConstants.DATE_OUTPUT_MEDICAL_RIGHT_PATTERN, Locale.US)
                        .format(new SimpleDateFormat("M/d/yyyy", Locale.US).parse(date));
            } catch (ParseException e) {
                Logger.e(e.getLocalizedMessage());
            }
            binding.tvExpireDate.setText(getString(R.string.lbl_medical_expire_th) + " " + date);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
