/*
 * Builds one row of the queue-notification list. initCustomView inflates the data-bound layout,
 * attaches it and, when a model exists, fills it from NotifyDescQueueModel. A check-in status of
 * "fail" in any letter case switches the row to a failure panel with a fixed title and the
 * check-in description, and leaves the row body without a click handler. Otherwise the queue name
 * titles the row and the body forwards taps. Empty queue fields fall back to "-" or "0", the
 * creation date becomes relative text through TimeAgo, and delete taps always reach the same
 * listener with the tapped view.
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

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomNotiQueueBinding;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomQueueNotiItem extends FrameLayout {
    private Context mCtx;
    private NotifyDescQueueModel notifyDescQueueModel;
    CustomNotiQueueBinding binding;
    private String createDate;
    boolean isRead;

    private OnItemClickCustomQueueListener mOnItemClickCustomQueueListener;
    public interface OnItemClickCustomQueueListener {
        void onItemClick(View view, NotifyDescQueueModel model);
    }

    public void setOnItemClickCustomQueueListener(OnItemClickCustomQueueListener mOnItemClickCustomQueueListener) {
        this.mOnItemClickCustomQueueListener = mOnItemClickCustomQueueListener;
    }

    /**
     * Unlike the patient and payment rows, isRead comes before createDate in this signature.
     */
    public CustomQueueNotiItem(@NonNull Context context, NotifyDescQueueModel model, boolean isRead, String createDate) {
        super(context);
        mCtx = context;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescQueueModel = model;
        initCustomView();
    }

    public CustomQueueNotiItem(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    /**
     * Initial custom view in the notification queue list *
     */
    private void initCustomView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_noti_queue, this, false);
        // MATCH_PARENT params make the inflated root fill this frame.
        addView(binding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Inflated from a layout there is no model or date: the row shows the layout alone.
        if (notifyDescQueueModel == null) {
            return;
        }

        // Counts as failed only when the status is non-null, non-empty, not the literal text
        // "null", and equal to "fail" after lowercasing, so "FAIL" and "Fail" also match. A
        // missing status shows the normal panel.
        if (notifyDescQueueModel.getCheckinStatus() != null && !notifyDescQueueModel.getCheckinStatus().isEmpty() && !notifyDescQueueModel.getCheckinStatus().equals("null") && notifyDescQueueModel.getCheckinStatus().toLowerCase().equals("fail")) {
            binding.llBottomQueue.setVisibility(View.GONE);
            binding.llBottomQueueFail.setVisibility(View.VISIBLE);
            // The location line is hidden only on failure; tvLocation is still filled below but
            // stays hidden.
            binding.llQueueLocation.setVisibility(View.GONE);
            binding.tvQueueFail.setText(notifyDescQueueModel.getCheckinDesc());
            // Fixed Thai failure title, taken from no string resource.
            binding.tvTitle.setText("ลงทะเบียนคิวตรวจไม่สำเร็จ");
        } else {
            binding.llBottomQueue.setVisibility(View.VISIBLE);
            binding.llBottomQueueFail.setVisibility(View.GONE);
            binding.tvTitle.setText(notifyDescQueueModel.getQueueName());
        }

        binding.tvLocation.setText(notifyDescQueueModel.getLocation());

        // An empty current queue shows "-".
        if (!notifyDescQueueModel.getCurrentQueue().equals("")) {
            binding.tvCurrentQueueNo.setText(notifyDescQueueModel.getCurrentQueue());
        } else {
            binding.tvCurrentQueueNo.setText("-");
        }

        // The catch covers any exception from reading the time, such as a null time throwing
        // NullPointerException on equals, so a missing time also shows "-".
        try {
            if (!notifyDescQueueModel.getTime().equals("")) {
                binding.tvQueueNo.setText(notifyDescQueueModel.getTime());
            } else {
                binding.tvQueueNo.setText("-");
            }
        } catch (Exception e) {
            binding.tvQueueNo.setText("-");
        }

        // An empty waiting count shows "0" rather than "-".
        if (!notifyDescQueueModel.getAmountQueueForWaiting().equals("")) {
            binding.tvWaiting.setText(notifyDescQueueModel.getAmountQueueForWaiting());
        } else {
            binding.tvWaiting.setText("0");
        }

        if (isRead) {
            binding.imgNew.setVisibility(View.INVISIBLE);
        } else {
            binding.imgNew.setVisibility(View.VISIBLE);
        }

        // A date that fails to parse only logs the stack trace and leaves tvTime as inflated.
        SimpleDateFormat parserSDF= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        try {
            Date createDate = parserSDF.parse(this.createDate);
            String time = new TimeAgo(mCtx).timeAgo(createDate, this.createDate);
            binding.tvTime.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Repeats the failure test from above: failed rows get no row click listener, and all
        // other rows open through the listener.
        if (notifyDescQueueModel.getCheckinStatus() != null && !notifyDescQueueModel.getCheckinStatus().isEmpty() && !notifyDescQueueModel.getCheckinStatus().equals("null") && notifyDescQueueModel.getCheckinStatus().toLowerCase().equals("fail")) {
        } else {
            binding.rlNotificationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickCustomQueueListener.onItemClick(v,notifyDescQueueModel);
                }
            });
        }

        // Delete is registered for every row that has a model, whatever its check-in status.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomQueueListener.onItemClick(v,notifyDescQueueModel);
            }
        });
    }
}
