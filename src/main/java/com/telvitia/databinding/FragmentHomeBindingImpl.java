/*
 * Generated-form data-binding implementation of the fragment_home layout: one mapBindings pass fills the
 * view slots (tagged views first, then the views with ids), and nothing is bound.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null: fragment_home pulls no other binding layouts in through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each of the thirty views to its slot, so mapBindings can place views
     * that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 30 in the order the views are listed, and slot 0 is left for the
        // root. No view here is bound to a variable, so every view is found by id.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.rvWeekDays, 4);
        sViewsWithIds.put(R.id.materialCardView, 5);
        sViewsWithIds.put(R.id.mindful, 6);
        sViewsWithIds.put(R.id.btnGratitudeJournal, 7);
        sViewsWithIds.put(R.id.btnReminder, 8);
        sViewsWithIds.put(R.id.btnHealthBiometrics, 9);
        sViewsWithIds.put(R.id.tvJumpBackIn, 10);
        sViewsWithIds.put(R.id.layoutLastPlaying, 11);
        sViewsWithIds.put(R.id.tvLastPlayingTitle, 12);
        sViewsWithIds.put(R.id.btnLastPlayingFavorite, 13);
        sViewsWithIds.put(R.id.btndownloadLastPlaying, 14);
        sViewsWithIds.put(R.id.pbDownloadLoader, 15);
        sViewsWithIds.put(R.id.tvLastPlayingDesc, 16);
        sViewsWithIds.put(R.id.btnLastPlayingOriginal, 17);
        sViewsWithIds.put(R.id.btnLastPlayingMusic, 18);
        sViewsWithIds.put(R.id.btnLastPlayingWithNature, 19);
        sViewsWithIds.put(R.id.tvCurrentProgram, 20);
        sViewsWithIds.put(R.id.materialCardView3, 21);
        sViewsWithIds.put(R.id.circleImageView, 22);
        sViewsWithIds.put(R.id.tvNoCurrentProgram, 23);
        sViewsWithIds.put(R.id.tvCurrentProgramTitle, 24);
        sViewsWithIds.put(R.id.tvCurrentProgramDays, 25);
        sViewsWithIds.put(R.id.tvCurrentProgramAutor, 26);
        sViewsWithIds.put(R.id.imageView19, 27);
        sViewsWithIds.put(R.id.tvSeeMorePrograms, 28);
        sViewsWithIds.put(R.id.rvLatestProgram, 29);
        sViewsWithIds.put(R.id.list, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold the root at index 0 plus ids up to index 30; a smaller count could not
        // hold slot 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its field order, so the slots are reordered: the
        // first argument is slot 7 (btnGratitudeJournal), and the thirteenth is slot 30 (list).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root is the only view whose tag is cleared here, because every other view was found
        // by id, not by tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so bind on the same view later finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only one bit exists, so invalidateAll sets 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll until the first binding pass clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields to observe, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all this pass does, since no view is updated. Afterwards
            // hasPendingBindings returns false.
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
