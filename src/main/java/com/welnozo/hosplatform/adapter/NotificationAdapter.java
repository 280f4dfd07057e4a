/*
 * Shows a list of notifications in a RecyclerView. Each row is an empty container, and
 * onBindViewHolder fills it with a different custom item view chosen by the notification's type
 * string. Taps on those item views reach the caller's OnItemClickListener with the row position.
 * Most types drop a tap that comes within one second of the last accepted one, using one timestamp
 * shared by all rows. readUpdate marks one entry read and redraws the list, so the rebuilt item
 * view picks up the new read state.
 */
package com.welnozo.hosplatform.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;
import com.welnozo.hosplatform.custom.view.CustomAppointmentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomPatientNotiItem;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomQueueNotiItem;
import com.welnozo.hosplatform.custom.view.CustomReceivePaymentNotiItem;
import com.welnozo.hosplatform.model.NotificationDescModel;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.model.NotifyDescPatientModel;
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;
import com.welnozo.hosplatform.model.NotifyDescReceivePaymentModel;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * getItems returns this same list reference, so callers can change entries in place; rows only
     * redraw after the adapter is notified.
     */
    public List<NotificationDescModel> notificationDescModelList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;
    private KProgressHUD hud;
    private Activity activity;
    private Utility utility;
    private String lang;
    /**
     * Time of the last forwarded tap on the elapsedRealtime clock. It is shared by every row, so a
     * tap on any row within one second of an accepted tap on another row is also ignored. It
     * starts at 0, so the first tap passes once elapsedRealtime is at least 1000.
     */
    private long lastClickTime = 0L;

    public NotificationAdapter(List<NotificationDescModel> notificationDescModelList, Context mCtx, OnItemClickListener onItemClickListener) {
        this.notificationDescModelList = notificationDescModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = onItemClickListener;
        this.hud = KProgressHUD.create(mCtx)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The cast throws ClassCastException if the adapter is built with a Context that is not an
        // Activity, such as an application context.
        activity = (Activity) this.mCtx;
        utility = new Utility();
        lang = new StoreData(mCtx).getStringValue("user_lang");
    }

    public List<NotificationDescModel> getItems() {
        return notificationDescModelList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only the rlNotification container is looked up; the row's visible content is the custom view
     * added into it at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;

        public ImageView imgAppointment, imgNew;
        public TextView tvTitle, tvContent, tvLocation, tvTag, tvClinicCode, lblClinicCode, tvDateTime, tvTime;
        public TextView btnDelete;
        public RelativeLayout rlNotification;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            rlNotification = v.findViewById(R.id.rlNotification);

        }
    }

    @Override
    public int getItemCount() {
        return notificationDescModelList.size();
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, final int position) {
        NotificationDescModel notificationDescModel = notificationDescModelList.get(position);

        // Holders are recycled, so the previous row's custom view is removed before a new one is
        // added; without this, item views would pile up in the container.
        holder.rlNotification.removeAllViews();
        // Undoes a GONE left on this recycled holder by an earlier bind of an unrecognised type.
        holder.layout.setVisibility(View.VISIBLE);

        // The item view is chosen by exact, case-sensitive match on the type string. A null type
        // throws NullPointerException here, since equals is called on it. Any type not listed
        // falls to the last branch and hides the row.
        if (notificationDescModel.getNotifyType().equals("Appointment")) {
            NotifyDescAppointmentModel notifyDescAppointment = notificationDescModel.getNotifyDescAppointment();
            CustomAppointmentNotiItem customAppointmentNotiItem = new CustomAppointmentNotiItem(mCtx, notifyDescAppointment, notificationDescModel.isRead(), notificationDescModel.getCreateDate());
            customAppointmentNotiItem.setOnItemClickCustomAppointmentListener(new CustomAppointmentNotiItem.OnItemClickCustomAppointmentListener() {
                @Override
                public void onItemClick(View view, NotifyDescAppointmentModel notifyDescAppointmentModel) {

                    // Debounce example: with the last accepted tap at 5000 ms, a tap at 5600 ms
                    // (600 < 1000) returns early and a tap at 6100 ms (1100) goes through. The
                    // timestamp is read after the listener returns, so the one-second window
                    // starts when the listener finishes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }

                    // position is the value captured when this row was bound. It changes only when
                    // the row is bound again, for example after readUpdate calls
                    // notifyDataSetChanged.
                    mOnItemClickListener.onItemClick(view, position);
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });

            holder.rlNotification.addView(customAppointmentNotiItem);
        } else if (notificationDescModel.getNotifyType().equals("Queue")) {
            NotifyDescQueueModel notifyDescQueue = notificationDescModel.getNotifyDescQueue();
            CustomQueueNotiItem customQueueNotiItem = new CustomQueueNotiItem(mCtx, notifyDescQueue, notificationDescModel.isRead(), notificationDescModel.getCreateDate());
            customQueueNotiItem.setOnItemClickCustomQueueListener(new CustomQueueNotiItem.OnItemClickCustomQueueListener() {
                @Override
                public void onItemClick(View view, NotifyDescQueueModel notifyDescQueueModel) {

                    // Same one-second guard as the Appointment branch, sharing the same
                    // lastClickTime.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }

                    mOnItemClickListener.onItemClick(view, position);
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });

            holder.rlNotification.addView(customQueueNotiItem);
        } else if (notificationDescModel.getNotifyType().equals("Payment")) {
            NotifyDescPaymentModel notifyDescPayment = notificationDescModel.getNotifyDescPayment();
            // The Payment, Void, ReceivePayment and Patient item views take the create date before
            // the read flag, the reverse of the Appointment and Queue constructors.
            CustomPaymentNotiItem customPaymentNotiItem = new CustomPaymentNotiItem(mCtx, notifyDescPayment, notificationDescModel.getCreateDate(), notificationDescModel.isRead());
            customPaymentNotiItem.setOnItemClickCustomPaymentListener(new CustomPaymentNotiItem.OnItemClickCustomPaymentListener() {
                @Override
                public void onItemClick(View view, NotifyDescPaymentModel notifyDescPaymentModel) {

                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }

                    mOnItemClickListener.onItemClick(view, position);
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });

            holder.rlNotification.addView(customPaymentNotiItem);
        } else if (notificationDescModel.getNotifyType().equals("Void")) {
            NotifyDescVoidPaymentModel notifyDescVoidPaymentModel = notificationDescModel.getNotifyDescVoidPaymentModel();
            CustomVoidPaymentNotiItem customVoidPaymentNotiItem = new CustomVoidPaymentNotiItem(mCtx, notifyDescVoidPaymentModel, notificationDescModel.getCreateDate(), notificationDescModel.isRead());
            customVoidPaymentNotiItem.setOnItemClickCustomPaymentListener(new CustomVoidPaymentNotiItem.OnItemClickCustomPaymentListener() {
                @Override
                public void onItemClick(View view, NotifyDescVoidPaymentModel notifyDescVoidPaymentModel) {
                    // This branch forwards every tap without checking or updating lastClickTime.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            holder.rlNotification.addView(customVoidPaymentNotiItem);
        } else if (notificationDescModel.getNotifyType().equals("ReceivePayment")) {
            NotifyDescReceivePaymentModel notifyDescReceivePaymentModel = notificationDescModel.getNotifyDescReceivePaymentModel();
            CustomReceivePaymentNotiItem customReceivePaymentNotiItem = new CustomReceivePaymentNotiItem(mCtx, notifyDescReceivePaymentModel, notificationDescModel.getCreateDate(), notificationDescModel.isRead());
            customReceivePaymentNotiItem.setOnItemClickCustomReceivePaymentListener(new CustomReceivePaymentNotiItem.OnItemClickCustomReceivePaymentListener() {
                @Override
                public void onItemClick(View view, NotifyDescReceivePaymentModel notifyDescReceivePaymentModel) {

                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }

                    mOnItemClickListener.onItemClick(view, position);
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });

            holder.rlNotification.addView(customReceivePaymentNotiItem);
        } else if (notificationDescModel.getNotifyType().equals("Patient")) {
            NotifyDescPatientModel notifyDescPatientModel = notificationDescModel.getNotifyDescPatientModel();
            CustomPatientNotiItem customPatientNotiItem = new CustomPatientNotiItem(mCtx, notifyDescPatientModel, notificationDescModel.getCreateDate(), notificationDescModel.isRead());
            // Like the Void branch, taps go straight to the listener with no one-second guard.
            customPatientNotiItem.setOnItemClickCustomPatientListener((view, notifyDescPatientModel1) -> mOnItemClickListener.onItemClick(view, position));

            holder.rlNotification.addView(customPatientNotiItem);
        } else {
            // An unrecognised type still counts in getItemCount but takes no space, since GONE
            // collapses the row.
            holder.layout.setVisibility(View.GONE);
        }
    }

    public void readUpdate(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        notificationDescModelList.get(position).setRead(true);
        // Every row is rebound, so the item at position gets a new custom view built with isRead
        // true.
        notifyDataSetChanged();
    }
}
