/*
 * Builds one row of the payment-notification list. initCustomView inflates the layout, attaches it
 * and sets the new badge from isRead. When a model exists, it picks one of three displays from the
 * status and the receipt number. A status of exactly "success" with a receipt number shows the
 * payment panel and the receipt link; success without a receipt number shows the fail panel with
 * the status description; any other status shows the fail panel with a fixed failure title. The
 * creation date is then shown as relative time. Row taps, registered only for success, and delete
 * taps go to one listener, which receives the tapped view.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomPaymentNotiItem extends FrameLayout {
    private Context mCtx;
    private NotifyDescPaymentModel notifyDescPaymentModel;
    CustomPaymentNotiItem binding;
    private String createDate;
    private boolean isRead;

    private OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener;
    public interface OnItemClickCustomPaymentListener {
        void onItemClick(View view, NotifyDescPaymentModel model);
    }

    public void setOnItemClickCustomPaymentListener(OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener) {
        this.mOnItemClickCustomPaymentListener = mOnItemClickCustomPaymentListener;
    }

    public CustomPaymentNotiItem(@NonNull Context context, NotifyDescPaymentModel model, String createDate, boolean isRead) {
        super(context);
        mCtx = context;
        // Set before initCustomView, which reads createDate, the model and isRead.
        this.createDate = createDate;
        this.notifyDescPaymentModel = model;
        this.isRead = isRead;
        initCustomView();
    }

    public CustomPaymentNotiItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    /**
     * Initial custom view in the notification payment list *
     */
    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null root drops the layout's root layout_* attributes; addView below uses default
        // FrameLayout params.
        View view = inflater.inflate(R.layout.custom_noti_payment, null);

        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvReceiptDetail = view.findViewById(R.id.tv_receipt_detail);
        TextView tvRightDesc = view.findViewById(R.id.tv_right_desc);
        TextView tvAmount = view.findViewById(R.id.tv_amount);
        TextView btnDelete = view.findViewById(R.id.btnDelete);
        TextView tvShowReceipt = view.findViewById(R.id.tv_show_receipt);

        LinearLayout llBottomPaymentFail = view.findViewById(R.id.llBottomPaymentFail);
        LinearLayout llBottomPayment = view.findViewById(R.id.llBottomPayment);

        TextView tvPaymentFail = view.findViewById(R.id.tvPaymentFail);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        RelativeLayout rlNotificationItem = view.findViewById(R.id.rlNotificationItem);
        ImageView imgNew = view.findViewById(R.id.imgNew);

        // Attached before the model check, so a row inflated from a layout still shows the layout
        // and the badge.
        addView(view);

        // The AttributeSet constructor leaves isRead false, so those rows show the badge;
        // INVISIBLE keeps its space.
        if (isRead) {
            imgNew.setVisibility(View.INVISIBLE);
        } else {
            imgNew.setVisibility(View.VISIBLE);
        }
        // Inflated from a layout there is no model or date: the row shows the layout alone.
        if (notifyDescPaymentModel == null) {
            return;
        }

        /* Status = success -> payment success show payment detail */
        if (notifyDescPaymentModel.getStatus() != null && notifyDescPaymentModel.getStatus().matches("success")) {
            llBottomPayment.setVisibility(View.VISIBLE);
            llBottomPaymentFail.setVisibility(View.GONE);

            // Fixed Thai title for the success case, taken from no string resource.
            tvTitle.setText("ชำระเงินสำเร็จ");
            tvReceiptDetail.setText(notifyDescPaymentModel.getReceiptDetail());
            // The right description is appended straight after the pay-by label, with no separator
            // added.
            tvRightDesc.setText(getContext().getResources().getString(R.string.payment_history_inner_pay_by) + notifyDescPaymentModel.getRightDesc());

            if (notifyDescPaymentModel.getAmount() != null) {
                // The amount must be a numeric string: it is parsed to a double and then formatted
                // by PaymentUtility. A null amount leaves the layout text, and non-numeric text
                // throws NumberFormatException.
                tvAmount.setText(new PaymentUtility(getContext()).setDecimalFormat(Double.parseDouble(notifyDescPaymentModel.getAmount())));
            }

            /* Status = success && have receipt number -> payment success show payment detail */
            if (notifyDescPaymentModel.getReceiptNo() != null && !notifyDescPaymentModel.getReceiptNo().matches("")) {
                tvShowReceipt.setVisibility(View.VISIBLE);
                llBottomPayment.setVisibility(View.VISIBLE);
                llBottomPaymentFail.setVisibility(View.GONE);

                /* OnClick noti payment success item *********************************/

                rlNotificationItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickCustomPaymentListener.onItemClick(v, notifyDescPaymentModel);
                    }
                });
            } else {
                // Without a receipt number the row still opens on tap, but it shows the fail panel
                // with the status description in place of the payment panel.
                rlNotificationItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickCustomPaymentListener.onItemClick(v, notifyDescPaymentModel);
                    }
                });
                tvShowReceipt.setVisibility(View.GONE);
                llBottomPayment.setVisibility(View.GONE);
                llBottomPaymentFail.setVisibility(View.VISIBLE);
                tvPaymentFail.setText(notifyDescPaymentModel.getStatusDescription());
            }
        } else {
            // Non-success rows get no row click listener, so only the delete button responds.
            llBottomPayment.setVisibility(View.GONE);
            llBottomPaymentFail.setVisibility(View.VISIBLE);

            tvTitle.setText("ชำระเงินไม่สำเร็จ");
            tvPaymentFail.setText(notifyDescPaymentModel.getStatusDescription());
        }

        // A date that fails to parse only logs the stack trace and leaves tvTime as inflated.
        SimpleDateFormat parserSDF = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date createDate = parserSDF.parse(this.createDate);
            tvTime.setText(new TimeAgo(mCtx).timeAgo(createDate, this.createDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Registered for every row that has a model, whatever its status.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomPaymentListener.onItemClick(v, notifyDescPaymentModel);
            }
        });
    }
}
