package com.welnozo.hosplatform.activity.payment.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.welnozo.hosplatform.util.Bitmap2Gallery;

import java.text.DecimalFormat;

public class PaymentUtility {
    private Context mContext;

    public PaymentUtility(Context context) {
        this.mContext = context;
    }

    /**
     * Amount with thousands separators and two decimals, e.g. 1250.5 becomes "1,250.50".
     */
    public String setDecimalFormat(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /**
     * Saves the image shown in imageView to the gallery, titled after folderName.
     */
    public void saveFileToPhone(ImageView imageView, String folderName) {
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Bitmap2Gallery.save(mContext, bitmap, folderName);
    }
}
