/*
 * Displays the extra text passed by JourneySlipDetailActivity under the MORE_INFO key, with a back
 * button that closes the screen. onCreate reads the extra, wires the button and then sets the
 * text.
 */
package com.welnozo.hosplatform.activity.queue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityQueueInfoBinding;

public class QueueInfoActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityQueueInfoBinding binding;
    /**
     * Read once in onCreate and shown unchanged. getString returns null for a missing key, so the
     * text view is then given null.
     */
    String moreInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_queue_info);
        getExtras();
        initialEvent();
        setViewUI();
    }

    private void getExtras() {
        Bundle b = getIntent().getExtras();
        moreInfo = b.getString("MORE_INFO");
    }

    private void setViewUI() {
        binding.tvMoreInfo.setText(moreInfo);
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.imgBack:
                finish();
                break;
        }

    }
}
