/*
 * Keeps two final views, an ImageView and a ListView, passed positionally by a subclass and stored
 * after ViewDataBinding is initialised.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ListView lvNews;
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        ListView lvNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.lvNews = lvNews;
    }
}
