/*
 * Builds a menu tile from a data-binding layout that fills its parent, loads the menu's image as
 * the background, and reports taps on the whole tile to a listener together with the menu model.
 * After construction, callers switch the tile between two states: setHomeAppointmentData fills and
 * shows the appointment top and bottom sections and hides the no-appointment section, while
 * setNoAppointment does the reverse. The appointment date is converted by ConvertDateManager and
 * split on spaces into a day and a month-year part, and the time is shown only for OPD
 * appointments.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomMenuType1Binding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

@Deprecated
public class CustomViewMenuType1 extends FrameLayout {

    private Context mCtx;
    private MenuModel menuModel;

    private OnItemClickCustomType1Listener mOnItemClickType1Listener;

    public void setOnItemClickCustomType1Listener(OnItemClickCustomType1Listener mOnItemClickType1Listener) {
        this.mOnItemClickType1Listener = mOnItemClickType1Listener;
    }

    private CustomMenuType1Binding binding;

    public CustomViewMenuType1(Context context, MenuModel menuModel) {
        super(context);
        this.mCtx = context;
        this.menuModel = menuModel;
        initCustomView();
    }

    public CustomViewMenuType1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCtx = context;
        initCustomView();
    }

    private void initCustomView() {
        // Passing this as parent with attachToParent false only generates layout params for the
        // root; addView then replaces them with explicit MATCH_PARENT params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.custom_menu_type_1, this, false);

        addView(binding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Glide loads asynchronously, so the background may appear after the view is already on
        // screen. Inflated from a layout there is no menu model, and so no image.
        if (menuModel != null) {
            Glide.with(mCtx).load(menuModel.getImage_url()).into(binding.imgBackground);
        }

        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the tile was inflated from XML, menuModel is null, so the listener then
                // receives null as the model.
                mOnItemClickType1Listener.onItemClick(view, menuModel);
            }
        });

    }

    public void setHomeAppointmentData(LastAppointmentModel appointmentModel) {
        binding.tvAppointmentTitle.setText(appointmentModel.getAppointmentTitle());
        binding.tvLocationAddress.setText(appointmentModel.getLocation());

        String appointmentDate = appointmentModel.getAppointmentDate();

        // The time stays empty when the date is missing or empty, so an OPD appointment without a
        // date shows an empty time text.
        String time = "";
        if (appointmentDate != null && !appointmentDate.equals("")) {
            String day, monthyear;
            // Under "th" the lbl_nor_th string is appended to the time after a space. Otherwise
            // both branches convert and split the date the same way, except that this one creates
            // ConvertDateManager directly rather than through with().
            if (StoreData.with(mCtx).getUserLanguage().equals("th")) {
                time = appointmentModel.getTime() + " " + mCtx.getString(R.string.lbl_nor_th);
                appointmentDate = new ConvertDateManager(mCtx).convertDateAppointment(appointmentDate);
                // The converted date needs at least three space-separated words. For three words
                // "a b c", tvDay gets "a" and tvMonthYear gets "b c", and any fourth word is
                // dropped.
                String[] dateParts = appointmentDate.split(" ");
                day = dateParts[0];
                monthyear = dateParts[1] + " " + dateParts[2];
                binding.tvMonthYear.setText(monthyear);
                binding.tvDay.setText(day);
            } else {
                time = appointmentModel.getTime();
                appointmentDate = ConvertDateManager.with(mCtx).convertDateAppointment(appointmentDate);
                String[] dateParts = appointmentDate.split(" ");
                day = dateParts[0];
                monthyear = dateParts[1] + " " + dateParts[2];
                binding.tvMonthYear.setText(monthyear);
                binding.tvDay.setText(day);
            }
        }

        // Types other than OPD hide the clock and time with INVISIBLE, so both keep their space in
        // the layout.
        if (!appointmentModel.getTypeOfAppointment().equals("OPD")) {
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.imgClock.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTime.setText(time);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.imgClock.setVisibility(View.VISIBLE);
        }
        // Setting these three visibilities undoes an earlier setNoAppointment, so the two methods
        // can be called in any order to switch the tile between its states.
        binding.rlTop.setVisibility(View.VISIBLE);
        binding.rlBottom.setVisibility(View.VISIBLE);
        binding.rlNoAppointment.setVisibility(View.GONE);
    }

    public void setNoAppointment() {
        binding.rlTop.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.GONE);
        binding.rlNoAppointment.setVisibility(View.VISIBLE);
    }


    public interface OnItemClickCustomType1Listener {
        void onItemClick(View view, MenuModel menuModel);
    }
}
