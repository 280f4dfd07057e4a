/*
 * Shows a check-in failure notification row by inflating custom_noti_checkin_fail, setting a fixed
 * title and a fixed repeated retry message as the body, and showing or removing the new marker
 * according to the read flag.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;

public class CustomCheckinFailNotiItem extends FrameLayout {
    boolean isRead;
    private Context mCtx;
    private TextView tvTitle, tvTime, tvBody;
    private ImageView imgNew;
    private NotifyDescQueueModel notifyDescQueueModel;
    private OnItemClickCustomQueueListener mOnItemClickCustomQueueListener;

    public void setOnItemClickCustomQueueListener(OnItemClickCustomQueueListener listener) {
        this.mOnItemClickCustomQueueListener = listener;
    }

    private String createDate;

    /**
     * isRead is assigned before initCustomView, which reads it to set the marker.
     */
    public CustomCheckinFailNotiItem(Context ctx, NotifyDescQueueModel notifyDescQueueModel, boolean isRead, String createDate) {
        super(ctx);
        mCtx = ctx;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescQueueModel = notifyDescQueueModel;
        initCustomView();

    }

    /**
     * When inflated from XML, isRead keeps its default of false, so the marker is shown.
     */
    public CustomCheckinFailNotiItem(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mCtx = ctx;
        initCustomView();
    }

    /**
     * Callback for a tapped row, passing the tapped view and the queue model.
     */
    public interface OnItemClickCustomQueueListener {
        void onItemClick(View view, NotifyDescQueueModel mData);
    }

    private void initCustomView() {
        final LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated straight into this view, so the findViewById calls that follow search the new
        // children.
        inflater.inflate(R.layout.custom_noti_checkin_fail, this, true);
        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        imgNew = findViewById(R.id.imgNew);
        tvBody = findViewById(R.id.checkinFailBody);

        tvTitle.setText("CheckinFail");
        tvBody.setText("PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                "PLEASE TRY AGAIN!!!");
        // Read rows use GONE, so the marker's space collapses rather than being kept as INVISIBLE
        // would.
        if (isRead) {
            imgNew.setVisibility(GONE);
        } else {
            imgNew.setVisibility(VISIBLE);
        }
    }
}
