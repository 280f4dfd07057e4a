/*
 * Filled field by field through setters and written by Gson under the annotated keys; a field that
 * is never set stays null. None of the values is checked or read back here.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of user/me/avatarbase64: the new profile picture as base64 text.
 */
public class UserUploadProfileBody {

    @SerializedName("filename")
    private String filename;
    @SerializedName("type")
    private String type;
    @SerializedName("image_base64")
    private String imageBase64;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
