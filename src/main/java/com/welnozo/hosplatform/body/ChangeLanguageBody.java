package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of user/me/lang: the user's language, "th" or "en".
 */
public class ChangeLanguageBody {

    @SerializedName("lang")
    private String lang;

    public ChangeLanguageBody(String lang) {
        this.lang = lang;
    }
}
