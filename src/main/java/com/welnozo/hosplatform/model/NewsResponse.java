/*
 * Gson maps the status and message envelope and turns data into a list of the nested NewsModel
 * items, each with title, detail and create_date text.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of system/news/{timestamp}: the hospital's news, newest first.
 */
public class NewsResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * The list starts out empty, so a reply without a data key still gives an empty list, not
     * null.
     */
    @SerializedName("data")
    private List<NewsModel> newsModelList = new ArrayList<>();

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewsModel> getNewsModelList() {
        return newsModelList;
    }

    public static class NewsModel {
        @SerializedName("title")
        private String title;
        @SerializedName("detail")
        private String detail;
        /**
         * The creation date stays a raw string; nothing here parses or orders it.
         */
        @SerializedName("create_date")
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
