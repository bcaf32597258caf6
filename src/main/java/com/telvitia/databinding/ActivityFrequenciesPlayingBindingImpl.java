/*
 * Binds one screen's layout to its views and hangs a single click listener on 25 of them. A static
 * table maps view ids to slots in a 72-entry array, which mapBindings fills from the root view.
 * The private constructor casts those slots into the superclass's typed view fields, then forces a
 * first rebind. Setting the listener, directly or via setVariable with id 2, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the instance lock and
 * applies the listener; bit 0x1 means the listener changed and 0x2 means a full refresh.
 */
package com.telvitia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitia.R;

/**
 * Adds dirty-flag tracking and listener application to the superclass, which holds the typed view
 * fields and mOnClick.
 */
public class ActivityFrequenciesPlayingBindingImpl extends ActivityFrequenciesPlayingBinding  {

    /**
     * Null because the layout has no included sub-layouts; it is only passed through to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots 0 to 25 are absent here
     * and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbLoader, 26);
        sViewsWithIds.put(R.id.imageView8, 27);
        sViewsWithIds.put(R.id.imageView9, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.clInfoPopup, 30);
        sViewsWithIds.put(R.id.tvInfo, 31);
        sViewsWithIds.put(R.id.clDualAudioPopup, 32);
        sViewsWithIds.put(R.id.clOptions, 33);
        sViewsWithIds.put(R.id.clMenu, 34);
        sViewsWithIds.put(R.id.tvMoreInfo, 35);
        sViewsWithIds.put(R.id.ll1, 36);
        sViewsWithIds.put(R.id.ivTickFav, 37);
        sViewsWithIds.put(R.id.progressfav, 38);
        sViewsWithIds.put(R.id.tvfav, 39);
        sViewsWithIds.put(R.id.ll2, 40);
        sViewsWithIds.put(R.id.ivTickDownload, 41);
        sViewsWithIds.put(R.id.progressdownload, 42);
        sViewsWithIds.put(R.id.tvDownload, 43);
        sViewsWithIds.put(R.id.ll3, 44);
        sViewsWithIds.put(R.id.ivTickDualAudio, 45);
        sViewsWithIds.put(R.id.tvDualAudio, 46);
        sViewsWithIds.put(R.id.clADDQueue, 47);
        sViewsWithIds.put(R.id.tvAddQueue, 48);
        sViewsWithIds.put(R.id.pbDownloadLoader, 49);
        sViewsWithIds.put(R.id.tvDescription2, 50);
        sViewsWithIds.put(R.id.tvDescription, 51);
        sViewsWithIds.put(R.id.seekBarControl, 52);
        sViewsWithIds.put(R.id.tvCurrentTime, 53);
        sViewsWithIds.put(R.id.tvTotalTime, 54);
        sViewsWithIds.put(R.id.rlToolTipDualAudio, 55);
        sViewsWithIds.put(R.id.llVolumeBar, 56);
        sViewsWithIds.put(R.id.volumeSeekBar, 57);
        sViewsWithIds.put(R.id.clTimer, 58);
        sViewsWithIds.put(R.id.clTimings, 59);
        sViewsWithIds.put(R.id.tvRemainingTime, 60);
        sViewsWithIds.put(R.id.EightHourTick, 61);
        sViewsWithIds.put(R.id.tvEightHour, 62);
        sViewsWithIds.put(R.id.SixtyMinTick, 63);
        sViewsWithIds.put(R.id.tvSixtyMin, 64);
        sViewsWithIds.put(R.id.ThirtyMinTick, 65);
        sViewsWithIds.put(R.id.tv30min, 66);
        sViewsWithIds.put(R.id.FifteenMinTick, 67);
        sViewsWithIds.put(R.id.tv15min, 68);
        sViewsWithIds.put(R.id.OffTick, 69);
        sViewsWithIds.put(R.id.tvOff, 70);
        sViewsWithIds.put(R.id.llMusicType, 71);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFrequenciesPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the array length, the highest slot (71, llMusicType) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFrequenciesPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each cast must match the superclass constructor's parameter order; for example
        // bindings[61] is EightHourTick per the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.SeekBar) bindings[52]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.SeekBar) bindings[57]
            );
        // Clears the tags that mapBindings used to find these 26 views, slots 0 to 25, so they
        // don't stay on the views after binding.
        this.btnDownload.setTag(null);
        this.btnFavorites.setTag(null);
        this.btnMusic.setTag(null);
        this.btnNature.setTag(null);
        this.btnNext.setTag(null);
        this.btnOriginal.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnQuestion.setTag(null);
        this.cl15min.setTag(null);
        this.cl30min.setTag(null);
        this.clDownload.setTag(null);
        this.clDual.setTag(null);
        this.clFavourite.setTag(null);
        this.clMore.setTag(null);
        this.clOff.setTag(null);
        this.clRemainingTime.setTag(null);
        this.clSixtyMin.setTag(null);
        this.cleighthour.setTag(null);
        this.icLoop.setTag(null);
        this.ivInfo.setTag(null);
        this.ivLoop.setTag(null);
        this.ivOptions.setTag(null);
        this.ivTimer.setTag(null);
        this.loader.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Runs last, once all fields are set, so the first pass applies whatever mOnClick holds,
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit
                // that the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the flags this returns
            // false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the binding id of the onClick variable
        if (2 == variableId) {
            // A value that is not an OnClickListener fails this cast with ClassCastException; null
            // passes and later clears the listeners.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the flag is set, so the pass triggered below always sees the
        // new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORs in 0x1, keeping a pending 0x2 from invalidateAll, so both reasons survive until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property id 2, onClick, changed.
        notifyPropertyChanged(2);
        // Calls the superclass requestRebind directly, which performs the same scheduling step
        // invalidateAll uses.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; a setOnClick during the apply below sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so it is at least as new as the change that set the flag.
        android.view.View.OnClickListener onClick = mOnClick;
        // Either bit triggers the apply. Example: after setOnClick the flags are 0x1, 0x1 & 0x3 =
        // 1, so it applies; after invalidateAll they are 0x2, 0x2 & 0x3 = 2, so it applies again.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance goes to all 25 views, so it must tell the clicked view
            // apart from the View argument it receives.
            this.btnDownload.setOnClickListener(onClick);
            this.btnFavorites.setOnClickListener(onClick);
            this.btnMusic.setOnClickListener(onClick);
            this.btnNature.setOnClickListener(onClick);
            this.btnNext.setOnClickListener(onClick);
            this.btnOriginal.setOnClickListener(onClick);
            this.btnPlayPause.setOnClickListener(onClick);
            this.btnPrevious.setOnClickListener(onClick);
            this.btnQuestion.setOnClickListener(onClick);
            this.cl15min.setOnClickListener(onClick);
            this.cl30min.setOnClickListener(onClick);
            this.clDownload.setOnClickListener(onClick);
            this.clDual.setOnClickListener(onClick);
            this.clFavourite.setOnClickListener(onClick);
            this.clMore.setOnClickListener(onClick);
            this.clOff.setOnClickListener(onClick);
            this.clRemainingTime.setOnClickListener(onClick);
            this.clSixtyMin.setOnClickListener(onClick);
            this.cleighthour.setOnClickListener(onClick);
            this.icLoop.setOnClickListener(onClick);
            this.ivInfo.setOnClickListener(onClick);
            this.ivLoop.setOnClickListener(onClick);
            this.ivOptions.setOnClickListener(onClick);
            this.ivTimer.setOnClickListener(onClick);
            this.loader.setOnClickListener(onClick);
        }
    }
}
