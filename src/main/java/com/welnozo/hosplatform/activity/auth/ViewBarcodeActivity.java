/*
 * Shows a full-screen CODE_128 barcode for the stored "hn_no" value, prints the value beneath it
 * as "HN " plus the number, and offers a close button that finishes the screen. A broadcast
 * receiver listens for the "OPEN_NEW_ACTIVITY" action and opens HomeActivity when one arrives. It
 * is registered in onResume and unregistered in onPause, so it only receives while the screen is
 * in the foreground.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class ViewBarcodeActivity extends AppCompatActivity {

    @BindView(R.id.imgBarcode)
    ImageView imgBarcode;
    @BindView(R.id.tvHnNo)
    TextView tvHnNo;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_barcode);
        ButterKnife.bind(this);
        // Lets the window extend past the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        String mrn = new StoreData(this).getStringValue("hn_no");
        Bitmap bitmap = null;
        try {
            // The barcode size is the display size minus fixed margins; a 1080x1920 display gives
            // 580x1220. On WriterException the bitmap stays null, so the image view is cleared.
            bitmap = new Utility().encodeAsBitmapBarCode(mrn, BarcodeFormat.CODE_128, width - 500, height -700);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        imgBarcode.setImageBitmap(bitmap);
        tvHnNo.setText("HN "+mrn);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // HomeActivity is started on top of this screen; this screen is not finished here.
                Intent openHome = new Intent(ViewBarcodeActivity.this,HomeActivity.class);
                startActivity(openHome);

            }
        };

        // Only broadcasts with exactly this action string reach mReceiver.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
