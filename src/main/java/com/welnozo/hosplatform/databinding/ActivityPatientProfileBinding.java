/*
 * Holds the profile screen's back and setting images, its ViewPager and two page indicators as
 * public final fields, so activity code reaches them without lookups. The constructor forwards the
 * root and local field count to ViewDataBinding, then stores each view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;

public abstract class ActivityPatientProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final InkPageIndicator indicator;
    @NonNull
    public final ViewPager pagerFragment;
    /**
     * tabs and indicator share the InkPageIndicator type; the Impl fills them from different
     * slots, 3 and 5.
     */
    @NonNull
    public final InkPageIndicator tabs;
    protected ActivityPatientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        ImageView imgSetting,
        InkPageIndicator indicator,
        ViewPager pagerFragment,
        InkPageIndicator tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.indicator = indicator;
        this.pagerFragment = pagerFragment;
        this.tabs = tabs;
    }
}
