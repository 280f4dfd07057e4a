/*
 * Binds each appointment of one date group to a card row in a RecyclerView. onCreateViewHolder
 * inflates card_appointment_inner and ViewHolder caches its child views. onBindViewHolder fills in
 * the title, room, location and a date-time string, loads the image with Glide, and sets the
 * status label, color and visibility from the appointment status. Rows whose status is not Cancel
 * open AppointmentDetailActivity through toAppointmentDetail. Taps are debounced through one click
 * timestamp that every row of the adapter shares.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class AppointmentListInnerAdapter extends RecyclerView.Adapter<AppointmentListInnerAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so the caller's list is what gets read on each bind; its size
     * is the row count and each index is one row.
     */
    List<DAOAppointmentList.AppointmentByDate.AppointmentList> listChild;
    private String lang;
    //Prevent multi-click
    private long lastClickTime = 0;

    public AppointmentListInnerAdapter(Context context, List<DAOAppointmentList.AppointmentByDate.AppointmentList> listChild){
        this.context = context;
        this.listChild = listChild;
    }

    /**
     * Looks up each child view once per inflated card so binding does not search the layout again;
     * a holder is reused for other positions as rows recycle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView tvTitle, tvLocation, tvDateTime, tvStatus, tvRoom, lblRoom, tvTag;
        ImageView imgAppointment;
        RelativeLayout rlItem;
        LinearLayout llStatus, llRoom;

        public ViewHolder(View view) {
            super(view);
            layout = view;

            tvTitle = view.findViewById(R.id.tvTitle);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvDateTime = view.findViewById(R.id.tvDateTime);
            lblRoom = view.findViewById(R.id.lblRoom);
            imgAppointment = view.findViewById(R.id.imgAppointment);
            rlItem = view.findViewById(R.id.rlItem);
            tvTag = view.findViewById(R.id.tvTag);
            tvRoom = view.findViewById(R.id.tvRoom);
            tvStatus = view.findViewById(R.id.tvStatus);
            llRoom = view.findViewById(R.id.llRoom);
            llStatus = view.findViewById(R.id.llStatus);
        }
    }

    @NonNull
    @Override
    public AppointmentListInnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card layout params from the
        // RecyclerView while leaving the RecyclerView to attach the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_appointment_inner, parent, false);
        AppointmentListInnerAdapter.ViewHolder vh = new AppointmentListInnerAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(listChild.get(position).getAppointmentTypeName());
        holder.tvRoom.setText(listChild.get(position).getExaminationRoom());
        holder.tvLocation.setText(listChild.get(position).getServiceDeliveryLocationName());

        String date = listChild.get(position).getAppointmentDate();

        // The text is the date converted by Utility.convertDateHalfMonthTH, then the time, then
        // the lbl_nor_th string, joined by single spaces; for example a time of 09:30 sits between
        // the converted date and that string.
        holder.tvDateTime.setText(Utility.convertDateHalfMonthTH(date) + " " +
                listChild.get(position).getTime() + " " + context.getString(R.string.lbl_nor_th));

        // An image is loaded only when a URL is present. Otherwise imgAppointment is cleared of
        // the image a recycled row showed.
        if (listChild.get(position).getAppointmentImage() != null){
            Glide.with(context)
                    .load(listChild.get(position).getAppointmentImage())
                    .into(holder.imgAppointment);
        } else {
            Glide.with(context).clear(holder.imgAppointment);
        }

        //status
        if (!listChild.get(position).getAppointmentStatus().matches("Cancel")) {
            // matches tests the whole string as a regular expression, so only a status exactly
            // equal to Cancel leaves the row without a listener; every other status, unknown ones
            // included, gets one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // lastClickTime is shared by every row, so after one appointment opens, a tap
                    // on any row within 1000 ms is dropped; e.g. last open at 5000 ms elapsed, a
                    // tap at 5600 returns, a tap at 6100 opens. elapsedRealtime keeps counting
                    // through sleep and ignores wall-clock changes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                        return;
                    }
                    // Reads the appointment at the position this row was bound to and passes its
                    // id, activity name, image URL and type code to the detail screen.
                    toAppointmentDetail(
                            listChild.get(position).getAppointmentId(),
                            listChild.get(position).getActivityName(),
                            listChild.get(position).getAppointmentImage(),
                            listChild.get(position).getAppointmentTypeCode()
                    );
                    // The timestamp is taken after startActivity returns, so the 1000 ms window
                    // starts once navigation has been requested.
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });
        } else {
            // A recycled row drops the listener it had for another item.
            holder.itemView.setOnClickListener(null);
        }

        //status
        // Visible unless the status is Active, whatever the recycled row showed.
        holder.tvStatus.setVisibility(View.VISIBLE);
        // A switch on a String compares with equals, so matches are exact and case-sensitive; only
        // these six values set the status area's visibility, text and color.
        switch (listChild.get(position).getAppointmentStatus()){
            // INVISIBLE keeps the status area's space, so Active rows line up with the others.
            case "Active":
                holder.llStatus.setVisibility(View.INVISIBLE);
                holder.tvStatus.setVisibility(View.INVISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                break;
            // Checked-in is the only status that shows the room row.
            case "Checkedin":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("Check-in สำเร็จ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_checkedin, null));
                break;
            case "Updated":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("เลื่อนนัดสำเร็จ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_updated, null));
                break;
            case "Pending":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("รอดำเนินการ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_pending, null));
                break;
            case "Reject":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("เลื่อนนัดไม่อนุมัติ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_reject, null));
                break;
            // Cancel reuses the reject color; these rows also have no click listener because of
            // the earlier check.
            case "Cancel":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("ยกเลิกนัดสำเร็จ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_reject, null));
                break;
        }
    }

    /**
     * NOTIFICATION_ID is fixed at 0 for launches from this list, and the title extra carries the
     * activity name, not the type name shown on the card.
     */
    private void toAppointmentDetail(String appointment_id, String title, String image, String aptTypeCode){
        Intent intent = new Intent(context, AppointmentDetailActivity.class)
                .putExtra("APPOINTMENT_ID", appointment_id)
                .putExtra("NOTIFICATION_ID", 0)
                .putExtra("APPOINTMENT_TITLE", title)
                .putExtra("APPOINTMENT_IMAGE", image)
                .putExtra("APPOINTMENT_TYPE_CODE", aptTypeCode);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // An empty list and size() both give 0, so the count is always the list size.
        if (listChild.isEmpty()) return 0;
        else return listChild.size();
    }
}
