/*
 * Declares the nine view references of the custom_menu_type_3 layout, which are a root plus two
 * sets of container, background, blur view and name, along with the static inflate and bind entry
 * points. Overloads without a component take the library's default component and forward to
 * deprecated overloads that call inflateInternal or bind with the layout id.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

public abstract class CustomMenuType3Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout customMenuType3;
    @NonNull
    public final ImageView imgBackground1;
    @NonNull
    public final ImageView imgBackground2;
    /**
     * The sw720dp subclass passes null for both blur fields.
     */
    @NonNull
    public final BlurImageView imgBlurTrans1;
    @NonNull
    public final BlurImageView imgBlurTrans2;
    @NonNull
    public final RelativeLayout rlMenu1;
    @NonNull
    public final RelativeLayout rlMenu2;
    @NonNull
    public final TextView tvMenuName1;
    @NonNull
    public final TextView tvMenuName2;
    /**
     * Each argument is stored as given, in alphabetical parameter order. The sw720dp subclass
     * passes 0 for _localFieldCount.
     */
    protected CustomMenuType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout customMenuType3, ImageView imgBackground1, ImageView imgBackground2,
        BlurImageView imgBlurTrans1, BlurImageView imgBlurTrans2, RelativeLayout rlMenu1,
        RelativeLayout rlMenu2, TextView tvMenuName1, TextView tvMenuName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMenuType3 = customMenuType3;
        this.imgBackground1 = imgBackground1;
        this.imgBackground2 = imgBackground2;
        this.imgBlurTrans1 = imgBlurTrans1;
        this.imgBlurTrans2 = imgBlurTrans2;
        this.rlMenu1 = rlMenu1;
        this.rlMenu2 = rlMenu2;
        this.tvMenuName1 = tvMenuName1;
        this.tvMenuName2 = tvMenuName2;
    }

    @NonNull
    public static CustomMenuType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lets callers skip supplying one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, a non-null root only
        // supplies layout params.
        return ViewDataBinding.<CustomMenuType3Binding>inflateInternal(inflater, R.layout.custom_menu_type_3, root, attachToRoot, component);
    }

    @NonNull
    public static CustomMenuType3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomMenuType3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so no parent is involved.
        return ViewDataBinding.<CustomMenuType3Binding>inflateInternal(inflater, R.layout.custom_menu_type_3, null, false, component);
    }

    @NonNull
    public static CustomMenuType3Binding bind(@NonNull View view) {
        // Binds to an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomMenuType3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the binding that ViewDataBinding's bind builds for custom_menu_type_3
        // on this view.
        return (CustomMenuType3Binding)bind(component, view, R.layout.custom_menu_type_3);
    }
}
