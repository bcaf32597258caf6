/*
 * Concrete binding for menu_item that pushes the name variable into the message TextView. setName
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then writes name to message
 * if either bit was set. mDirtyFlags is the shared state and is changed only inside
 * synchronized(this).
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvitia.R;

public class MenuItemBindingImpl extends MenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // message does not appear in this map, yet it fills slot 1, since the constructor reads it
    // from bindings[1].
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.menu, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: root at 0, message at 1, view at 2 and menu at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order: menu comes from slot 3, message from 1 and
    // view from 2.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[1]
      , (View) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces pending bits. Since executeBindings tests both
        // bits, the text is still written.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 1 is handled as name, and any other ID returns false. A non-String value throws
    // a ClassCastException at the cast.
    if (1 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, the same ID that setVariable maps to name.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setName after this point sets its bit again
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    // 0x1L: name changed, 0x2L: full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setName with "Home" the flags are 0x1, and 0x1 & 0x3 is nonzero, so message
      // shows Home.
      TextViewBindingAdapter.setText(this.message, name);
    }
  }
}
