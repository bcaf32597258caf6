/*
 * Generated-form data-binding implementation of the item_purchase layout: one mapBindings pass fills the
 * view slots (tagged views first, then the views with ids), and nothing is bound.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * Links the item_purchase root LinearLayout to its eleven id'd views; it keeps one dirty flag and
 * writes no values.
 */
public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map that mapBindings uses to place each view that has an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are taken in sequence, with 0 being the root; for instance,
        // R.id.btnSubscribe at 11 becomes bindings[11], the first view passed to the parent
        // constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvPriceTitle, 2);
        sViewsWithIds.put(R.id.oldTvPrice, 3);
        sViewsWithIds.put(R.id.oldTvPackagePlan, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvPackagePlan, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.cbAgreement, 8);
        sViewsWithIds.put(R.id.tvAgreement, 9);
        sViewsWithIds.put(R.id.tvPromo, 10);
        sViewsWithIds.put(R.id.btnSubscribe, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, so the slots are read out of order
        // (11, 8, 4, 3, ...); the TextView casts cannot catch a wrong index among the eight
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once the view has been found.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Raises flag 0x1 and requests a rebind; the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a pass is pending, which is true from construction until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store; returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so later hasPendingBindings calls see zero; no view is
        // set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
