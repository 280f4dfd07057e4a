/*
 * Builds one row of the patient-notification list. It inflates the layout directly, finds child
 * views by id and fills them from the model and creation date given to the four-argument
 * constructor. The creation time is parsed and shown as relative text through TimeAgo, the web URL
 * line is hidden when empty, and the new badge reflects isRead. The row body and the delete button
 * both report taps through the same listener call, passing the tapped view, so the receiver tells
 * them apart by that view.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.NotifyDescPatientModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomPatientNotiItem extends FrameLayout {
    private Context mCtx;
    private NotifyDescPatientModel notifyDescPatientModel;
    CustomPaymentNotiItem binding;
    /**
     * Expected in the dd/MM/yyyy HH:mm:ss pattern; read only by initCustomView.
     */
    private String createDate;
    private boolean isRead;

    private OnItemClickCustomPatientListener mOnItemClickCustomPatientListener;
    public interface OnItemClickCustomPatientListener {
        void onItemClick(View view, NotifyDescPatientModel model);
    }

    public void setOnItemClickCustomPatientListener(OnItemClickCustomPatientListener mOnItemClickCustomPatientListener) {
        this.mOnItemClickCustomPatientListener = mOnItemClickCustomPatientListener;
    }

    public CustomPatientNotiItem(@NonNull Context context, NotifyDescPatientModel model, String createDate,boolean isRead) {
        super(context);
        mCtx = context;
        // All three fields are set before initCustomView because it reads them; the AttributeSet
        // constructor leaves them null and false.
        this.createDate = createDate;
        this.notifyDescPatientModel = model;
        this.isRead = isRead;
        initCustomView();
    }

    public CustomPatientNotiItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    /**
     * Initial custom view in the notification patient list
     */
    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's root layout_* attributes are not applied, and addView
        // later gives the view default FrameLayout params.
        View view = inflater.inflate(R.layout.custom_noti_patient, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvText = view.findViewById(R.id.tv_text);
        TextView tvUrl = view.findViewById(R.id.tv_url);
        ImageView imgNew = view.findViewById(R.id.imgNew);
        TextView btnDelete = view.findViewById(R.id.btnDelete);
        TextView tvTime = view.findViewById(R.id.tvTime);
        RelativeLayout rlNotificationItem = view.findViewById(R.id.rlNotificationItem);
        // Inflated from a layout there is no model or date: the row shows the layout alone.
        if (notifyDescPatientModel == null) {
            addView(view);
            return;
        }

        // Pattern is two-digit day and month, four-digit year and 24-hour time. A string that
        // fails to parse only logs the stack trace and leaves tvTime with its layout text, while
        // the rest of the row still binds.
        SimpleDateFormat parserSDF= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date createDate = parserSDF.parse(this.createDate);
            // TimeAgo receives both the parsed Date and the original string.
            tvTime.setText(new TimeAgo(mCtx).timeAgo(createDate, this.createDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvTitle.setText(notifyDescPatientModel.getNotificationTitle());
        tvText.setText(notifyDescPatientModel.getNotificationMessage());
        tvUrl.setText(notifyDescPatientModel.getNotificationWebUrl());

        // An empty URL removes the URL line with GONE, which collapses its space.
        if (notifyDescPatientModel.getNotificationWebUrl().isEmpty()) {
            tvUrl.setVisibility(View.GONE);
        }

        addView(view);

        // GONE here collapses the badge's space, unlike the INVISIBLE used in the payment and
        // queue rows.
        if (isRead) {
            imgNew.setVisibility(View.GONE);
        } else {
            imgNew.setVisibility(VISIBLE);
        }

        // The listener is read at tap time, so it must be set before the row can be tapped.
        rlNotificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomPatientListener.onItemClick(v , notifyDescPatientModel);
            }
        });

        // Delete passes its own view, which is how the receiver tells a delete from an open.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomPatientListener.onItemClick(v, notifyDescPatientModel);
            }
        });
    }
}
