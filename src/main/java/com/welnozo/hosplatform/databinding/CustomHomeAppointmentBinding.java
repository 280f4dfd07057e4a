/*
 * Gives typed access to each view in the custom_home_appointment layout, plus static factories
 * that create a binding by inflating that layout or by attaching to a view tree already inflated
 * from it. Every factory ends in a ViewDataBinding helper called with
 * R.layout.custom_home_appointment. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so each instance is a subclass
 * object that hands its resolved views to the protected constructor.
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

import com.welnozo.hosplatform.R;

/**
 * Abstract, so the inflate and bind methods return a subclass object typed as this class.
 */
public abstract class CustomHomeAppointmentBinding extends ViewDataBinding {
  /**
   * Each public final field below is assigned once, in the constructor, and keeps one view of the
   * inflated layout for direct access.
   */
  @NonNull
  public final RelativeLayout customHomeAppointment;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgAppointmentBackground;

  @NonNull
  public final ImageView imgAppointmentIcon;

  @NonNull
  public final ImageView imgCircleMarker;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView lblAppointment;

  @NonNull
  public final TextView lblTopAppointment;

  @NonNull
  public final RelativeLayout rlBottomAppointment;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlNonAppointment;

  @NonNull
  public final RelativeLayout rlNonBottom;

  @NonNull
  public final RelativeLayout rlNonTop;

  @NonNull
  public final RelativeLayout rlReminderAppointment;

  @NonNull
  public final RelativeLayout rlTopAppointment;

  @NonNull
  public final TextView tvAppointmentTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaytitle;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvNonAppointment;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are matched to fields by position. A caller that swaps two arguments of the same type
   * gets those two fields silently crossed.
   */
  protected CustomHomeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout customHomeAppointment, ImageView imgAppointment,
      ImageView imgAppointmentBackground, ImageView imgAppointmentIcon, ImageView imgCircleMarker,
      ImageView imgClock, ImageView imgMarker, TextView lblAppointment, TextView lblTopAppointment,
      RelativeLayout rlBottomAppointment, RelativeLayout rlDateTime, RelativeLayout rlMarker,
      RelativeLayout rlNonAppointment, RelativeLayout rlNonBottom, RelativeLayout rlNonTop,
      RelativeLayout rlReminderAppointment, RelativeLayout rlTopAppointment,
      TextView tvAppointmentTitle, TextView tvDay, TextView tvDaytitle, TextView tvHead,
      TextView tvLocationAddress, TextView tvMonthYear, TextView tvNonAppointment,
      TextView tvTime) {
    // The base constructor receives the component, the root view and the number of observable
    // local fields to track. The fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.customHomeAppointment = customHomeAppointment;
    this.imgAppointment = imgAppointment;
    this.imgAppointmentBackground = imgAppointmentBackground;
    this.imgAppointmentIcon = imgAppointmentIcon;
    this.imgCircleMarker = imgCircleMarker;
    this.imgClock = imgClock;
    this.imgMarker = imgMarker;
    this.lblAppointment = lblAppointment;
    this.lblTopAppointment = lblTopAppointment;
    this.rlBottomAppointment = rlBottomAppointment;
    this.rlDateTime = rlDateTime;
    this.rlMarker = rlMarker;
    this.rlNonAppointment = rlNonAppointment;
    this.rlNonBottom = rlNonBottom;
    this.rlNonTop = rlNonTop;
    this.rlReminderAppointment = rlReminderAppointment;
    this.rlTopAppointment = rlTopAppointment;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvDay = tvDay;
    this.tvDaytitle = tvDaytitle;
    this.tvHead = tvHead;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMonthYear = tvMonthYear;
    this.tvNonAppointment = tvNonAppointment;
    this.tvTime = tvTime;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the new layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout id with the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<CustomHomeAppointmentBinding>inflateInternal(inflater, R.layout.custom_home_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component. The result is attached nowhere until the
   * caller adds it.
   */
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false make this the same as the three-argument inflate with
    // no root.
    return ViewDataBinding.<CustomHomeAppointmentBinding>inflateInternal(inflater, R.layout.custom_home_appointment, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_home_appointment, using the default component.
   */
  public static CustomHomeAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this type.
    return (CustomHomeAppointmentBinding)bind(component, view, R.layout.custom_home_appointment);
  }
}
