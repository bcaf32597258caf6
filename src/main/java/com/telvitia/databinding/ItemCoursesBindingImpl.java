/*
 * Concrete item_courses binding. mapBindings fills three slots: the root in slot 0, then the
 * course name and the description. The constructor passes those two slots to the parent in its own
 * parameter order, tags the root, and marks the binding dirty. Rebinding only clears the single
 * dirty bit, because no expressions are bound.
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
 * The implementation of an ItemCoursesBinding.
 */
public class ItemCoursesBindingImpl extends ItemCoursesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The name view takes slot 1 and the description takes slot 2; slot 0 is always the root.
    sViewsWithIds.put(R.id.tvCourseName, 1);
    sViewsWithIds.put(R.id.tvCourseDesc, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags;

  /**
   * Class constructor.
   */
  public ItemCoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor retrieving views from Android view instance.
   */
  private ItemCoursesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are swapped for the parent's order: bindings[2] becomes tvCourseDesc and
    // bindings[1] becomes tvCourseName.
    super(bindingComponent, root, 0, 
          (TextView) bindings[2]
          , (TextView) bindings[1]
          );
    // All bits are set until invalidateAll replaces the value with 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Must come after setRootTag so that the first requested rebind finds a fully set-up binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report pending work.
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
        // No views need updating; the flag is cleared under the same lock that invalidateAll uses.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
      // Reports success for every id without keeping the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so a field change never marks this binding dirty.
    return false;
  }
}
