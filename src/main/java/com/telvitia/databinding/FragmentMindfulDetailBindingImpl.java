/*
 * Concrete binding for fragment_mindful_detail. A static table gives the slot for each id-only
 * view, and the constructor maps all nine views into an array and passes them to the parent.
 * setOnClick stores the listener, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and applies the listener to btnDownload and
 * btnShare.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

public class FragmentMindfulDetailBindingImpl extends FragmentMindfulDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids here fill slots 3 to 8 of the bindings array. Slots 0 to 2 (parentLayout, btnShare,
    // btnDownload) are absent from this table, and the constructor clears their tags after
    // mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_intentions_details, 3);
    sViewsWithIds.put(R.id.imageView16, 4);
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.vpList, 6);
    sViewsWithIds.put(R.id.btnPrevious, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
  }

  public FragmentMindfulDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indexes 0 through 8, one for each view handed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMindfulDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes are mapped to parameter order. For example, slot 5 becomes btnBack and
    // slot 0, the root, becomes parentLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.btnDownload.setTag(null);
    this.btnShare.setTag(null);
    this.parentLayout.setTag(null);
    setRootTag(root);
    // Sets flag 1 (0x2), which falls inside executeBindings' 0x3 mask. The first pass therefore
    // sets the listeners even when mOnClick is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id that setOnClick reports through notifyPropertyChanged; any other id is
    // refused and returns false.
    if (2 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so no change here ever marks it dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setOnClick that arrives during this pass
    // sets its bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // Either bit triggers the update. For example, after setOnClick the flags are 0x1 and 0x1 &
    // 0x3 is nonzero, so both buttons receive the current listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnDownload.setOnClickListener(onClick);
        this.btnShare.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
