/*
 * Shows the signed-in patient's contact people in a list and reloads them each time the screen
 * comes to the front. onResume registers a receiver for "OPEN_NEW_ACTIVITY" broadcasts, sets up
 * the RecyclerView and fetches the profile through SystemConnectionManager, and onPause
 * unregisters the receiver so each registration has a matching removal. A 200 response with a
 * non-empty contact list replaces the adapter. Every error callback dismisses the shared spinner
 * and shows either a message dialog, a duplicate-login dialog or a network-error dialog.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityProfileContactBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileContactActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityProfileContactBinding binding;
    private ProfileContactListAdapter profileContactListAdapter;
    private KProgressHUD hud;
    private String currentAddress;
    /**
     * Created once in onCreate and registered and unregistered in onResume/onPause pairs.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_contact);
        // One spinner serves every fetch; each callback path must dismiss it or it stays on
        // screen.
        hud = KProgressHUD.create(ProfileContactActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(this);

        // Any matching broadcast starts HomeActivity on top; this screen is not finished, so it
        // stays on the back stack.
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intent1 = new Intent(ProfileContactActivity.this, HomeActivity.class);
                startActivity(intent1);
            }
        };

        // Only intents with this action reach the receiver, so senders must use the same string.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

    }

    /**
     * Called on every resume, so a new layout manager replaces the old one each time.
     */
    private void initialEvent() {
        binding.listView1Contact.setHasFixedSize(true);
        binding.listView1Contact.setLayoutManager(new LinearLayoutManager(ProfileContactActivity.this));
    }

    /**
     * A fresh adapter is built for each successful fetch, so the list shows only the latest
     * response.
     */
    private void setContactProfileList(List<ContactInformationModel> contactInformation) {
        profileContactListAdapter = new ProfileContactListAdapter(contactInformation, ProfileContactActivity.this);
        binding.listView1Contact.setAdapter(profileContactListAdapter);
    }

    /**
     * The profile is fetched again on every resume. The spinner shown here is dismissed in
     * onResponse, before the result is checked, and on every error path.
     */
    private void initContact() {
        hud.show();
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(ProfileContactActivity.this, true);
        systemConnectionManager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onTokenExpire(String msg) {
                hud.dismiss();
                new Utility(ProfileContactActivity.this).showDuplicateLoginDialog(msg);
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failure, a null error body and an error body all end in the same
                // network-error dialog through lossConnection.
                lossConnection();
            }

            @Override
            public void onRequestError(String msg) {
                hud.dismiss();
                new ScbAlert(ProfileContactActivity.this).alertWithMessageDialog(msg);
            }

            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    // The cast assumes callGetPatientProfile delivers a ProfileResponse; any other
                    // type throws ClassCastException.
                    ProfileResponse profileResponse = (ProfileResponse) response;
                    // Any other code leaves the current list on screen and shows no message.
                    if (profileResponse.getCode() == 200) {
                        List<ContactInformationModel> contactInformationModels = profileResponse.getProfileModel().getContactInformation();
                        // A null or empty list skips the update, so a list that had two contacts
                        // on the last resume still shows those two if the new response has none.
                        if(contactInformationModels != null && contactInformationModels.size() > 0) {
                            setContactProfileList(contactInformationModels);
                        }
                    }
                }
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                lossConnection();
            }
        });
    }

    /**
     * Shared by the onFailure, onBodyErrorIsNull and onBodyError paths.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void toDetailProfileContact(){
        Intent intent = new Intent(ProfileContactActivity.this, ProfileContactDetail.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back image has this activity as its click listener, so other ids fall through.
        switch (v.getId()){
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Broadcasts are received only while the screen is between onResume and onPause.
        registerReceiver(mReceiver, mIntentFilter);
        initialEvent();
        initContact();
    }

    @Override
    protected void onPause() {

        // The receiver is kept, so onResume registers it again.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }


}
