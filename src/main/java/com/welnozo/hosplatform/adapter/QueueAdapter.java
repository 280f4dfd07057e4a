/*
 * Shows queue entries in a RecyclerView by filling a fixed row layout from each QueueModel: the
 * queue name and start time, queue number, current number, waiting count and a last-update time.
 * The three numbers and their labels are coloured red, yellow or black from the entry's urgent and
 * warning flags and its waiting count. A check-in icon marks finished entries. Taps on either the
 * top or the bottom area of a row reach the caller's OnItemClickListener with that row's position.
 */
package com.welnozo.hosplatform.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.QueueModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ViewHolder> {
    public List<QueueModel> queueModelList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;
    private KProgressHUD hud;
    private Activity activity;
    private Utility utility;
    private String lang;

    public QueueAdapter(List<QueueModel> queueModelList, Context mCtx, OnItemClickListener onItemClickListener) {
        this.queueModelList = queueModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = onItemClickListener;
        this.hud = KProgressHUD.create(mCtx)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The cast throws ClassCastException if the adapter is built with a Context that is not an
        // Activity.
        activity = (Activity) this.mCtx;
        utility = new Utility();
        lang = new StoreData(mCtx).getStringValue("user_lang");
    }

    public List<QueueModel> getItems() {
        return queueModelList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;

        private LinearLayout llBottomQueue;
        public RelativeLayout rlTopQueue;
        public ImageView imgCheckInQueue;
        public TextView tvTitleQueue, tvDesc, lblQueueNo, tvQueueNo, lblCurrentQueueNo, tvCurrentQueueNo, lblWaiting, tvWaiting, tvQLastUpdate;
        public TextView btnDelete;

        public ViewHolder(View v) {
            super(v);
            layout = v;

            tvTitleQueue = v.findViewById(R.id.tvTitleQueue);
            tvDesc = v.findViewById(R.id.tvDesc);
            lblQueueNo = v.findViewById(R.id.lblQueueNo);
            tvQueueNo = v.findViewById(R.id.tvQueueNo);
            lblCurrentQueueNo = v.findViewById(R.id.lblCurrentQueueNo);
            tvCurrentQueueNo = v.findViewById(R.id.tvCurrentQueueNo);
            lblWaiting = v.findViewById(R.id.lblWaiting);
            tvWaiting = v.findViewById(R.id.tvWaiting);
            imgCheckInQueue = v.findViewById(R.id.imgCheckInQueue);
            rlTopQueue = v.findViewById(R.id.rlTopQueue);
            llBottomQueue = v.findViewById(R.id.llBottomQueue);
            tvQLastUpdate = v.findViewById(R.id.tvQLastUpdate);
        }
    }

    @Override
    public int getItemCount() {
        return queueModelList.size();
    }

    @Override
    public QueueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false);
        QueueAdapter.ViewHolder vh = new QueueAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(QueueAdapter.ViewHolder holder, final int position) {
        QueueModel queueModel = queueModelList.get(position);

        // An empty string shows as "-". A null value throws NullPointerException, since equals is
        // called on it.
        if (!queueModel.getCurrentQueue().equals("")) {
            holder.tvCurrentQueueNo.setText(queueModel.getCurrentQueue());
        } else {
            holder.tvCurrentQueueNo.setText("-");
        }

        // The number shown as the queue number comes from getTime, with the same "-" for an empty
        // value.
        if (!queueModel.getTime().equals("")) {
            holder.tvQueueNo.setText(queueModel.getTime());
        } else {
            holder.tvQueueNo.setText("-");
        }

        // Both branches show the count as text, so zero shows as "0".
        if (queueModel.getAmountQueueForWaiting() != 0) {
            holder.tvWaiting.setText(queueModel.getAmountQueueForWaiting() + "");
        } else {
            holder.tvWaiting.setText("0");
        }

        holder.imgCheckInQueue.setVisibility(View.GONE);
        holder.tvTitleQueue.setText(queueModel.getQueueName());
        // The start text is a string resource followed by the create date as formatted by
        // ConvertDateManager.
        holder.tvDesc.setText(mCtx.getResources().getString(R.string.lbl_time_start_th) + " " + ConvertDateManager.with(mCtx).convertDateQueueDetail(queueModel.getCreateDate()));

        // Colours are checked in order: urgent, or three or fewer waiting, gives red; otherwise
        // the warning flag gives yellow; otherwise black. For example, 2 waiting and not urgent is
        // red, 0 waiting is also red, and 5 waiting with warning set is yellow. The warning flag
        // only matters once more than three are waiting.
        if (queueModel.isUrgent() || queueModel.getAmountQueueForWaiting() <= 3) {
            holder.lblQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.lblCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.lblWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_red));
        } else {
            if (queueModel.isWarning()) {
                holder.lblQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.lblCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.lblWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
            } else {
                // Labels and values are set back to black, as a recycled holder may still show an
                // earlier row's red or yellow.
                holder.lblQueueNo.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.lblCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.lblWaiting.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.black));
            }
        }

        // The icon is set in both branches, so a recycled holder does not keep it from an earlier
        // finished entry.
        if (queueModel.isFinish()) {
            holder.imgCheckInQueue.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheckInQueue.setVisibility(View.GONE);
        }

        // The top and bottom areas report the same position captured at bind time, so the caller
        // gets the same index from either.
        holder.rlTopQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        holder.llBottomQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        // The formatted update date is split on runs of whitespace, and its fourth and fifth
        // tokens are shown. For a formatted value "a b c d e", the text is the label plus "d e".
        // If formatting the update date throws, or the result has fewer than five tokens, the
        // catch repeats this with the create date.
        try {
            String[] splited = ConvertDateManager.with(mCtx).convertDateQueueDetail(queueModel.getUpdateDate()).split("\\s+");
            holder.tvQLastUpdate.setText(mCtx.getResources().getString(R.string.tv_last_update) + " " + splited[3] + " " + splited[4]);
        } catch (Exception e) {
            // This fallback has no catch of its own, so a failure here propagates out of
            // onBindViewHolder.
            String[] splited = ConvertDateManager.with(mCtx).convertDateQueueDetail(queueModel.getCreateDate()).split("\\s+");
            holder.tvQLastUpdate.setText(mCtx.getResources().getString(R.string.tv_last_update) + " " + splited[3] + " " + splited[4]);
        }
    }
}
