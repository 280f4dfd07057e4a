/*
 * Gives typed access to the views of the custom_home_queue layout and static ways to obtain a
 * binding for it. The binding comes either from fresh inflation of R.layout.custom_home_queue or
 * from an existing view inflated from that layout. Component-less overloads substitute
 * DataBindingUtil.getDefaultComponent() and delegate. Instances are subclass objects, such as
 * CustomHomeQueueBindingSw600dpImpl, which resolve the views and pass them to the protected
 * constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Abstract, so instances come from subclasses that locate the views and call the protected
 * constructor.
 */
public abstract class CustomHomeQueueBinding extends ViewDataBinding {
  /**
   * Every field below is final and set once in the constructor. It holds one view of the queue
   * layout for direct access.
   */
  @NonNull
  public final FrameLayout customHomeQueue;

  @NonNull
  public final ImageView imgCircleMarker;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgNoQueue;

  @NonNull
  public final ImageView imgQueueBackground;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final TextView lblWaiting;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LinearLayout llNonQueue;

  @NonNull
  public final LinearLayout llServiceLocation;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlMonitorQueue;

  @NonNull
  public final TextView titlemarker;

  @NonNull
  public final TextView tvNonQueue;

  @NonNull
  public final TextView tvQueueNo;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Arguments are stored by position into the same-named fields. Two swapped views of the same
   * type would be assigned to each other's fields without any error.
   */
  protected CustomHomeQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customHomeQueue, ImageView imgCircleMarker, ImageView imgMarker,
      ImageView imgNoQueue, ImageView imgQueueBackground, TextView lblQueueNo,
      TextView lblWaiting, LinearLayout llBottomLine, LinearLayout llNonQueue,
      LinearLayout llServiceLocation, RelativeLayout rlMarker, RelativeLayout rlMonitorQueue,
      TextView titlemarker, TextView tvNonQueue, TextView tvQueueNo, TextView tvServiceLocation,
      TextView tvWaiting) {
    // The superclass must be initialised with the component, root and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.customHomeQueue = customHomeQueue;
    this.imgCircleMarker = imgCircleMarker;
    this.imgMarker = imgMarker;
    this.imgNoQueue = imgNoQueue;
    this.imgQueueBackground = imgQueueBackground;
    this.lblQueueNo = lblQueueNo;
    this.lblWaiting = lblWaiting;
    this.llBottomLine = llBottomLine;
    this.llNonQueue = llNonQueue;
    this.llServiceLocation = llServiceLocation;
    this.rlMarker = rlMarker;
    this.rlMonitorQueue = rlMonitorQueue;
    this.titlemarker = titlemarker;
    this.tvNonQueue = tvNonQueue;
    this.tvQueueNo = tvQueueNo;
    this.tvServiceLocation = tvServiceLocation;
    this.tvWaiting = tvWaiting;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated layout is
   * added to root or only takes root's layout parameters.
   */
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.custom_home_queue with the caller's component and returns
    // the binding typed as this class.
    return ViewDataBinding.<CustomHomeQueueBinding>inflateInternal(inflater, R.layout.custom_home_queue, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned root view has no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and attachToRoot false.
    return ViewDataBinding.<CustomHomeQueueBinding>inflateInternal(inflater, R.layout.custom_home_queue, null, false, component);
  }

  /**
   * Binds a view that was already inflated from custom_home_queue, using the default component.
   */
  public static CustomHomeQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to CustomHomeQueueBinding.
    return (CustomHomeQueueBinding)bind(component, view, R.layout.custom_home_queue);
  }
}
