package com.welnozo.hosplatform.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.constant.MessageConstant;
import com.welnozo.hosplatform.dialog.TwoButtonDialog;

/**
 * The app's message dialogs. Each alert method shows one dialog at once; the listeners may be set
 * before or after it, since they are read when a button is tapped. Either button closes the
 * dialog before its listener runs.
 */
public class ScbAlert {

    private Context mContext;
    private boolean cancelable = true;
    private OnOkClickListener onOkClickListener;
    private OnCancelClickListener onCancelClickListener;

    public ScbAlert(Context context) {
        mContext = context;
    }

    /**
     * Applies to the dialogs shown after this call.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void networkErrorDialog() {
        showDialog(MessageConstant.NETWORK_ERROR, mContext.getString(R.string.btn_ok_th), "");
    }

    public void alertWithMessageDialog(String message) {
        showDialog(message, mContext.getString(R.string.btn_ok_th), "");
    }

    /**
     * The session is gone, so the dialog can only be left through OK.
     */
    public void alertDuplicateLoginDialog(String message, String okText) {
        cancelable = false;
        showDialog(message, okText, "");
    }

    /**
     * The cancel button shows only when cancelText is not empty.
     */
    public void alertDialogWithAction(String message, String okText, String cancelText) {
        showDialog(message, okText, cancelText);
    }

    public void alertTwoButtonDialogWithAction(String message, String okText, String cancelText) {
        showDialog(message, okText, cancelText);
    }

    /**
     * Explains a permission before the system prompt; OK is expected to request it.
     */
    public void alertTwoButtonDialogWithActionPermission(String message, String okText, String cancelText) {
        showDialog(message, okText, cancelText);
    }

    private void showDialog(String message, String okText, String cancelText) {
        // A screen that is closing can no longer show a window.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        final TwoButtonDialog dialog = new TwoButtonDialog(mContext, message, cancelText, okText);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_button);
        dialog.setCancelable(cancelable);
        dialog.show();
        if (cancelText == null || cancelText.isEmpty()) {
            dialog.btnCancel.setVisibility(View.GONE);
        }
        dialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(view);
                }
            }
        });
        dialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick(view);
                }
            }
        });
    }

    public interface OnOkClickListener {
        void onOkClick(View view);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }
}
