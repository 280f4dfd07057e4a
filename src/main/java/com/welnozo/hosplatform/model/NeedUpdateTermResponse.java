/*
 * Gson reads the single need_update_term flag; a missing key leaves it false.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class NeedUpdateTermResponse {

    @SerializedName("need_update_term")
    private boolean needUpdateTerm;

    public boolean isNeedUpdateTerm() {
        return needUpdateTerm;
    }
}
