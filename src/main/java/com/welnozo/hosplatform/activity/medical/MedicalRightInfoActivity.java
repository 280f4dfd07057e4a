/*
 * Lists each medical right type name from the local database, in the user's language, as one plain
 * TextView per name. The screen makes no network call.
 */
package com.welnozo.hosplatform.activity.medical;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightInfoBinding;
import com.welnozo.hosplatform.util.StoreData;

import java.util.List;

/**
 * The kinds of medical right, from the master data's medical_right_type_list that SplashActivity
 * keeps in the local database, in the user's language.
 */
public class MedicalRightInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMedicalRightInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_right_info);
        // The database stays open only for the one query and is closed before any view work. The
        // names are iterated after close, so they must already be held in the returned list.
        DBAdapter db = new DBAdapter(this);
        List<String> nameList = db.getAllMedicalRightName(StoreData.with(this).getUserLanguage());
        db.close();
        // An empty list leaves the container empty; no empty-state text is added.
        for (String name : nameList) {
            TextView textView = new TextView(this);
            textView.setText(name);
            binding.llMedicalRightType.addView(textView);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
