/*
 * Shows the patient's HN number and full name with a QR code and a CODE_128 barcode, both built
 * from the HN number. Tapping the barcode opens a full barcode screen. initDisplay can set the
 * card margins by screen diagonal. MyCount is a countdown whose ticks write mm:ss into tvQrTimer
 * through formatTime, which also stores its parts in the seconds, minutes and output fields. When
 * the text reaches 00:00, the timer held in counter is cancelled and cleared.
 */
package com.welnozo.hosplatform.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.ViewBarcodeActivity;
import com.welnozo.hosplatform.databinding.FragmentProfileQrBinding;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class ProfileQrFragment extends Fragment {

    @BindView(R.id.tvHnNo)
    TextView tvHnNo;
    @BindView(R.id.tvFullName)
    TextView tvFullName;
    @BindView(R.id.imgQR)
    ImageView imgQR;
    @BindView(R.id.imgBarcode)
    ImageView imgBarcode;
    @BindView(R.id.btnScanQR)
    Button btnScanQR;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.lblQrTimer)
    TextView lblQrTimer;
    @BindView(R.id.tvQrTimer)
    TextView tvQrTimer;

    Unbinder unbinder;
    private FragmentProfileQrBinding binding;
    /**
     * seconds, minutes and output keep the last values formatTime worked out; onTick reads output
     * right after formatting.
     */
    long seconds = 0;
    long minutes = 0;
    String output;
    /**
     * The running countdown, if any; clearTimer cancels it and sets this back to null.
     */
    MyCount counter = null;

    public ProfileQrFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_profile_qr_new, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String hn_no = new StoreData(getActivity()).getStringValue("hn_no");
        tvHnNo.setText("HN " + hn_no);
        try {
            // Both images encode the same HN number, and the barcode is 460 by 90 pixels. A
            // WriterException only prints the stack trace, so the image that failed, and any after
            // it, stay as the layout left them.
            Bitmap bitmap = new Utility().encodeAsBitmap(hn_no);
            imgQR.setImageBitmap(bitmap);

            Bitmap bitmap2 = new Utility().encodeAsBitmapBarCode(hn_no, BarcodeFormat.CODE_128, 460, 90);
            imgBarcode.setImageBitmap(bitmap2);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Double spaces in the stored full name are collapsed and the ends trimmed.
        tvFullName.setText(StoreData.with(getContext()).getFullName().replace("  ", " ").trim());
        imgBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ViewBarcodeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same diagonal bands as the profile card but changes only the card margins, in raw
     * pixels.
     */
    public void initDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches;
        screenInches = Math.sqrt(x + y);

        if (screenInches < 5.52) {
            setMargins(rlCard, 100, 120, 100, 120);

        } else if (screenInches >= 5.52 && screenInches < 7.0) {
            setMargins(rlCard, 100, 150, 100, 150);
        } else {
            setMargins(rlCard, 250, 350, 250, 350);
        }
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)
                    view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // formatTime must run first because it sets output, which the check below reads. When
            // less than a second is left, the tick formats as 00:00 and stops the timer.
            tvQrTimer.setText(formatTime(millisUntilFinished));

            if (output.equals("00:00")) {
                tvQrTimer.setText("00:00");

                clearTimer();
            }
        }
    }

    /**
     * Splits milliseconds into minutes and seconds, each padded to two digits. Example: 125000 ms
     * is 125 s, which is 2 min and 5 s, so "02:05". Minutes wrap at 60, so 3700000 ms (3700 s, 61
     * min) shows "01:40".
     */
    public String formatTime(long millis) {
        output = "";
        long seconds = millis / 1000;
        this.seconds = seconds;
        long minutes = seconds / 60;
        this.minutes = minutes;
        this.seconds = seconds % 60;
        this.minutes = minutes % 60;

        String secs = String.valueOf(this.seconds);
        String mins = String.valueOf(this.minutes);

        if (this.seconds < 10)
            secs = "0" + this.seconds;
        if (this.minutes < 10)
            mins = "0" + this.minutes;

        output = mins + ":" + secs;
        return output;
    }

    /**
     * Does nothing when no timer is held; otherwise cancels it and zeroes the stored minutes and
     * seconds.
     */
    private void clearTimer() {
        if (counter != null) {
            counter.cancel();
            counter = null;
            seconds = 0;
            minutes = 0;
        }
    }
}
