/*
 * Declares the view references of the custom_menu_type_2 layout and the static entry points that
 * inflate or attach that layout. Each inflate overload without a component fetches the library's
 * default component and forwards to its deprecated twin, which calls inflateInternal with the
 * layout id; bind takes the same two-step path. A concrete subclass supplies the views through the
 * protected constructor, which sets each final field once.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

/**
 * Abstract, so a concrete subclass supplies the views.
 */
public abstract class CustomMenuType2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout customMenuType2;
    @NonNull
    public final ImageView imgBackground1;
    @NonNull
    public final ImageView imgBackground2;
    /**
     * The sw720dp subclass passes null for this field and for imgBlurTrans2, because its id table
     * lists no blur views.
     */
    @NonNull
    public final BlurImageView imgBlurTrans1;
    @NonNull
    public final BlurImageView imgBlurTrans2;
    @NonNull
    public final ImageView imgCircleMarker;
    @NonNull
    public final ImageView imgMarker;
    @NonNull
    public final TextView lblNoneQueue;
    @NonNull
    public final TextView lblQueueNo;
    @NonNull
    public final TextView lblWaiting;
    @NonNull
    public final LinearLayout llNoneQueue;
    @NonNull
    public final LinearLayout llQueueLocation;
    @NonNull
    public final RelativeLayout rlMarker;
    @NonNull
    public final RelativeLayout rlMenu1;
    @NonNull
    public final RelativeLayout rlMenu2;
    @NonNull
    public final RelativeLayout rlQueue;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMenuName1;
    @NonNull
    public final TextView tvMenuName2;
    @NonNull
    public final TextView tvQueueNo;
    @NonNull
    public final TextView tvWaiting;
    /**
     * Parameters arrive in alphabetical order of field name. _localFieldCount sizes
     * ViewDataBinding's table of observed fields, and the sw720dp subclass passes 0.
     */
    protected CustomMenuType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout customMenuType2, ImageView imgBackground1, ImageView imgBackground2,
        BlurImageView imgBlurTrans1, BlurImageView imgBlurTrans2, ImageView imgCircleMarker,
        ImageView imgMarker, TextView lblNoneQueue, TextView lblQueueNo, TextView lblWaiting,
        LinearLayout llNoneQueue, LinearLayout llQueueLocation, RelativeLayout rlMarker,
        RelativeLayout rlMenu1, RelativeLayout rlMenu2, RelativeLayout rlQueue,
        TextView tvLocation, TextView tvMenuName1, TextView tvMenuName2, TextView tvQueueNo,
        TextView tvWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMenuType2 = customMenuType2;
        this.imgBackground1 = imgBackground1;
        this.imgBackground2 = imgBackground2;
        this.imgBlurTrans1 = imgBlurTrans1;
        this.imgBlurTrans2 = imgBlurTrans2;
        this.imgCircleMarker = imgCircleMarker;
        this.imgMarker = imgMarker;
        this.lblNoneQueue = lblNoneQueue;
        this.lblQueueNo = lblQueueNo;
        this.lblWaiting = lblWaiting;
        this.llNoneQueue = llNoneQueue;
        this.llQueueLocation = llQueueLocation;
        this.rlMarker = rlMarker;
        this.rlMenu1 = rlMenu1;
        this.rlMenu2 = rlMenu2;
        this.rlQueue = rlQueue;
        this.tvLocation = tvLocation;
        this.tvMenuName1 = tvMenuName1;
        this.tvMenuName2 = tvMenuName2;
        this.tvQueueNo = tvQueueNo;
        this.tvWaiting = tvWaiting;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false and a non-null
     * root, root only supplies layout params.
     */
    @NonNull
    public static CustomMenuType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes only the return type; inflateInternal returns whatever binding
        // the library builds for custom_menu_type_2.
        return ViewDataBinding.<CustomMenuType2Binding>inflateInternal(inflater, R.layout.custom_menu_type_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static CustomMenuType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the layout's root params are not resolved against any parent.
        return ViewDataBinding.<CustomMenuType2Binding>inflateInternal(inflater, R.layout.custom_menu_type_2, null, false, component);
    }

    /**
     * Meant for a view already inflated from custom_menu_type_2; nothing is inflated here.
     */
    @NonNull
    public static CustomMenuType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomMenuType2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind builds the binding for this layout id on the given view, and the
        // cast narrows it to this type.
        return (CustomMenuType2Binding)bind(component, view, R.layout.custom_menu_type_2);
    }
}
