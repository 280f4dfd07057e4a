/*
 * Gson maps the drug_history array into DrugHistory entries, each holding medicine, how_to_use and
 * dispense_date as plain strings for DrugHistoryActivity to read.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of drugHistory: the medicines dispensed to the patient, empty when there are none.
 */
public class DrugHistoryModel {

    /**
     * This empty default lets DrugHistoryActivity call isEmpty on the result without a null check
     * when the key is absent.
     */
    @SerializedName("drug_history")
    private List<DrugHistory> drugHistory = new ArrayList<>();

    public List<DrugHistory> getDrugHistory() {
        return drugHistory;
    }

    public static class DrugHistory {
        @SerializedName("medicine")
        private String medicine;
        @SerializedName("how_to_use")
        private String howToUse;
        /**
         * Kept as text and not parsed; the history screen prints it exactly as received.
         */
        @SerializedName("dispense_date")
        private String dispenseDate;

        public String getMedicine() {
            return medicine;
        }

        public String getHowToUse() {
            return howToUse;
        }

        public String getDispenseDate() {
            return dispenseDate;
        }
    }
}
