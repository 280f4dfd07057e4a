package com.welnozo.hosplatform.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Puts a picture into the device gallery (MediaStore images).
 */
public class Bitmap2Gallery {

    /**
     * Stored under name plus the time of saving, so saving twice keeps both. Returns the new
     * image's content URI as text, or null when the gallery refused it.
     */
    public static String save(Context context, Bitmap bitmap, String name) {
        String title = name + "_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, name);
    }
}
