package com.welnozo.hosplatform.custom.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;

/**
 * One home menu tile. The subclass picks the layout for the menu type; this class inflates it,
 * loads the menu image into the background and puts the menu name on the name label, where the
 * layout has them.
 */
public abstract class HomeMenuView extends FrameLayout {

    protected ViewDataBinding binding;

    public HomeMenuView(@NonNull Context context, @NonNull MenuModel menu) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(menu.getType()), this, false);
        // Added with the layout's own params, so the margins getSpaceMargin reads are kept.
        addView(binding.getRoot());

        ImageView background = getBackgroundImageView(binding);
        if (background != null) {
            Glide.with(context).load(menu.getImage_url()).into(background);
        }
        TextView name = getNameTextView(binding);
        if (name != null) {
            name.setText(menu.getName());
        }
    }

    protected abstract int getLayoutId(@NonNull String type);

    @Nullable
    protected abstract ImageView getBackgroundImageView(ViewDataBinding binding);

    @Nullable
    protected abstract TextView getNameTextView(ViewDataBinding binding);

    public abstract void setAppointment(LastAppointmentModel appointment);

    public abstract void setNoAppointment();

    public abstract void setQueue(LastQueueModel queue);

    public abstract void setNoQueue();

    public abstract void setAppointmentEnabled(boolean appointmentEnabled);

    public abstract void setShowName(boolean showName);

    public abstract int getSpaceMargin();
}
