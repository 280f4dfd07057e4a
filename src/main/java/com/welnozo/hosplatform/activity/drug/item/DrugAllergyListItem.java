/*
 * Holds one drug allergy row's three display strings, set once in the constructor and read by
 * DrugAllergyAdapter. Any of them may be null if the caller passes null.
 */
package com.welnozo.hosplatform.activity.drug.item;

/**
 * One row of the drug allergy list.
 */
public class DrugAllergyListItem {
    private String medicine;
    private String drugAllergy;
    private String evaluation;

    public DrugAllergyListItem(String medicine, String drugAllergy, String evaluation) {
        this.medicine = medicine;
        this.drugAllergy = drugAllergy;
        this.evaluation = evaluation;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public String getEvaluation() {
        return evaluation;
    }
}
