/*
 * Adapts a list of contact phone numbers to RecyclerView rows. It inflates item_phone_number for
 * each row and binds each row's type and number from the model at its position. The list is held
 * by reference and read on every bind and count.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

import java.util.List;

/**
 * One row per phone number of a contact person (type and number). A null list shows no rows.
 */
public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder> {
    private List<ContactPhoneNumberModel> phoneNumberList;
    /**
     * Used to inflate the rows; unlike the list adapter, this one does not take the parent's
     * context.
     */
    private Context mCtx;

    public PhoneNumberAdapter(List<ContactPhoneNumberModel> phoneNumberList, Context mCtx) {
        this.phoneNumberList = phoneNumberList;
        this.mCtx = mCtx;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhoneType;
        TextView tvPhoneNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPhoneType = itemView.findViewById(R.id.tvPhoneType);
            tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mCtx).inflate(R.layout.item_phone_number, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null type or number just leaves that TextView empty.
        ContactPhoneNumberModel phone = phoneNumberList.get(position);
        holder.tvPhoneType.setText(phone.getPhoneType());
        holder.tvPhoneNumber.setText(phone.getPhoneNumber());
    }

    @Override
    public int getItemCount() {
        // Counting a null list as 0 keeps the RecyclerView empty instead of calling size() on
        // null.
        return phoneNumberList == null ? 0 : phoneNumberList.size();
    }
}
