/*
 * Binds AppointmentModel rows into item_appointment cards in a RecyclerView: the title, a location
 * or ward, the clinic code, a date line formatted for the user's language, a type tag with
 * cancelled styling, an image and a check-in button. The language is read once from StoreData in
 * the constructor. objectAllDateTime supplies the check-in window that
 * AppointmentUtility.isTimeForAppoint uses to decide whether the button appears. Clicks on a row
 * or on check-in go to the OnItemClickListener, with the bound position or with the row's fields,
 * and setListFromSelect swaps the whole list and redraws every row.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.AppointmentUtility;
import com.welnozo.hosplatform.activity.appointment.ObjectAllDateTime;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ViewHolder> {

    private List<AppointmentModel> appointmentModelList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;
    private int type = 1;
    private String lang;
    private ObjectAllDateTime objectAllDateTime;

    public AppointmentListAdapter(List<AppointmentModel> appointmentModelList, Context ctx, OnItemClickListener onItemClickListener, ObjectAllDateTime objectAllDateTime) {
        this.appointmentModelList = appointmentModelList;
        this.mCtx = ctx;
        this.mOnItemClickListener = onItemClickListener;
        // Read once here, so a later language change only takes effect in a new adapter.
        lang = new StoreData(mCtx).getStringValue("user_lang");
        this.objectAllDateTime = objectAllDateTime;

    }

    @Override
    public int getItemCount() {
        return appointmentModelList.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it change what the adapter shows.
     */
    public List<AppointmentModel> getItems(){
        return appointmentModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        AppointmentModel mModel = appointmentModelList.get(position);
        if (mModel.getTitle() != null){
            viewHolder.tvTitle.setText(mModel.getTitle());

        }
        // matches("OPD") has no regex symbols, so it acts as a whole-string equality test: OPD
        // rows show the location, and every other type, including IPD and the CANCEL_ types, shows
        // the ward name.
        if (mModel.getType().matches("OPD")){
            if (mModel.getLocation() != null){
                viewHolder.tvLocation.setText(mModel.getLocation());
            }
        }else {
            if (mModel.getWardName() != null){
                viewHolder.tvLocation.setText(mModel.getWardName());
            }
        }
        if (mModel.getClinicCode() != null){
            viewHolder.tvClinicCode.setText(mModel.getClinicCode());
        }

        // Thai users get Utility.convertDateHalfMonthTH3 and other users get
        // ConvertDateManager.convertDateAppointment. IPD rows show the date only, and other types
        // append the time, plus the lbl_nor_th suffix in Thai. For example, a formatted date D and
        // a time of 09:30 give "D 09:30 " followed by that suffix.
        String dateTime = mModel.getDate();
        if (lang.equals("th")){
            Utility utility = new Utility();
            String date = utility.convertDateHalfMonthTH3( dateTime);
            if (mModel.getType().equals("IPD")){
                viewHolder.tvDateTime.setText(date);
            }else {
                String displayText =date + " "+ mModel.getTime()+" " + mCtx.getString(R.string.lbl_nor_th);
                viewHolder.tvDateTime.setText(displayText);
            }
        }else {
            String date = ConvertDateManager.with(mCtx).convertDateAppointment(dateTime);
            if (mModel.getType().equals("IPD")){
                viewHolder.tvDateTime.setText(date);
            }else {
                String displayText =date + " "+ mModel.getTime();
                viewHolder.tvDateTime.setText(displayText);
            }
        }
        if (mModel.getType() != null){
            viewHolder.tvTag.setText(mModel.getType());
            // A recycled holder may come from a cancelled or unknown row: back to the layout's look.
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setBackground(null);
            viewHolder.rlItem.setBackground(null);
            // IPD and OPD only pick the clinic label. CANCEL_IPD and CANCEL_OPD show the base type
            // in the tag, use the cancel tag and item backgrounds (both use bg_tag_cancel_ipd),
            // and pick the matching label. Any other type hides the tag but keeps its space,
            // because it is INVISIBLE rather than GONE.
            if (mModel.getType().equals("IPD")){
                viewHolder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_ipd_clinic_code_th));
            }else if (mModel.getType().equals("OPD")){
                viewHolder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_opd_clinic_code_th));
            }else if (mModel.getType().equals("CANCEL_IPD")){
                viewHolder.tvTag.setText("IPD");
                viewHolder.tvTag.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_tag_cancel_ipd));
                viewHolder.rlItem.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_item_cancel_appointment));
                viewHolder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_ipd_clinic_code_th));
            }else if (mModel.getType().equals("CANCEL_OPD")){
                viewHolder.tvTag.setText("OPD");
                viewHolder.tvTag.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_tag_cancel_ipd));
                viewHolder.rlItem.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_item_cancel_appointment));
                viewHolder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_opd_clinic_code_th));
            }else {
                viewHolder.tvTag.setVisibility(View.INVISIBLE);
            }
        }

        // Clearing the image when there is none stops a recycled holder from showing the previous
        // row's picture.
        if (mModel.getAppointmentImage() != null){
            Glide.with(mCtx).load(mModel.getAppointmentImage()).into(viewHolder.imgAppointment);
        } else {
            Glide.with(mCtx).clear(viewHolder.imgAppointment);
        }

        // The position is captured at bind time, and the listener reports that value.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        // The button can show only when the row allows check-in and isTimeForAppoint returns 0.
        // The status then decides: the text "null" or any casing of "fail" gives an enabled
        // primary-colour button, "Pending" gives a visible but disabled grey one, and "Success" or
        // anything else hides it. For example, "FAIL" lowercases to "fail" and enables the button.
        if(mModel.isCheckIn()) {
            if (AppointmentUtility.isTimeForAppoint(objectAllDateTime.getStartCheckinTime(), appointmentModelList.get(position).getTime(), appointmentModelList.get(position).getDate(), objectAllDateTime.getCheckinBefore()) == 0){
                // This compares against the literal text "null", not a Java null reference.
                if(appointmentModelList.get(position).getCheckinMessageStatus().matches("null")) {
                    viewHolder.btnCheckin.setVisibility(View.VISIBLE);
                    viewHolder.btnCheckin.setEnabled(true);
                    viewHolder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.colorPrimary));
                }
                else if (appointmentModelList.get(position).getCheckinMessageStatus().toLowerCase().matches("fail")) {
                    viewHolder.btnCheckin.setVisibility(View.VISIBLE);
                    viewHolder.btnCheckin.setEnabled(true);
                    viewHolder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.colorPrimary));
                }
                else if (appointmentModelList.get(position).getCheckinMessageStatus().matches("Pending")) {
                    viewHolder.btnCheckin.setVisibility(View.VISIBLE);
                    viewHolder.btnCheckin.setEnabled(false);
                    viewHolder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.gray_light_dark));
                }
                else if (appointmentModelList.get(position).getCheckinMessageStatus().matches("Success")) {
                    viewHolder.btnCheckin.setVisibility(View.GONE);
                    // Success hides the button but still restores its enabled state and colour, so
                    // a holder recycled from a Pending row does not carry grey styling over.
                    viewHolder.btnCheckin.setEnabled(true);
                    viewHolder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.colorPrimary));
                }
                else
                    viewHolder.btnCheckin.setVisibility(View.GONE);
            }
            else
                viewHolder.btnCheckin.setVisibility(View.GONE);
        }
        else
            viewHolder.btnCheckin.setVisibility(View.GONE);

        viewHolder.btnCheckin.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Sends the row's id, time, date and clinic code, with an empty doctor name.
                mOnItemClickListener.onBtnCheckinClick(appointmentModelList.get(position).getId(), appointmentModelList.get(position).getTime(), appointmentModelList.get(position).getDate(), appointmentModelList.get(position).getClinicCode(),"");
            }
        });

    }

    /**
     * Caches the card's child views once per inflated item so binding does not have to look them
     * up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView tvTitle ;
        TextView tvLocation;
        TextView tvDateTime ;
        TextView tvTag;
        TextView tvClinicCode, lblClinicCode;
        ImageView imgAppointment;
        RelativeLayout rlItem;
        Button   btnCheckin;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tvTitle = layout.findViewById(R.id.tvTitle);
            tvLocation = layout.findViewById(R.id.tvLocation);
            tvDateTime = layout.findViewById(R.id.tvDateTime);
            tvTag = layout.findViewById(R.id.tvTag);
            tvClinicCode = layout.findViewById(R.id.tvClinicCode);
            lblClinicCode = layout.findViewById(R.id.lblClinicCode);
            imgAppointment = layout.findViewById(R.id.imgAppointment);
            rlItem = layout.findViewById(R.id.rlItem);
            btnCheckin = layout.findViewById(R.id.btnCheckin);

        }
    }

    /**
     * Keeps the given list by reference, and notifyDataSetChanged rebinds all visible rows.
     */
    public void setListFromSelect(List<AppointmentModel> fullList) {
        this.appointmentModelList = fullList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onBtnCheckinClick(String appointID, String startTime, String date, String clinicCode, String doctorName);
    }
}
