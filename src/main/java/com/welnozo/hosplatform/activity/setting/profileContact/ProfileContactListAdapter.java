/*
 * Adapts a list of contact persons to RecyclerView rows that show each person's name and relation.
 * Each bind attaches a click listener that opens the contact detail screen. The listener carries
 * the bound model as the "person" extra, so the detail screen receives that person's data, phone
 * numbers included.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

import java.util.List;

/**
 * One row per contact person (name and relation). Tapping a row opens ProfileContactDetail with
 * the person under the "person" extra.
 */
public class ProfileContactListAdapter extends RecyclerView.Adapter<ProfileContactListAdapter.ViewHolder> {
    private List<ContactInformationModel> contactList;
    /**
     * Used only to start the detail screen; the rows themselves are inflated with the parent's
     * context.
     */
    private Context mCtx;

    public ProfileContactListAdapter(List<ContactInformationModel> contactList, Context mCtx) {
        this.contactList = contactList;
        this.mCtx = mCtx;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContactName;
        TextView tvContactRelation;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactRelation = itemView.findViewById(R.id.tvContactRelation);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_contact, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener below can capture this row's person.
        final ContactInformationModel person = contactList.get(position);
        holder.tvContactName.setText(person.getPerson_name());
        holder.tvContactRelation.setText(person.getPerson_relation());
        // A recycled row gets a new listener on each bind, so a tap always opens the person
        // currently shown in that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mCtx, ProfileContactDetail.class);
                // The whole model goes into the extra, so the detail screen needs no further
                // request to show this person.
                intent.putExtra("person", person);
                mCtx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read at each call, so changes to the same list object show after the adapter
        // is notified.
        return contactList.size();
    }
}
