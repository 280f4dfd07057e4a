/*
 * Keeps final, typed references to an ImageView, a TextView and a WebView from one inflated
 * layout, so callers reach them without lookups.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebsiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wvWebsite;
    /**
     * A subclass finds and casts the three views and passes them in here once; the fields never
     * change afterwards.
     */
    protected ActivityWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        TextView tvTitle,
        WebView wvWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.wvWebsite = wvWebsite;
    }
}
