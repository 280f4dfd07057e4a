/*
 * The three texts given to the constructor are held in fields. They are copied into the views only
 * in onCreate, which runs when the dialog is first shown.
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

/**
 * Title, message and one button that closes the dialog. It sets its own content view.
 */
public class AlertOneButtonTwoTextDialog extends Dialog {

    private String title;
    private String message;
    private String buttonText;

    public AlertOneButtonTwoTextDialog(Context context, String title, String message, String buttonText) {
        super(context);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_one_button_two_text);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMsg = findViewById(R.id.tv_msg);
        // The button is a plain TextView found by id. The layout must contain tv_title, tv_msg and
        // btn_ok, or the setText calls below fail on null.
        TextView btnOk = findViewById(R.id.btn_ok);
        tvTitle.setText(title);
        tvMsg.setText(message);
        btnOk.setText(buttonText);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
