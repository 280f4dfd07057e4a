/*
 * Builds one appointment notification row by inflating a data-bound layout and filling it from a
 * NotifyDescAppointmentModel, the read flag and a creation timestamp. The date line joins the
 * converted appointment date with the time and a localized suffix. The creation time is shown as
 * relative "time ago" text, and the status string picks a label and colour. Taps on the delete
 * button, and on the row body unless the appointment is cancelled, both go to one listener along
 * with the model.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomAppointmentNotiBinding;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomAppointmentNotiItem extends FrameLayout {

    private Context mCtx;
    private CustomAppointmentNotiBinding binding;
    private NotifyDescAppointmentModel notifyDescAppointmentModel;
    /**
     * Read only when a click happens, so it can be set after construction; both click handlers use
     * it.
     */
    private OnItemClickCustomAppointmentListener onItemClickCustomAppointmentListener;

    public void setOnItemClickCustomAppointmentListener(OnItemClickCustomAppointmentListener listener) {
        this.onItemClickCustomAppointmentListener = listener;
    }

    private String lang;
    boolean isRead;
    private String createDate;

    /**
     * Fields are assigned before initCustomView because it reads the model, the read flag and
     * createDate while building the row.
     */
    public CustomAppointmentNotiItem(Context ctx, NotifyDescAppointmentModel notifyDescAppointmentModel, boolean isRead , String createDate) {
        super(ctx);
        this.mCtx = ctx;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescAppointmentModel = notifyDescAppointmentModel;
        initCustomView();
        lang = new StoreData(mCtx).getStringValue("user_lang");
    }

    /**
     * Used when inflated from XML: the model stays null, so initCustomView only adds the layout.
     */
    public CustomAppointmentNotiItem(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.mCtx = ctx;
        initCustomView();
        lang = new StoreData(mCtx).getStringValue("user_lang");
    }

    private void initCustomView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, then added with MATCH_PARENT params so the row fills this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_appointment_noti, this, false);
        addView(binding.getRoot(), new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflated from a layout there is no model: the row shows the layout alone.
        if (notifyDescAppointmentModel == null) {
            return;
        }

        String mDateTime;
        String time;

        // An empty appointment date hides the date view instead of being converted.
        if (!notifyDescAppointmentModel.getAppointmentDate().equals("")) {
            String convertedDate = ConvertDateManager.with(mCtx)
                    .convertDateNotification(notifyDescAppointmentModel.getAppointmentDate());
            binding.tvDateTime.setText(convertedDate);


        } else {
            binding.tvDateTime.setVisibility(GONE);
        }
        // Unread rows show the new marker; read rows hide it with INVISIBLE, so its space is kept.
        if (isRead) {
            binding.imgNew.setVisibility(INVISIBLE);
        } else {
            binding.imgNew.setVisibility(VISIBLE);
        }

        // createDate must be day/month/four-digit year followed by 24-hour time with seconds; if
        // parsing fails, the trace is printed and tvTime keeps its layout text. The formatter uses
        // the device's default locale and time zone.
        String pattern = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(createDate);
            String agoTime = new TimeAgo(mCtx).timeAgo(date, createDate);
            binding.tvTime.setText(agoTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.tvTitle.setText(notifyDescAppointmentModel.getAppointmentTypeName());
        binding.tvContent.setText(notifyDescAppointmentModel.getLocation());
        binding.tvClinicCode.setText(notifyDescAppointmentModel.getClinicCode());

        if (notifyDescAppointmentModel.getAppointmentImage() != null) {
            Glide.with(mCtx).load(notifyDescAppointmentModel.getAppointmentImage()).into(binding.imgAppointment);
        } else {
            binding.imgAppointment.setVisibility(GONE);
        }

        // A missing time and the literal text "null" both show as "-".
        if (notifyDescAppointmentModel.getTime() != null && !notifyDescAppointmentModel.getTime().equals("null")) {
            time = notifyDescAppointmentModel.getTime();
        } else {
            time = "-";
        }

        // Built from whatever tvDateTime shows now: with a converted date D and no time, it reads
        // "D - " followed by the lbl_nor_th string.
        mDateTime = binding.tvDateTime.getText() + " " + time + " " + mCtx.getString(R.string.lbl_nor_th);
        Log.d("Date Result", mDateTime);

        binding.tvDateTime.setText(mDateTime);


        // Status is matched by exact case. An unlisted value leaves tvStatus as the layout set it,
        // and "Active" hides it while keeping its space.
        switch (notifyDescAppointmentModel.getAppointmentStatus()) {
            case "Checkedin":
                // Checkin สำเร็จ
                binding.tvStatus.setText("Check-in สำเร็จ");
                binding.tvStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_checkedin, null));
                break;
            case "Updated":
                // เลื่อนนัดสำเร็จ
                binding.tvStatus.setText("เลื่อนนัดสำเร็จ");
                binding.tvStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_updated, null));
                break;
            case "Pending":
                // รอดำเนินการ
                binding.tvStatus.setText("รอดำเนินการ");
                binding.tvStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_pending, null));
                break;
            case "Reject":
                // เลื่อนนัดไม่อนุมัติ
                binding.tvStatus.setText("เลื่อนนัดไม่อนุมัติ");
                binding.tvStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_reject, null));
                break;
            case "Cancel":
                // ยกเลิกนัดสำเร็จ
                binding.tvStatus.setText("ยกเลิกนัดสำเร็จ");
                // Shares the ad_reject colour with the rejected case.
                binding.tvStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ad_reject, null));
                break;
            case "Active":
                binding.tvStatus.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }


        // Delete is wired for every status and passes the same model as a row tap; the listener
        // tells the two apart by the view it receives.
        binding.btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickCustomAppointmentListener.onItemClick(view, notifyDescAppointmentModel);
            }
        });


        // matches treats "Cancel" as a regex over the whole string, so only a status of exactly
        // "Cancel" leaves the row body without a tap handler.
        if (!notifyDescAppointmentModel.getAppointmentStatus().matches("Cancel")) {
            binding.rlItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickCustomAppointmentListener.onItemClick(view, notifyDescAppointmentModel);
                }
            });
        }


    }


    public interface OnItemClickCustomAppointmentListener {
        void onItemClick(View view, NotifyDescAppointmentModel mData);
    }


}
