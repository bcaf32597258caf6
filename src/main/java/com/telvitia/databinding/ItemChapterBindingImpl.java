/*
 * Concrete item_chapter binding. A single mapBindings pass fills a six-slot array: slot 0 is the
 * root ConstraintLayout and slots 1 to 5 are the views registered in sViewsWithIds. The private
 * constructor casts each slot and passes them to the parent in parameter order, not slot order. It
 * then tags the root and marks itself dirty. Rebinding only clears the dirty flag, because the
 * layout binds no expressions.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telvitia.R;

/**
 * The implementation of an ItemChapterBinding.
 */
public class ItemChapterBindingImpl extends ItemChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers follow the views' order in the layout; the constructor below reorders
    // them to match the parent's parameters.
    sViewsWithIds.put(R.id.relativeLayout6, 1);
    sViewsWithIds.put(R.id.tvChapter, 2);
    sViewsWithIds.put(R.id.ivOpenStatus, 3);
    sViewsWithIds.put(R.id.cvLessons, 4);
    sViewsWithIds.put(R.id.rvLessonsAdapter, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags;

  /**
   * Class constructor.
   */
  public ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor retrieving views from Android view instance.
   */
  private ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.cvLessons maps to slot 4, so bindings[4] becomes cvLessons, the first
    // parameter; relativeLayout6 comes from slot 1 even though it is the third parameter.
    super(bindingComponent, root, 0, 
          (MaterialCardView) bindings[4]
          , (ImageView) bindings[3]
          , (RelativeLayout) bindings[1]
          , (RecyclerView) bindings[5]
          , (TextView) bindings[2]
          );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag reuses the root to point back to this binding.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use; any nonzero value counts as pending.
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
        // Clearing under the lock means an invalidateAll that arrives later sets the flag again,
        // and that update is not lost.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
      // Accepts any variable id without storing it.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change, so field updates never schedule a rebind.
    return false;
  }
}
