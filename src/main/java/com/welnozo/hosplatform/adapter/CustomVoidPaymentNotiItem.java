/*
 * Builds a notification row for a voided payment as a FrameLayout that holds
 * custom_noti_void_payment, filled once during construction. The four-argument constructor stores
 * the model, creation date and read flag before initCustomView runs, because that method reads
 * them. The click listener is read only when a click happens, so it can be set after construction.
 * Every row shows the fail-style bottom bar with the void title and label; with a model, it also
 * shows the formatted amount and a relative time from createDate, and it sends row and delete
 * clicks to the listener together with the model.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomVoidPaymentNotiItem extends FrameLayout {
    private Context                              mCtx;
    CustomPaymentNotiItem                        binding;
    private boolean                              isRead;
    private String                               createDate;

    public interface OnItemClickCustomPaymentListener {
        void onItemClick(View v, NotifyDescVoidPaymentModel notifyDescVoidPaymentModel);
    }

    private NotifyDescVoidPaymentModel           notifyDescVoidPaymentModel;
    private CustomVoidPaymentNotiItem.OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener;

    public void setOnItemClickCustomPaymentListener(
            CustomVoidPaymentNotiItem.OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener) {
        this.mOnItemClickCustomPaymentListener = mOnItemClickCustomPaymentListener;
    }

    public CustomVoidPaymentNotiItem(Context ctx, NotifyDescVoidPaymentModel notifyDescVoidPaymentModel,String createDate,boolean isRead) {
        super(ctx);
        this.mCtx = ctx;
        this.createDate = createDate;
        this.notifyDescVoidPaymentModel = notifyDescVoidPaymentModel;
        this.isRead = isRead;
        initCustomView();
    }

    /**
     * Used for XML inflation. The model, date and read flag stay at their defaults here, because
     * only the other constructor sets them, so the row gets the void title and text and no more.
     */
    public CustomVoidPaymentNotiItem(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.mCtx = ctx;
        // call Method To Init View
        initCustomView();
    }

    // Inflates the void payment notification layout and binds its views
    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout_ attributes are dropped and addView
        // gives it this FrameLayout's default layout params.
        View customView = inflater.inflate(R.layout.custom_noti_void_payment, null);

        TextView tvTime = customView.findViewById(R.id.tvTime);
        TextView tv_receipt_detail =customView.findViewById(R.id.tv_receipt_detail);
        TextView tv_right_desc =customView.findViewById(R.id.tv_right_desc);
        TextView tv_amount =customView.findViewById(R.id.tv_amount);
        TextView btnDelete = customView.findViewById(R.id.btnDelete);
        TextView tv_show_receipt =customView.findViewById(R.id.tv_show_receipt);

        LinearLayout llBottomPaymentFail = customView.findViewById(R.id.llBottomPaymentFail);
        LinearLayout llBottomPayment = customView.findViewById(R.id.llBottomPayment);
        TextView tvPaymentFail = customView.findViewById(R.id.tvPaymentFail);
        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        RelativeLayout rlNotificationItem = customView.findViewById(R.id.rlNotificationItem);
        ImageView imgNew = customView.findViewById(R.id.imgNew);
        TextView tv_amount_fail = customView.findViewById(R.id.tv_amount_fail);

        addView(customView);
        // Unread rows show the new marker; INVISIBLE keeps its space, so the layout does not shift
        // between read and unread rows.
        if (isRead)
            imgNew.setVisibility(View.INVISIBLE);
        else
            imgNew.setVisibility(View.VISIBLE);

        llBottomPayment.setVisibility(GONE);
        llBottomPaymentFail.setVisibility(VISIBLE);
        tvTitle.setText("ยกเลิกรายการชำระ");
        tvPaymentFail.setText("ยกเลิกยอดชำระ");
        // Without a model, the row keeps only the titles set above and gets no amount, time or
        // click handling.
        if (notifyDescVoidPaymentModel == null) {
            return;
        }
        tv_amount_fail.setText(new PaymentUtility(getContext()).setDecimalFormat(notifyDescVoidPaymentModel.getAmount()));
        // The show-receipt link is hidden for voided payments.
        tv_show_receipt.setVisibility(GONE);
        rlNotificationItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener field is read at click time, so one set after construction is still
                // used.
                mOnItemClickCustomPaymentListener.onItemClick(view, notifyDescVoidPaymentModel);
            }
        });


        // createDate must follow "dd/MM/yyyy HH:mm:ss". On a parse failure tvTime keeps its
        // layout text and only a stack trace is printed.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date eventDate = sdf.parse(createDate);

            // TimeAgo receives both the parsed date and the raw string.
            String timeAgo = new TimeAgo(mCtx).timeAgo(eventDate,createDate);
            tvTime.setText(timeAgo);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Delete and row taps call the same onItemClick, and the receiver tells them apart by the
        // view it is passed.
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickCustomPaymentListener.onItemClick(view, notifyDescVoidPaymentModel);
            }
        });

    }

}
