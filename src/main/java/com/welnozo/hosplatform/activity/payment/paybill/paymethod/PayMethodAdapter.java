/*
 * Shows the payment methods held in a DAOPayMethod as rows of item_pay_method. setDao must run
 * before the adapter is used. onCreateViewHolder inflates with the stored context, and
 * getItemCount and onBindViewHolder read the stored DAO.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;

/**
 * One row per payment method, showing its heading. Tapping a row hands its type and heading to
 * the OnMethodClick listener.
 */
public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.ViewHolder> {
    private DAOPayMethod daoPayMethod;
    private Context context;
    private OnMethodClick onMethodClick;

    /**
     * Stores the data, context and listener without notifying the RecyclerView, so calling it
     * again does not by itself redraw the rows.
     */
    public void setDao(DAOPayMethod daoPayMethod, Context context, OnMethodClick onMethodClick) {
        this.daoPayMethod = daoPayMethod;
        this.context = context;
        this.onMethodClick = onMethodClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeading;

        public ViewHolder(View view) {
            super(view);
            tvHeading = view.findViewById(R.id.tv_heading);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pay_method, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is final so the click listener below captures this position's entry; a listener
        // is set on every bind, so a recycled row reports its current item.
        final DAOPayMethod.PaymentList item = daoPayMethod.getPaymentList().get(position);
        holder.tvHeading.setText(item.getHeading());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMethodClick.onMethodIntentClick(item.getType(), item.getHeading());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null payment list gives zero rows, so onBindViewHolder is never asked for one.
        return daoPayMethod.getPaymentList() == null ? 0 : daoPayMethod.getPaymentList().size();
    }
}
