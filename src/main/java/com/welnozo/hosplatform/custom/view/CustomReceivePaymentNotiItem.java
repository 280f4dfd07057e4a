/*
 * Builds one notification row for a received payment: the constructor stores the model, creation
 * date string and read flag, then inflates the row layout and fills it in one pass. The new-marker
 * image shows only for unread rows, and when a model is given the status text, formatted total
 * amount and a relative time derived from the date are filled in. The row body and the delete
 * button both report to the same listener with the model, so the listener must be set before
 * either is clicked and tells them apart by the view it receives.
 */
package com.welnozo.hosplatform.custom.view;

import android.annotation.SuppressLint;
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
import com.welnozo.hosplatform.model.NotifyDescReceivePaymentModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomReceivePaymentNotiItem extends FrameLayout {

    private Context mCtx;
    CustomReceivePaymentNotiItem binding;
    private OnItemClickCustomReceivePaymentListener mOnItemClickCustomReceivePaymentListener;
    private NotifyDescReceivePaymentModel notifyDescReceivePaymentModel;
    private String createDate;
    /**
     * Read rows hide the new marker with INVISIBLE rather than GONE, so the marker keeps its space
     * and the row layout stays the same between read and unread.
     */
    private boolean isRead;



    public void setOnItemClickCustomReceivePaymentListener(OnItemClickCustomReceivePaymentListener mOnItemClickCustomReceivePaymentListener) {
        this.mOnItemClickCustomReceivePaymentListener = mOnItemClickCustomReceivePaymentListener;
    }

    /**
     * The fields are assigned before initCustomView because it reads them once to fill the row;
     * changing them later does not refresh the view.
     */
    public CustomReceivePaymentNotiItem(Context context, NotifyDescReceivePaymentModel notifyDescReceivePaymentModel, String createDate,boolean isRead) {
        super(context);
        this.mCtx = context;
        this.createDate = createDate;
        this.notifyDescReceivePaymentModel = notifyDescReceivePaymentModel;
        this.isRead = isRead;
        initCustomView();
    }


    /**
     * When built from XML, the model and date stay null and isRead stays false, so the new marker
     * shows.
     */
    public CustomReceivePaymentNotiItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCtx = context;
        initCustomView();
    }

    private void initCustomView() {
        // With a null parent, the layout_ attributes of the row's root element are ignored, and
        // addView below gives it FrameLayout's default match-parent size.
        @SuppressLint("InflateParams") View rowView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_noti_receive_payment, null);

        TextView tvTime = rowView.findViewById(R.id.tvTime);
        TextView tvStatus = rowView.findViewById(R.id.tv_status);
        TextView tvReceiptDetail = rowView.findViewById(R.id.tv_receipt_detail);
        TextView tvRightDesc = rowView.findViewById(R.id.tv_right_desc);
        TextView tvAmount = rowView.findViewById(R.id.tv_amount);
        TextView tvBtnDelete = rowView.findViewById(R.id.btnDelete);
        TextView tvShowReceipt = rowView.findViewById(R.id.tv_show_receipt);
        LinearLayout llBottomPaymentFail = rowView.findViewById(R.id.llBottomPaymentFail);
        LinearLayout llBottomPayment = rowView.findViewById(R.id.llBottomPayment);
        TextView tvBottomPaymentFail = rowView.findViewById(R.id.tvPaymentFail);
        TextView tvTitle = rowView.findViewById(R.id.tvTitle);
        RelativeLayout rlNotificationItem = rowView.findViewById(R.id.rlNotificationItem);
        ImageView ivNew = rowView.findViewById(R.id.imgNew);

        this.addView(rowView);

        if (isRead) {
            ivNew.setVisibility(View.INVISIBLE);

        } else {
            ivNew.setVisibility(View.VISIBLE);
        }
        // Inflated from a layout there is no model or date: the row shows the layout alone.
        if (notifyDescReceivePaymentModel == null) {
            return;
        }

        tvStatus.setText(notifyDescReceivePaymentModel.getText());


        PaymentUtility paymentUtility = new PaymentUtility(mCtx);
        // The total arrives as a string and is parsed to a double before formatting; for example
        // "1500.5" becomes 1500.5.
        double amount =Double.parseDouble(notifyDescReceivePaymentModel.getTotalAmount());

        tvAmount.setText(paymentUtility.setDecimalFormat(amount));


        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            // On a ParseException the stack trace is printed and tvTime keeps its layout text,
            // while the rest of the setup, including both click listeners, still runs.
            Date date = sdf.parse(createDate);
            tvTime.setText(new TimeAgo(mCtx).timeAgo(date, createDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        rlNotificationItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickCustomReceivePaymentListener.onItemClick(view, notifyDescReceivePaymentModel);
            }
        });

        tvBtnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickCustomReceivePaymentListener.onItemClick(view, notifyDescReceivePaymentModel);
            }
        });
    }

    public interface OnItemClickCustomReceivePaymentListener {
        void onItemClick(View view, NotifyDescReceivePaymentModel notifyDescReceivePaymentModel);
    }
}
