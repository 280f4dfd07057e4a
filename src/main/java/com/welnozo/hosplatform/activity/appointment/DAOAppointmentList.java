/*
 * Holds the appointment list reply as Gson maps it: each AppointmentByDate pairs a date string
 * with the AppointmentList items for that date, matched by the @SerializedName keys. Fields have
 * getters only, so values arrive only through deserialization, and a key missing from the JSON
 * leaves its field null.
 */
package com.welnozo.hosplatform.activity.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Appointments grouped by date, as the appointment list shows them.
 */
public class DAOAppointmentList {

    /**
     * One date group; a reply without appointment_list gives null here, not an empty list.
     */
    public static class AppointmentByDate {

        @SerializedName("appointment_date")
        private String appointmentDate;
        @SerializedName("appointment_list")
        private java.util.List<AppointmentList> appointmentList;

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public java.util.List<AppointmentList> getAppointmentList() {
            return appointmentList;
        }

        /**
         * One appointment of a date group. appointment_status is "Active", "Checkedin", "Updated",
         * "Pending", "Reject" or "Cancel".
         */
        public static class AppointmentList {

            @SerializedName("appointment_id")
            private String appointmentId;
            @SerializedName("activity_name")
            private String activityName;
            @SerializedName("appointment_type_name")
            private String appointmentTypeName;
            @SerializedName("appointment_type_code")
            private String appointmentTypeCode;
            @SerializedName("examination_room")
            private String examinationRoom;
            @SerializedName("service_delivery_location_name")
            private String serviceDeliveryLocationName;
            /**
             * Each item has a date of its own beside the group's appointment_date; nothing here
             * checks that the two agree.
             */
            @SerializedName("appointment_date")
            private String appointmentDate;
            /**
             * Kept as the raw strings of the reply; this class does no parsing or format check.
             */
            @SerializedName("time")
            private String time;
            @SerializedName("appointment_image")
            private String appointmentImage;
            /**
             * A raw string, not an enum, so a status outside the listed ones still deserializes.
             */
            @SerializedName("appointment_status")
            private String appointmentStatus;

            public String getAppointmentId() {
                return appointmentId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getAppointmentTypeName() {
                return appointmentTypeName;
            }

            public String getAppointmentTypeCode() {
                return appointmentTypeCode;
            }

            public String getExaminationRoom() {
                return examinationRoom;
            }

            public String getServiceDeliveryLocationName() {
                return serviceDeliveryLocationName;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            public String getTime() {
                return time;
            }

            public String getAppointmentImage() {
                return appointmentImage;
            }

            public String getAppointmentStatus() {
                return appointmentStatus;
            }
        }
    }
}
