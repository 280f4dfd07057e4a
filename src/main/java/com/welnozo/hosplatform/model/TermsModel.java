package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of term/{timestamp}: the current terms as HTML and their version.
 */
public class TermsModel {

    @SerializedName("term_version")
    private String termVersion;
    @SerializedName("term_condition")
    private String termCondition;

    public String getTermVersion() {
        return termVersion;
    }

    public String getTermCondition() {
        return termCondition;
    }
}
