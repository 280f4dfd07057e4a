/*
 * Gson fills the reply from JSON by the @SerializedName keys: status and message form the
 * envelope, and data becomes a list of title and detail pairs held in the nested
 * GeneralInformationModel.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of system/general/information/{timestamp}/{gi_id}: the hospital information topics (every
 * topic for gi_id 0).
 */
public class GeneralInformationResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * The list starts out empty, so a reply with no data key gives an empty list from the getter,
     * not null.
     */
    @SerializedName("data")
    private List<GeneralInformationModel> generalInformationModelList = new ArrayList<>();

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralInformationModel> getGeneralInformationModelList() {
        return generalInformationModelList;
    }

    public static class GeneralInformationModel {
        @SerializedName("title")
        private String title;
        @SerializedName("detail")
        private String detail;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }
    }
}
