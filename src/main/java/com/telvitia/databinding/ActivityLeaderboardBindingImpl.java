/*
 * Generated-form data-binding implementation of the activity_leaderboard layout: one mapBindings pass fills the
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
 * Maps the activity_leaderboard hierarchy into 21 slots and hands the resolved views to the
 * abstract base. The six clickable views are slots 1 to 6, reached through binding tags; slots 7
 * to 20 are found by id. After construction, invalidateAll schedules a first pass. setOnClick
 * raises bit 0x1 and invalidateAll sets 0x2, and executeBindings consumes both under the lock.
 * When either bit is set, the pass gives the same onClick listener to the six views.
 */
public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 7 to 20 only. Slot 0 is the root FrameLayout, and slots 1 to 6 come from
        // tags set on the clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWeek, 7);
        sViewsWithIds.put(R.id.tvCourseTime, 8);
        sViewsWithIds.put(R.id.tvIntentionComplete, 9);
        sViewsWithIds.put(R.id.tvMessage, 10);
        sViewsWithIds.put(R.id.tvTotalShare, 11);
        sViewsWithIds.put(R.id.tvRank, 12);
        sViewsWithIds.put(R.id.tvDaily, 13);
        sViewsWithIds.put(R.id.tvWeekly, 14);
        sViewsWithIds.put(R.id.tvMonthly, 15);
        sViewsWithIds.put(R.id.tvYearly, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.rvLeaderboard, 18);
        sViewsWithIds.put(R.id.tvNoDataFound, 19);
        sViewsWithIds.put(R.id.loader, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots span indices 0 to 20, one past the highest index in the table, so no slot read
        // in the constructor lies outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical, so slots appear out of order. For example, btnBack is
        // slot 1 and btnShare slot 2, which sit first and fourth in the list, and btnDaily slot 3
        // is second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding markers from the root and the six tagged views once mapping has read
        // them. setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnShare.setTag(null);
        this.btnDaily.setTag(null);
        this.btnWeekly.setTag(null);
        this.btnMonthly.setTag(null);
        this.btnYearly.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than OR-ing it drops any pending 0x1. That is harmless,
                // because the mask in executeBindings treats both bits alike.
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
        // Id 2 is onClick, matching notifyPropertyChanged(2) in setOnClick. Other ids return false
        // and change nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // mOnClick is written before the flag is set, so the scheduled pass reads the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules a pass. Repeated calls before it runs set the same bit and lead to one
        // round of assignments.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setOnClick call that lands after this
            // point sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // For example, dirtyFlags 0x2 from the constructor gives 0x2 & 0x3 = 0x2, which is
        // non-zero. All six views then receive mOnClick, even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClick);
            this.btnShare.setOnClickListener(onClick);
            this.btnDaily.setOnClickListener(onClick);
            this.btnWeekly.setOnClickListener(onClick);
            this.btnMonthly.setOnClickListener(onClick);
            this.btnYearly.setOnClickListener(onClick);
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
