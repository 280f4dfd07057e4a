package com.welnozo.hosplatform.activity.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of an appointment's journey: its steps under data, in the order the patient goes through
 * them.
 */
public class JourneyListDao {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Journey> journeyList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Journey> getJourneyList() {
        return journeyList;
    }

    /**
     * One step: where the patient goes and when.
     */
    public static class Journey {

        @SerializedName("name")
        private String name;
        @SerializedName("location")
        private String location;
        @SerializedName("time")
        private String time;

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getTime() {
            return time;
        }
    }
}
