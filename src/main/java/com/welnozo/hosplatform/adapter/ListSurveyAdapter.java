/*
 * Shows SurveyModel items in a RecyclerView using item_list_survey, and loads each logo with
 * Glide. GENERAL surveys show only the logo and name. Every other type also shows an appointment
 * number, an appointment date line and a complete or pending status badge. Row clicks pass through
 * onItemClicked to an optional listener set with setOnItemClickListener, which receives this
 * adapter, the survey and its position.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.enums.SurveyType;
import com.welnozo.hosplatform.model.SurveyModel;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class ListSurveyAdapter extends RecyclerView.Adapter<ListSurveyAdapter.SurveyViewHolder>{

    private Context mContext;
    private List<SurveyModel> items;
    private OnItemClickListener mListener;

    /**
     * The list is stored as given, not copied.
     */
    public ListSurveyAdapter(Context context, List<SurveyModel> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_survey, parent, false);
        return new SurveyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, final int position) {
        bindSurvey(holder, position);
    }

    private void bindSurvey(SurveyViewHolder holder, final int position) {
        SurveyModel survey = items.get(position);
        holder.tvName.setText(survey.getName());
        Glide.with(mContext).load(survey.getImageUrl()).into(holder.imgLogo);

        // Visibility is set in both branches because holders are recycled between GENERAL rows and
        // appointment rows.
        if (survey.getType() == SurveyType.GENERAL) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.tvDateTime.setVisibility(View.GONE);
            holder.tvAppointmentNumber.setVisibility(View.GONE);
        } else {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.tvDateTime.setVisibility(View.VISIBLE);
            holder.tvAppointmentNumber.setVisibility(View.VISIBLE);

            String appointmentNoLabel = mContext.getString(R.string.survey_appointment_number) + " " + survey.getAppointmentId();
            holder.tvAppointmentNumber.setText(appointmentNoLabel);

            // The appointment date is expected to hold a date, a space, then a colon-separated
            // time. For example, a time part of "14:30:00" becomes "14:30" plus the lbl_nor_th
            // suffix, after the date part converted by convertDateHalfMonthTH.
            if (!survey.getAppointmentDate().equals("")) {
                String[] dateTime = survey.getAppointmentDate().split(" ");
                Utility utility = new Utility(mContext);
                String date = utility.convertDateHalfMonthTH(dateTime[0]);

                String[] word = dateTime[1].split(":");
                String textTime = word[0] + ":" + word[1] + " " + mContext.getString(R.string.lbl_nor_th);

                String appointmentDateLabel = mContext.getString(R.string.survey_appointment_date) + " " + date
                                + " " + textTime;
                holder.tvDateTime.setText(appointmentDateLabel);
            } else {
                // An empty date shows only the label, with no value.
                holder.tvDateTime.setText(mContext.getString(R.string.survey_appointment_date));
            }

            // The badge text and background both follow isStatusComplete.
            if (survey.isStatusComplete()) {
                holder.tvStatus.setText(mContext.getResources().getString(R.string.survey_status_complete));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_survey_status_complete);
            } else {
                holder.tvStatus.setText(mContext.getResources().getString(R.string.survey_status_pending));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_survey_status_incomplete);
            }
        }

        // The position is captured at bind time, and onItemClicked looks the survey up again by
        // that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClicked(int position) {
        // With no listener set, clicks are ignored.
        if (mListener != null) {
            mListener.onItemClick(this, items.get(position), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ListSurveyAdapter adapter, SurveyModel survey, int position);
    }

    class SurveyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgLogo;
        private TextView tvName;
        private TextView tvDateTime;
        private TextView tvAppointmentNumber;
        private TextView tvStatus;
        private ViewGroup statusLayout;

        private SurveyViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.img_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvAppointmentNumber = itemView.findViewById(R.id.tv_appointment_number);
            statusLayout = itemView.findViewById(R.id.status_layout);
        }
    }
}
