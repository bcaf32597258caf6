/*
 * Concrete binding that finds the layout's views once, at construction, and tracks pending work
 * with one dirty bit. mapBindings walks the root and fills an array indexed by the numbers in
 * sViewsWithIds. The constructor passes slot 1 up to the parent and keeps slot 0 as the root.
 * invalidateAll then marks the binding dirty and requests a rebind; executeBindings only clears
 * that flag, because no expressions are bound.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * The implementation of an ItemBluetoothListBinding.
 */
public class ItemBluetoothListBindingImpl extends ItemBluetoothListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the text view takes slot 1 and mapBindings is asked for
    // 2 slots.
    sViewsWithIds.put(R.id.tvBluetoothName, 1);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags;

  /**
   * Class constructor.
   */
  public ItemBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor retrieving views from Android view instance.
   */
  private ItemBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, 
          (TextView) bindings[1]
          );
    // The value -1 sets every bit; invalidateAll narrows it to 0x1 a few lines later.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Runs last, so requestRebind sees a binding whose views and root tag are already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use, so they
        // read a consistent flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
        // There are no views to update; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id is reported as set, and nothing changes.
        boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
