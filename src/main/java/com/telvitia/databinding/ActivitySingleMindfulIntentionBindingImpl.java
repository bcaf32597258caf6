/*
 * Generated-form data-binding implementation of the activity_single_mindful_intention layout: one mapBindings pass fills the
 * view slots (tagged views first, then the views with ids); executeBindings applies onClick to the tagged views.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * Turns the inflated activity_single_mindful_intention tree into the base class's view fields and
 * keeps the buttons' click listener in step with the onClick variable. Construction runs
 * mapBindings once into an 8-slot array, hands the slots to the base constructor, clears the
 * binding tags and calls invalidateAll. After that, setOnClick and setVariable set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those flags under the
 * instance lock before touching any view. The flags are the only state the setters and
 * executeBindings share.
 */
public class ActivitySingleMindfulIntentionBindingImpl extends ActivitySingleMindfulIntentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are placed by id into slots 4 to 7. Slots 1 to 3 come from
        // the tagged back, share and download buttons, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.loading_intentions_details, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySingleMindfulIntentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index in use (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySingleMindfulIntentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows tag and id numbering, not parameter order. btnDownload is slot 3 and
        // btnShare is slot 2, and the root in slot 0 also serves as parentLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that mapBindings read, so they do not stay on the views after
        // mapping.
        this.btnBack.setTag(null);
        this.btnShare.setTag(null);
        this.btnDownload.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags outright rather than ORing. This loses nothing, because
                // executeBindings tests 0x1 and 0x2 with the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and any other id returns false. A value
        // that is not a View.OnClickListener fails the cast with ClassCastException.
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
            // ORing keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        // Several setter calls made before the pass runs merge into one executeBindings through
        // the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listener (possibly null) is applied. A later setOnClick gives 0x1 and the listener is
        // applied again. With flags at 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClick);
            this.btnShare.setOnClickListener(onClick);
            this.btnDownload.setOnClickListener(onClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
