/*
 * Declares the view references of the custom_menu_type_4 layout, which are a root, a frame and
 * three sets of container, background, blur view and name, plus the static entry points that
 * inflate or attach that layout. Each overload without a component fetches the library's default
 * component and forwards to a deprecated overload that calls inflateInternal or bind with the
 * layout id. Subclasses fill the final fields once through the protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
public abstract class CustomMenuType4Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout customMenuType4;
    @NonNull
    public final FrameLayout frameItem;
    @NonNull
    public final ImageView imgBackground1;
    @NonNull
    public final ImageView imgBackground2;
    @NonNull
    public final ImageView imgBackground3;
    /**
     * This field is null in the sw720dp subclass, as are imgBlurTrans2 and imgBlurTrans3.
     */
    @NonNull
    public final BlurImageView imgBlurTrans1;
    @NonNull
    public final BlurImageView imgBlurTrans2;
    @NonNull
    public final BlurImageView imgBlurTrans3;
    @NonNull
    public final RelativeLayout rlMenu1;
    @NonNull
    public final RelativeLayout rlMenu2;
    @NonNull
    public final RelativeLayout rlMenu3;
    @NonNull
    public final TextView tvMenuName1;
    @NonNull
    public final TextView tvMenuName2;
    @NonNull
    public final TextView tvMenuName3;
    /**
     * Fourteen views arrive in alphabetical order by field name and are stored unchanged.
     * _localFieldCount goes to ViewDataBinding, and the sw720dp subclass passes 0.
     */
    protected CustomMenuType4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout customMenuType4, FrameLayout frameItem, ImageView imgBackground1,
        ImageView imgBackground2, ImageView imgBackground3, BlurImageView imgBlurTrans1,
        BlurImageView imgBlurTrans2, BlurImageView imgBlurTrans3, RelativeLayout rlMenu1,
        RelativeLayout rlMenu2, RelativeLayout rlMenu3, TextView tvMenuName1, TextView tvMenuName2,
        TextView tvMenuName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMenuType4 = customMenuType4;
        this.frameItem = frameItem;
        this.imgBackground1 = imgBackground1;
        this.imgBackground2 = imgBackground2;
        this.imgBackground3 = imgBackground3;
        this.imgBlurTrans1 = imgBlurTrans1;
        this.imgBlurTrans2 = imgBlurTrans2;
        this.imgBlurTrans3 = imgBlurTrans3;
        this.rlMenu1 = rlMenu1;
        this.rlMenu2 = rlMenu2;
        this.rlMenu3 = rlMenu3;
        this.tvMenuName1 = tvMenuName1;
        this.tvMenuName2 = tvMenuName2;
        this.tvMenuName3 = tvMenuName3;
    }

    @NonNull
    public static CustomMenuType4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers can omit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false and a non-null root,
        // only root's layout params are used.
        return ViewDataBinding.<CustomMenuType4Binding>inflateInternal(inflater, R.layout.custom_menu_type_4, root, attachToRoot, component);
    }

    @NonNull
    public static CustomMenuType4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false attaches nothing.
        return ViewDataBinding.<CustomMenuType4Binding>inflateInternal(inflater, R.layout.custom_menu_type_4, null, false, component);
    }

    @NonNull
    public static CustomMenuType4Binding bind(@NonNull View view) {
        // Wraps an already inflated view; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomMenuType4Binding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind builds the binding for custom_menu_type_4 on the view, and the
        // cast narrows it to this type.
        return (CustomMenuType4Binding)bind(component, view, R.layout.custom_menu_type_4);
    }
}
