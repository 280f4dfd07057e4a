/*
 * Binds DrugAllergyListItem rows into a caller-chosen layout, which must contain the text views
 * tvMedicine, tvDrugAllergy and tvEvaluation. Recycled rows are reused.
 */
package com.welnozo.hosplatform.activity.drug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.item.DrugAllergyListItem;

import java.util.ArrayList;

/**
 * ListView adapter for the drug allergy rows: medicine, allergy and its evaluation.
 */
public class DrugAllergyAdapter extends ArrayAdapter<DrugAllergyListItem> {
    private int layoutRes;

    public DrugAllergyAdapter(Context context, int layoutRes, ArrayList<DrugAllergyListItem> itemList) {
        super(context, layoutRes, itemList);
        // Kept so getView can inflate the same layout the constructor was given.
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. All three texts are overwritten below, so nothing
        // from its previous item remains visible.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        }
        DrugAllergyListItem item = getItem(position);
        ((TextView) view.findViewById(R.id.tvMedicine)).setText(item.getMedicine());
        ((TextView) view.findViewById(R.id.tvDrugAllergy)).setText(item.getDrugAllergy());
        ((TextView) view.findViewById(R.id.tvEvaluation)).setText(item.getEvaluation());
        return view;
    }
}
