/*
 * Concrete queue-card binding that resolves the custom_home_queue views from an inflated tree and
 * keeps one dirty flag for pending rebinds. The public constructor has mapBindings walk the root
 * into a 16-slot array. The private constructor casts each slot into the fields of
 * CustomHomeQueueBinding. No variables or observed fields are held, so setVariable and
 * onFieldChange change nothing and executeBindings only clears mDirtyFlags. invalidateAll sets
 * that flag and requests the rebind.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomHomeQueueBindingSw600dpImpl extends CustomHomeQueueBinding {

  /**
   * With no included layouts, mapBindings resolves only views in this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_queue_background, 1);
    sViewsWithIds.put(R.id.ll_non_queue, 2);
    sViewsWithIds.put(R.id.img_no_queue, 3);
    sViewsWithIds.put(R.id.tv_non_queue, 4);
    sViewsWithIds.put(R.id.rl_monitor_queue, 5);
    sViewsWithIds.put(R.id.lbl_queue_no, 6);
    sViewsWithIds.put(R.id.tv_queue_no, 7);
    sViewsWithIds.put(R.id.lbl_waiting, 8);
    sViewsWithIds.put(R.id.tv_waiting, 9);
    sViewsWithIds.put(R.id.ll_service_location, 10);
    sViewsWithIds.put(R.id.rl_marker, 11);
    sViewsWithIds.put(R.id.img_circle_marker, 12);
    sViewsWithIds.put(R.id.img_marker, 13);
    sViewsWithIds.put(R.id.tv_service_location, 14);
    sViewsWithIds.put(R.id.ll_bottom_line, 15);
  }

  // state
  private long mDirtyFlags = -1L;
  /**
   * mDirtyFlags is nonzero from construction until executeBindings runs: first -1, then 1 after
   * invalidateAll in the constructor.
   */
  public CustomHomeQueueBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots hold the root plus the 15 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CustomHomeQueueBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are watched. Each cast must match
    // the view class found at that slot, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[0]
          , (android.widget.ImageView) bindings[12]
          , (android.widget.ImageView) bindings[13]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[8]
          , (android.widget.LinearLayout) bindings[15]
          , (android.widget.LinearLayout) bindings[2]
          , (android.widget.LinearLayout) bindings[10]
          , (android.widget.RelativeLayout) bindings[11]
          , (android.widget.RelativeLayout) bindings[5]
          , null
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[14]
          , (android.widget.TextView) bindings[9]
          );
    // Clears the root view's tag once the bindings array has been built from the tree.
    this.customHomeQueue.setTag(null);
    // Records this binding on the root view, so that later lookups on that view can return it.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough since only the initial pass exists. The lock guards the flag
        // against a concurrent executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; the base class decides when executeBindings actually runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variableId, and true is returned regardless.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind: no view is updated. hasPendingBindings then returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
