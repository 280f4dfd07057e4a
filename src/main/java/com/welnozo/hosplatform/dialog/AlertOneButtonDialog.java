package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

/**
 * Message with one button. The caller sets the content view (R.layout.dialog_alert_one_button)
 * before show() and then gives btnCloseDialog its click listener.
 */
public class AlertOneButtonDialog extends Dialog {

    public TextView btnCloseDialog;
    private String message;
    private String buttonText;

    public AlertOneButtonDialog(Context context, String message, String buttonText) {
        super(context);
        this.message = message;
        this.buttonText = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvMsg = findViewById(R.id.tv_msg);
        btnCloseDialog = findViewById(R.id.btn_ok);
        tvMsg.setText(message);
        btnCloseDialog.setText(buttonText);
    }
}
