/*
 * Shows the terms and conditions fetched from the server, lets the user tick a checkbox, and posts
 * the acceptance before moving on to the tutorial screen. onCreate shows a spinner and requests
 * the terms. The success callback stores the returned version and renders the HTML. This activity
 * is the image getter, so each embedded image starts as a placeholder and a background LoadImage
 * task swaps the real image in. Tapping the two check images flips isCheckTerm and the accept
 * button's enabled state. Accepting sends the device id, user id and stored termVersion; on
 * success a flag is saved, TutorialActivity starts and this screen finishes.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.databinding.ActivityTermsBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.TermsModel;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TermsActivity extends AppCompatActivity implements Html.ImageGetter , View.OnClickListener{

    private static final String TAG = "TestImageGetter";
    private static final String VIEW_NAME = "TermsCondition";
    private ActivityTermsBinding binding;
    private KProgressHUD hud;
    /**
     * Version reported by the terms response. It stays empty until that response arrives and is
     * sent unchanged with the acceptance.
     */
    private String termVersion = "";
    /**
     * Mirrors which check image is visible; the accept branch of onClick does nothing while this
     * is false.
     */
    private boolean isCheckTerm = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Replaces the main thread's StrictMode policy with one that permits all operations, so
        // disk or network access on this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.initialEvent();
        // loadTerms shows the spinner, so hud must already be created before this call.
        this.loadTerms();
    }

    private void initialEvent() {

        binding.imgCheck.setOnClickListener(this);
        binding.imgUnCheck.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
    }

    /**
     * Puts the screen in the not-accepted state: only the empty checkbox shows, and the accept
     * button is greyed out and disabled so taps on it are not delivered.
     */
    private void unCheckTermState() {
        isCheckTerm = false;
        binding.imgCheck.setVisibility(View.GONE);
        binding.imgUnCheck.setVisibility(View.VISIBLE);
        binding.btnAccept.setBackgroundColor(getResources().getColor(R.color.bg_accept_off));
        binding.btnAccept.setEnabled(false);
    }

    private void checkTermState() {
        isCheckTerm = true;
        binding.imgCheck.setVisibility(View.VISIBLE);
        binding.imgUnCheck.setVisibility(View.GONE);
        binding.btnAccept.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_accept_on));
        binding.btnAccept.setEnabled(true);
    }

    private void loadTerms(){

        // Avoids calling show() again while the spinner is already up.
        if (!hud.isShowing()){
            hud.show();
        }

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, false);
        connectionManager.callTermsCondition(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                // A null result is handled like a network failure instead of rendering empty
                // terms.
                if (object!= null){
                    TermsModel model = (TermsModel) object;
                    termVersion = model.getTermVersion();
                    // Every callback branch dismisses the spinner, either directly or through
                    // showAlertMessage or showLossConnectionDialog, so it never stays up after a
                    // response or error.
                    hud.dismiss();
                    setTermContent(model.getTermCondition());
                }else {
                    showLossConnectionDialog();
                }
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                Utility utility = new Utility(TermsActivity.this);
                utility.showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                showLossConnectionDialog();
            }

            @Override
            public void onBodyErrorIsNull() {
                showLossConnectionDialog();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                showLossConnectionDialog();
            }
        });

    }

    private void setTermContent(String content) {
        // Passing this as the ImageGetter makes Html call getDrawable once for each img tag while
        // parsing; no tag handler is supplied.
        Spanned html = Html.fromHtml(content, this, null);
        binding.tvTerm.setText(html);
    }

    /**
     * Both dialog helpers dismiss the spinner first, so callbacks can route errors here without
     * dismissing it themselves.
     */
    private void showAlertMessage(String message){
        hud.dismiss();
        new ScbAlert(this)
                .alertWithMessageDialog(message);
    }

    private void showLossConnectionDialog() {
        hud.dismiss();
        new ScbAlert(this)
                .networkErrorDialog();
    }

    @Override
    public void onClick(View view) {

        // The two images work as one toggle: tapping the visible checked image unchecks the box,
        // and tapping the visible unchecked image checks it.
        switch (view.getId()){
            case R.id.imgCheck:
               this.unCheckTermState();
                break;
            case R.id.imgUnCheck:
                this.checkTermState();
                break;
            case R.id.btnAccept:

                // Acceptance is sent only while the box is ticked.
                if(isCheckTerm){
                    String apiToken = StoreData.with(this).getApiToken();
                    // When the stored API token is empty, the user id sent is "0"; otherwise it is
                    // the stored user id turned into a string.
                    String userId = "0";
                    if (!apiToken.isEmpty()){
                        userId = String.valueOf(StoreData.with(this).getUserId());
                    }

                    String deviceId = Utility.getDeviceId(this);
                    AcceptTerm acceptTerm = new AcceptTerm(deviceId,userId,termVersion);
                    SystemConnectionManager connectionManager = new SystemConnectionManager(this, true);
                    connectionManager.callAcceptTerm(acceptTerm, new OnCallbackListener() {
                        @Override
                        public void onResponse(Call call, Object object) {
                            // The is_check_terms flag is saved before navigating, and finish()
                            // removes this screen from the back stack.
                            new StoreData(TermsActivity.this).addBoolValue("is_check_terms", true);
                            Intent intent = new Intent(TermsActivity.this, TutorialActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onTokenExpire(String message) {
                            hud.dismiss();
                            Utility utility = new Utility(TermsActivity.this);
                            utility.showDuplicateLoginDialog(message);
                        }

                        @Override
                        public void onRequestError(String message) {
                            showAlertMessage(message);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showLossConnectionDialog();
                        }

                        @Override
                        public void onBodyErrorIsNull() {
                            showLossConnectionDialog();
                        }

                        @Override
                        public void onBodyError(ResponseBody responseBody) {
                            showLossConnectionDialog();
                        }
                    });

                }

                break;
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable d = new LevelListDrawable();
        Drawable drawable = getResources().getDrawable(R.drawable.place_holder_upload);
        d.addLevel(0, 0, drawable);
        d.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        new LoadImage().execute(source, d);

        return d;
    }

    /**
     * Downloads one image per instance off the main thread. params must be the source URL string
     * followed by the placeholder LevelListDrawable, in that order, as getDrawable passes them.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            // Any open or read failure is logged and yields null, and decodeStream also returns
            // null for data it cannot decode; in both cases the placeholder stays.
            try (InputStream is = new URL(source).openStream()) {
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread; a null bitmap leaves level 0 showing.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                // Bounds switch to the bitmap's pixel size. For example, a 400x300 image replaces
                // the placeholder's intrinsic bounds, so the span takes the new size on the next
                // layout.
                mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mDrawable.setLevel(1);

                // Reassign the text so the TextView redraws with the loaded image
                CharSequence t = binding.tvTerm.getText();
                binding.tvTerm.setText(t);
            }
        }
    }
}
