/*
 * Concrete binding for custom_home_queue that maps the same 15 ids to the same slots as
 * CustomHomeQueueBindingSw600dpImpl and wires them into CustomHomeQueueBinding's fields.
 * mapBindings fills a 16-entry array from the root view, and the private constructor casts each
 * entry into place. A single dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only state. No variables or observable fields are bound, so no view content is changed by a
 * rebind.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomHomeQueueBindingSw720dpImpl extends CustomHomeQueueBinding {

  /**
   * No included layouts are passed to mapBindings.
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
   * mDirtyFlags begins at -1 and is set to 1 by invalidateAll below, so a rebind is pending when
   * construction ends.
   */
  public CustomHomeQueueBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 16 = root + 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CustomHomeQueueBindingSw720dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are tracked. A view at a slot whose class differs from the cast fails here
    // with a ClassCastException.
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
    // Removes the root's tag after mapBindings has read the tree.
    this.customHomeQueue.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Ensures the first pass is scheduled even though nothing changes views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps the write ordered against executeBindings clearing the same field.
        mDirtyFlags = 0x1L;
    }
    // The request is made after releasing the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit, or the starting -1, remains.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept: any id is accepted and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, which makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
