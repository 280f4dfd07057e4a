/*
 * Shows the reminder options as single-choice rows built from the platform's
 * simple_list_item_single_choice layout. A row is ticked when its model's isCheck is true, and
 * each tap is passed to the listener given to the constructor. The adapter never changes a tick
 * itself. New ticks arrive only through updateSelected, which swaps in the list and redraws every
 * row.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.model.AlertAppointmentModel;

import java.util.List;

/**
 * One row per reminder option: its name with a tick on the option that is checked.
 */
public class ReminderSelectionAdapter extends RecyclerView.Adapter<ReminderSelectionAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size() on it.
     */
    private List<AlertAppointmentModel> alertAppointmentModelList;
    private Context mCtx;
    /**
     * Called on every row tap without a null check, so it must be non-null.
     */
    private OnItemClickListener mOnItemClickListener;

    public ReminderSelectionAdapter(List<AlertAppointmentModel> alertAppointmentModelList, Context mCtx, OnItemClickListener onItemClickListener) {
        this.alertAppointmentModelList = alertAppointmentModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckedTextView tvAlertName;

        public ViewHolder(View v) {
            super(v);
            // In simple_list_item_single_choice, android.R.id.text1 is a CheckedTextView, which is
            // why the field can have that type.
            tvAlertName = v.findViewById(android.R.id.text1);
        }
    }

    /**
     * Takes the list with its new ticks and redraws every row.
     */
    public void updateSelected(List<AlertAppointmentModel> alertAppointmentModelList) {
        this.alertAppointmentModelList = alertAppointmentModelList;
        // Rebinds every row, so the new ticks show even when only one model changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return alertAppointmentModelList.size();
    }

    @Override
    public ReminderSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mCtx).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new ReminderSelectionAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReminderSelectionAdapter.ViewHolder holder, final int position) {
        AlertAppointmentModel model = alertAppointmentModelList.get(position);
        holder.tvAlertName.setText(model.getAlertName());
        // Rows are recycled, so the tick is set on every bind, true or false; otherwise a reused
        // row could keep the tick of the option it showed before.
        holder.tvAlertName.setChecked(model.isCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time; updateSelected rebinds all rows, so
                // these positions are refreshed after each swap.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }
}
