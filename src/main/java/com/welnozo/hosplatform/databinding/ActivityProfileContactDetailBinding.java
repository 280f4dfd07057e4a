/*
 * Holds the contact detail screen's back image, RecyclerView, and name and relation text views as
 * public final fields. The constructor forwards the root and local field count to ViewDataBinding,
 * then stores each view so activity code can reach it directly.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProfileContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textRelation;
    protected ActivityProfileContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        RecyclerView recyclerView2,
        TextView textName,
        TextView textRelation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.recyclerView2 = recyclerView2;
        this.textName = textName;
        this.textRelation = textRelation;
    }
}
