/*
 * Builds the home-page card for a user's latest appointment. Each constructor stores the context,
 * and for cards created in code also a menu model, then calls initCustomView, which inflates the
 * data-bound layout into this frame and loads the menu image when a model exists. Callers then
 * pass a LastAppointmentModel to setHomeAppointmentData, which fills the title, location, day and
 * month-year, and the time only for OPD appointments. The binding is created during construction,
 * so setHomeAppointmentData can run at any point after that.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomHomeAppointmentBinding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

/**
 * Home-page card for the user's latest appointment. initCustomView loads menuModel's image URL when
 * a menu model is given; a card inflated from a layout has none and shows no background image.
 */
@Deprecated
public class CustomHomeAppointment extends FrameLayout {
    /**
     * Context kept for Glide, StoreData, string lookups and ConvertDateManager.
     */
    private Context mCtx;
    /**
     * Assigned once in initCustomView; setHomeAppointmentData reads it and relies on a constructor
     * having run first.
     */
    private CustomHomeAppointmentBinding binding;
    private LastAppointmentModel lastAppointmentModel;
    /**
     * Set only by the two-argument constructor, and before initCustomView, because initCustomView
     * reads it to decide whether to load the background image.
     */
    private MenuModel menuModel;

    private OnItemClickCustomHomeAppointmentListener mOnItemClickCustomHomeAppointmentListener;
    public interface OnItemClickCustomHomeAppointmentListener {
        void onItemClick(View view, LastAppointmentModel lastAppointmentModel);
    }

    public void  setOnItemClickCustomHomeAppointmentListener(OnItemClickCustomHomeAppointmentListener mOnItemClickCustomHomeAppointmentListener) {
        this.mOnItemClickCustomHomeAppointmentListener = mOnItemClickCustomHomeAppointmentListener;
    }

    public CustomHomeAppointment(@NonNull Context context, MenuModel model) {
        super(context);
        mCtx = context;
        // Must be assigned before initCustomView, or the null check there would skip the image.
        menuModel = model;
        initCustomView();
    }

    public CustomHomeAppointment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    /**
     * Initial custom view in the home page appointment *
     */
    private void initCustomView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as parent but not attached yields FrameLayout layout params; addView
        // below attaches the root with MATCH_PARENT so the card fills this frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_home_appointment, this, false);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (menuModel != null) {
            Glide.with(mCtx).load(menuModel.getImage_url()).into(binding.imgAppointmentBackground);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Custom appointment view from last appointment model (if user have an appointment) *
     */
    public void setHomeAppointmentData(LastAppointmentModel lastAppointmentModel) {
        binding.tvAppointmentTitle.setText(lastAppointmentModel.getAppointmentTitle());
        binding.tvLocationAddress.setText(lastAppointmentModel.getLocation());

        String time = "";
        String day = "";
        String monthYear = "";
        String date = lastAppointmentModel.getAppointmentDate();

        // A null or empty date leaves the day and month-year texts as the layout set them, and
        // time stays "", so an OPD appointment then shows an empty time.
        if (date != null && !date.equals("")) {
            String convertDateAppointment;
            // Thai users get the time followed by a localized suffix string, and other languages
            // get the raw time.
            if (StoreData.with(mCtx).getUserLanguage().equals("th")) {
                time = lastAppointmentModel.getTime() + " " + mCtx.getString(R.string.lbl_nor_th);
                convertDateAppointment = new ConvertDateManager(mCtx).convertDateAppointment(date);
            } else {
                time = lastAppointmentModel.getTime();
                convertDateAppointment = ConvertDateManager.with(mCtx).convertDateAppointment(date);
            }

            // The converted date must have at least three space-separated parts: for "A B C" the
            // day is A and the month-year is "B C". Fewer parts throw
            // ArrayIndexOutOfBoundsException, and any parts after the third are dropped.
            String[] sp = convertDateAppointment.split(" ");

            day = sp[0];
            monthYear = sp[1] + " " + sp[2];

            binding.tvMonthYear.setText(monthYear);
            binding.tvDay.setText(day);
        }

        // Only a type exactly equal to "OPD", case-sensitive, shows the time and clock; INVISIBLE
        // keeps their space so the card layout does not shift.
        if (!lastAppointmentModel.getTypeOfAppointment().equals("OPD")) {
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.imgClock.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTime.setText(time);
            binding.tvTime.setVisibility(VISIBLE);
            binding.imgClock.setVisibility(VISIBLE);
        }
    }

    /**
     * Custom appointment view when user not have an appointment *
     */
    public void setNoAppointment() { }
}
