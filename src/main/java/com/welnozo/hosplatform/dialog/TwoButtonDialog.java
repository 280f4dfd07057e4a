package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welnozo.hosplatform.R;

/**
 * Message with two buttons. The caller sets the content view (R.layout.dialog_two_button) before
 * show(); the views are looked up when show() creates the dialog, and the caller then wires the
 * buttons. The left button is btnCancel and the right one btnOk, labelled in that order.
 */
public class TwoButtonDialog extends Dialog {

    public TextView btnOk;
    public TextView btnCancel;
    private String message;
    private String leftText;
    private String rightText;

    public TwoButtonDialog(Context context, String message, String leftText, String rightText) {
        super(context);
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvMsg = findViewById(R.id.tv_msg);
        btnCancel = findViewById(R.id.btn_cancel);
        btnOk = findViewById(R.id.btn_ok);
        tvMsg.setText(message);
        btnCancel.setText(leftText);
        btnOk.setText(rightText);
    }
}
