/*
 * Offers gallery, camera and cancel as three buttons of a bound layout that is inflated in
 * onCreate. A listener set through setOnSelectMenuListener receives each choice. The listener can
 * be set before or after show(), because every click reads the field at tap time.
 */
package com.welnozo.hosplatform.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.DialogImageTargetBinding;

/**
 * Asks where a picture comes from: gallery or camera. Each choice is handed to the listener
 * together with this dialog, and the listener decides whether to dismiss it.
 */
public class AttachImageDialog extends Dialog {

    /**
     * May be null. Each click checks it first, so until a listener is set a tap does nothing,
     * except that cancel still dismisses.
     */
    private OnSelectMenuListener onSelectMenuListener;

    public AttachImageDialog(Context context) {
        super(context);
    }

    public void setOnSelectMenuListener(OnSelectMenuListener onSelectMenuListener) {
        this.onSelectMenuListener = onSelectMenuListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, then set as the content view. The no-title
        // request above has to come first.
        DialogImageTargetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_image_target, null, false);
        setContentView(binding.getRoot());

        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery and camera leave the dialog open. The listener gets the dialog so that
                // it can dismiss it after acting on the choice.
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onGallery(AttachImageDialog.this);
                }
            }
        });
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onCamera(AttachImageDialog.this);
                }
            }
        });
        // Cancel always closes the dialog, then tells the listener.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so onCancel always sees a dialog that is already
                // closing.
                dismiss();
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onCancel(AttachImageDialog.this);
                }
            }
        });
    }

    /**
     * The callbacks run from button click handlers on the main thread.
     */
    public interface OnSelectMenuListener {

        void onGallery(AttachImageDialog dialog);

        void onCamera(AttachImageDialog dialog);

        void onCancel(AttachImageDialog dialog);
    }
}
