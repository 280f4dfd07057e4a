/*
 * Concrete menu binding that resolves the 23 views of custom_menu_type_1 and assigns them to the
 * fields of CustomMenuType1Binding. The public constructor has mapBindings fill a 23-slot array
 * from the root view using the id table. The private constructor casts each slot to its parameter.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No variable or observed field is kept, so a rebind changes no view.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomMenuType1BindingSw600dpImpl extends CustomMenuType1Binding {

  /**
   * No included layouts, so every slot comes from this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgBackground, 1);
    sViewsWithIds.put(R.id.rlCustomAppointment, 2);
    sViewsWithIds.put(R.id.rlTop, 3);
    sViewsWithIds.put(R.id.tvTypeName, 4);
    sViewsWithIds.put(R.id.tvAppointmentTitle, 5);
    sViewsWithIds.put(R.id.imgMenuIcon, 6);
    sViewsWithIds.put(R.id.rlBottom, 7);
    sViewsWithIds.put(R.id.rlMarker, 8);
    sViewsWithIds.put(R.id.imgCircleMarker, 9);
    sViewsWithIds.put(R.id.imgMarker, 10);
    sViewsWithIds.put(R.id.tvLocationAddress, 11);
    sViewsWithIds.put(R.id.rlDateTime, 12);
    sViewsWithIds.put(R.id.tvTime, 13);
    sViewsWithIds.put(R.id.imgClock, 14);
    sViewsWithIds.put(R.id.tvMonthYear, 15);
    sViewsWithIds.put(R.id.tvDay, 16);
    sViewsWithIds.put(R.id.rlNoAppointment, 17);
    sViewsWithIds.put(R.id.rlNoneTop, 18);
    sViewsWithIds.put(R.id.tvTypeName2, 19);
    sViewsWithIds.put(R.id.imgMenuIcon2, 20);
    sViewsWithIds.put(R.id.rlNoneBottom, 21);
    sViewsWithIds.put(R.id.tvNoneAppointment, 22);
  }

  // state
  private long mDirtyFlags = -1L;
  /**
   * mDirtyFlags starts at -1 and becomes 1 in invalidateAll below, so a pass is pending when
   * construction finishes.
   */
  public CustomMenuType1BindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 = root + the 22 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private CustomMenuType1BindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. Each cast must match the class of the view found at that slot,
    // for example bindings[20] must be an ImageView for imgMenuIcon2, or a ClassCastException is
    // thrown.
    super(bindingComponent, root, 0
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[9]
          , (android.widget.ImageView) bindings[14]
          , (android.widget.ImageView) bindings[10]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.ImageView) bindings[20]
          , (android.widget.RelativeLayout) bindings[7]
          , (android.widget.RelativeLayout) bindings[2]
          , (android.widget.RelativeLayout) bindings[12]
          , (android.widget.RelativeLayout) bindings[8]
          , (android.widget.RelativeLayout) bindings[17]
          , (android.widget.RelativeLayout) bindings[21]
          , (android.widget.RelativeLayout) bindings[18]
          , (android.widget.RelativeLayout) bindings[3]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[16]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[22]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[19]
          );
    // Clears the root view's tag after the bindings array has been built.
    this.customMenuType1.setTag(null);
    // Stores this binding on the root view for later lookup from that view.
    setRootTag(root);
    // Schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the only pass there is. The lock orders this write with the clear in
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero, including the starting -1, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing anything, and always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the pass does; hasPendingBindings stays false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
