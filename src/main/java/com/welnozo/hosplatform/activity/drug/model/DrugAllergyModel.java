/*
 * Gson maps the drug_allergy JSON array into nested DrugAllergy entries. Each entry takes its
 * three strings from the keys medicine, drug_allergy and evaluation_of_drug_allergy.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of drugAllergy: the patient's recorded drug allergies, empty when there are none.
 */
public class DrugAllergyModel {

    /**
     * Starts as an empty list, so a reply that omits the key still gives callers a non-null list.
     */
    @SerializedName("drug_allergy")
    private List<DrugAllergy> drugAllergy = new ArrayList<>();

    public List<DrugAllergy> getDrugAllergy() {
        return drugAllergy;
    }

    public static class DrugAllergy {
        @SerializedName("medicine")
        private String medicine;
        @SerializedName("drug_allergy")
        private String drugAllergy;
        @SerializedName("evaluation_of_drug_allergy")
        private String evaluationOfDrugAllergy;

        public String getMedicine() {
            return medicine;
        }

        public String getDrugAllergy() {
            return drugAllergy;
        }

        public String getEvaluationOfDrugAllergy() {
            return evaluationOfDrugAllergy;
        }
    }
}
