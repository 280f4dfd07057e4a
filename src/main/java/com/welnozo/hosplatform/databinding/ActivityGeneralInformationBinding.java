/*
 * Holds final references to an ImageView and a ListView from one layout. A subclass finds both
 * views and passes them to the protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeneralInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ListView lvGeneralInformation;
    /**
     * The ImageView comes first and the ListView second, and the subclass must pass them in that
     * order.
     */
    protected ActivityGeneralInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        ListView lvGeneralInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.lvGeneralInformation = lvGeneralInformation;
    }
}
