/*
 * Concrete item_dates binding. It makes one mapBindings pass over the root into a four-slot array,
 * passes the three child views to the parent in its parameter order, and keeps the root
 * ConstraintLayout. It then tags the root and marks the binding dirty. No expressions are bound,
 * so executeBindings only resets the single dirty bit.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * The implementation of an ItemDatesBinding.
 */
public class ItemDatesBindingImpl extends ItemDatesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout order: container, then day, then date; slot 0 is the root.
    sViewsWithIds.put(R.id.llParent, 1);
    sViewsWithIds.put(R.id.tvDay, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags;

  /**
   * Class constructor.
   */
  public ItemDatesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus the three registered views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor retrieving views from Android view instance.
   */
  private ItemDatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvDate gets bindings[3] and tvDay gets bindings[2], so the parent's order differs from the
    // slot order.
    super(bindingComponent, root, 0, 
          (LinearLayout) bindings[1]
          , (TextView) bindings[3]
          , (TextView) bindings[2]
          );
    // Starts with all bits set; invalidateAll immediately replaces the value with 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Comes after setRootTag so that the scheduled rebind acts on a finished binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock that hasPendingBindings and executeBindings also use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind has been requested but has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Method that executes bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing this bit is the only work a rebind does here.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
      // Accepts every variable id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so observed field changes never request a rebind.
    return false;
  }
}
