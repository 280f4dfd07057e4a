/*
 * Base binding for one home-menu tile. It holds the tile's three views as final fields: the
 * background image, the container and the name text. The subclass constructor fills them, so
 * callers reach the views directly after inflation, without any lookup.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetHomeMenu2xNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final TextView tvName;
    /**
     * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 because this
     * layout observes no variables.
     */
    protected WidgetHomeMenu2xNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBackground,
        RelativeLayout rlMenu,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.rlMenu = rlMenu;
        this.tvName = tvName;
    }
}
