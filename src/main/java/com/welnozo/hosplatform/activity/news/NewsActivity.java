/*
 * Fetches hospital news once when the screen opens and lists each item in two lines. The reply's
 * status flag decides between building rows and showing the server's message. Transport failures
 * show the network dialog and a token expiry shows the duplicate-login dialog, each after the
 * spinner is dismissed.
 */
package com.welnozo.hosplatform.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityNewsBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Hospital news screen, opened from the home menu item NEWS. Lists the news system/news gives: the
 * title, then the date and the text.
 */
public class NewsActivity extends AppCompatActivity {

    private ActivityNewsBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        // Built before loadNews at the end of onCreate, because that method shows it at once.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadNews();
    }

    private void loadNews() {
        hud.show();
        new SystemConnectionManager(this, true).callGetNews(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                NewsResponse res = (NewsResponse) response;
                // A reply with status false shows its message and leaves the list unset.
                if (!res.isStatus()) {
                    new ScbAlert(NewsActivity.this).alertWithMessageDialog(res.getMessage());
                    return;
                }
                // The detail joins the creation date and the text with a newline: date D and text
                // T show as D above T. A null among them prints as the word null, while a null
                // title shows empty.
                List<Map<String, String>> rows = new ArrayList<>();
                for (NewsResponse.NewsModel news : res.getNewsModelList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", news.getTitle());
                    row.put("detail", news.getCreateDate() + "\n" + news.getDetail());
                    rows.add(row);
                }
                // The from array has to name the same keys that were put into each row map.
                binding.lvNews.setAdapter(new SimpleAdapter(NewsActivity.this, rows, android.R.layout.simple_list_item_2,
                        new String[]{"title", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable error) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String errorMsg) {
                hud.dismiss();
                new Utility(NewsActivity.this).showDuplicateLoginDialog(errorMsg);
            }

            @Override
            public void onRequestError(String msg) {
                hud.dismiss();
                new ScbAlert(NewsActivity.this).alertWithMessageDialog(msg);
            }
        });
    }

    /**
     * Shared by the three transport-failure callbacks: it hides the spinner and then shows the
     * generic network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(NewsActivity.this).networkErrorDialog();
    }
}
