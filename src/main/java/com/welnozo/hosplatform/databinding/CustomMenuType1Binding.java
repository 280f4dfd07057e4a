/*
 * Gives typed access to the views of the custom_menu_type_1 layout and factories that obtain such
 * a binding. The binding comes from fresh inflation of R.layout.custom_menu_type_1 or from an
 * already inflated view of it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the two-level helpers in ViewDataBinding.
 * The class is abstract: a subclass such as CustomMenuType1BindingSw600dpImpl resolves the 23
 * views and passes them, in the constructor's parameter order, into the public final fields.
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
 * Abstract; inflate and bind return the subclass object typed as this class.
 */
public abstract class CustomMenuType1Binding extends ViewDataBinding {
  /**
   * Each field below is final and assigned once in the constructor, holding one view of the menu
   * layout.
   */
  @NonNull
  public final RelativeLayout customMenuType1;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCircleMarker;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final ImageView imgMenuIcon2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCustomAppointment;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlNoAppointment;

  @NonNull
  public final RelativeLayout rlNoneBottom;

  @NonNull
  public final RelativeLayout rlNoneTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAppointmentTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvNoneAppointment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeName2;

  /**
   * Parameters map by position to the field of the same name. Several share a type (seven
   * RelativeLayout, eight TextView), so a swapped pair is not caught by the compiler.
   */
  protected CustomMenuType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout customMenuType1, ImageView imgBackground, ImageView imgCircleMarker,
      ImageView imgClock, ImageView imgMarker, ImageView imgMenuIcon, ImageView imgMenuIcon2,
      RelativeLayout rlBottom, RelativeLayout rlCustomAppointment, RelativeLayout rlDateTime,
      RelativeLayout rlMarker, RelativeLayout rlNoAppointment, RelativeLayout rlNoneBottom,
      RelativeLayout rlNoneTop, RelativeLayout rlTop, TextView tvAppointmentTitle, TextView tvDay,
      TextView tvLocationAddress, TextView tvMonthYear, TextView tvNoneAppointment, TextView tvTime,
      TextView tvTypeName, TextView tvTypeName2) {
    // The superclass is initialised first with component, root and the local field count; the view
    // fields follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.customMenuType1 = customMenuType1;
    this.imgBackground = imgBackground;
    this.imgCircleMarker = imgCircleMarker;
    this.imgClock = imgClock;
    this.imgMarker = imgMarker;
    this.imgMenuIcon = imgMenuIcon;
    this.imgMenuIcon2 = imgMenuIcon2;
    this.rlBottom = rlBottom;
    this.rlCustomAppointment = rlCustomAppointment;
    this.rlDateTime = rlDateTime;
    this.rlMarker = rlMarker;
    this.rlNoAppointment = rlNoAppointment;
    this.rlNoneBottom = rlNoneBottom;
    this.rlNoneTop = rlNoneTop;
    this.rlTop = rlTop;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvDay = tvDay;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMonthYear = tvMonthYear;
    this.tvNoneAppointment = tvNoneAppointment;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvTypeName2 = tvTypeName2;
  }

  /**
   * Uses the default component. attachToRoot true adds the new layout to root; false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Base-class inflation of R.layout.custom_menu_type_1 with the caller's component, returned
    // typed as this class.
    return ViewDataBinding.<CustomMenuType1Binding>inflateInternal(inflater, R.layout.custom_menu_type_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent using the default component; the caller is responsible for adding the
   * root view.
   */
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, as in the parentless overload.
    return ViewDataBinding.<CustomMenuType1Binding>inflateInternal(inflater, R.layout.custom_menu_type_1, null, false, component);
  }

  /**
   * Attaches to a view already inflated from custom_menu_type_1, using the default component.
   */
  public static CustomMenuType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMenuType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast down to CustomMenuType1Binding.
    return (CustomMenuType1Binding)bind(component, view, R.layout.custom_menu_type_1);
  }
}
