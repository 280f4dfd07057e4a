/*
 * Holds the contact screen's back image and contact RecyclerView as public final fields, set once
 * by the constructor after ViewDataBinding has stored the root and local field count.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProfileContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView listView1Contact;
    protected ActivityProfileContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        RecyclerView listView1Contact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.listView1Contact = listView1Contact;
    }
}
