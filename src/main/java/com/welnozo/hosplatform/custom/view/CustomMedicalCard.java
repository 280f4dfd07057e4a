/*
 * Builds one welfare card for a medical right. The constructor stores the context and an optional
 * model, then calls initCustomView, which inflates the data-bound layout and applies the card
 * background. When a model exists, it also fills the department, the owner name from StoreData,
 * the payer, the HTML detail text and an expiry label. The expiry date is split into month, day
 * and year pieces and rebuilt as label, padded day, Thai month name and shifted year. The detail
 * link forwards taps to the listener, which is read only at tap time, so it can be set after
 * construction as long as that happens before the user can tap.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBinding;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * Welfare card for one medical right. initCustomView binds medicalRightModel; a card inflated from a
 * layout has none and shows the layout alone.
 */
public class CustomMedicalCard extends FrameLayout {
    private Context mCtx;
    private CustomMedicalCardBinding binding;
    private MedicalRightModel medicalRightModel;

    private OnItemClickCustomMedicalCardListener mOnItemClickCustomMedicalCardListener;
    public interface OnItemClickCustomMedicalCardListener {
        void onItemClick(View view, MedicalRightModel medicalRightModel);
    }

    public void setOnItemClickCustomMedicalCardListener(OnItemClickCustomMedicalCardListener mOnItemClickCustomMedicalCardListener) {
        this.mOnItemClickCustomMedicalCardListener = mOnItemClickCustomMedicalCardListener;
    }

    public CustomMedicalCard(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    public CustomMedicalCard(@NonNull Context context, MedicalRightModel model) {
        super(context);
        mCtx = context;
        // Assigned before initCustomView, which reads it to decide whether to bind data.
        medicalRightModel = model;
        initCustomView();
    }

    /**
     * Initial custom view in the welfare list *
     */
    private void initCustomView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_medical_card, this, false);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // Applied before the null check, so cards inflated from a layout also get the background.
        binding.rlCard.setBackgroundResource(R.drawable.card_welfare);
        if (medicalRightModel == null) {
            return;
        }
        binding.tvMedicalDepartmentName.setText(medicalRightModel.getMedicalWelfares());
        // The owner name comes from the stored user profile, not from the model.
        binding.tvOwnerName.setText(StoreData.with(getContext()).getFullName());
        binding.tvHospitalName.setText(medicalRightModel.getPayer());
        // fromHtml turns the markup in the welfare information into styled text.
        binding.tvMedicalWelfareDetail.setText(Html.fromHtml(medicalRightModel.getMedicalWelfaresInformation()));

        // An empty end date hides the label with INVISIBLE, which keeps its space.
        if (medicalRightModel.getEffectiveEndDate().equals("")) {
            binding.tvExpireMedicalRight.setVisibility(View.INVISIBLE);
        } else {
            String date = medicalRightModel.getEffectiveEndDate();
            // Expects three slash-separated parts with the month first: "3/5/2024" gives month
            // "3", day "5" and year "2024".
            String[] splitDate = date.split("/");

            String thMonth = new Utility(mCtx).convertToThaiMonth(splitDate[0]);
            String day = "";

            /* <  10 day show 0 first digit */
            if (Integer.parseInt(splitDate[1]) < 10) {
                // A day of "5" parses to 5, below 10, so it becomes "05"; "15" is kept as it is.
                day = "0" + splitDate[1];
            } else {
                day = splitDate[1];
            }

            // Adds 543 to the parsed year, so "2024" becomes "2567"; a non-numeric year throws
            // NumberFormatException.
            String y = (Integer.parseInt(splitDate[2]) + 543) + "";

            // Joins label, day, month name and year with single spaces, for example label + " 05 "
            // + month name + " 2567".
            binding.tvExpireMedicalRight.setText(String.format("%s %s %s %s",
                    mCtx.getResources().getString(R.string.lbl_medical_expire_th),
                    day,
                    thMonth
                    ,y));
        }

        // Registered only after the early return, so cards without a model have no tap handler on
        // the detail link.
        binding.tvMedicalDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomMedicalCardListener.onItemClick(v, medicalRightModel);
            }
        });
    }
}
