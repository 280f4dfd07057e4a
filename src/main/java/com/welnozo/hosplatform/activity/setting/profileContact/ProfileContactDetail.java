/*
 * Shows one contact person passed in the launching Intent: the name and relation go into text
 * views and the phone numbers into a RecyclerView through PhoneNumberAdapter. onCreate reads the
 * parcelable first, sets up the list and then binds the data, and the back image finishes the
 * screen.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityProfileContactDetailBinding;

public class ProfileContactDetail extends AppCompatActivity implements View.OnClickListener {
    ActivityProfileContactDetailBinding binding;
    private PhoneNumberAdapter phonenumberAdapter;
    /**
     * Set only from the "person" extra in onCreate, before anything reads it.
     */
    ContactInformationModel contact;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_contact_detail);
        // The caller must put a ContactInformationModel under the key "person". Without it, contact
        // is null and setListphoneNumber throws.
        contact = getIntent().getParcelableExtra("person");
        hud = KProgressHUD.create(ProfileContactDetail.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(this);

        // The layout manager is set before the adapter is attached in setListphoneNumber.
        initialEvent();
        setListphoneNumber();
    }

    private void initialEvent() {
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(ProfileContactDetail.this));
    }

    private void setListphoneNumber() {
        binding.textName.setText(contact.getPerson_name());
        binding.textRelation.setText(contact.getPerson_relation());
        // The phone list comes straight from the parcel as rebuilt by readArrayList in the model,
        // and the adapter gets the application context rather than this activity.
        phonenumberAdapter = new PhoneNumberAdapter(contact.getPhoneNumberList() , getApplicationContext());
        binding.recyclerView2.setAdapter(phonenumberAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only imgBack uses this listener, so every other id is ignored.
        switch (v.getId()){
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
