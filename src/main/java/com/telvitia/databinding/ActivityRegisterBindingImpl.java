/*
 * Generated-form data-binding implementation of the activity_register layout: one mapBindings pass fills the
 * view slots (tagged views first, then the views with ids); executeBindings applies onClick to the tagged views.
 */
package com.telvitia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * With no includes, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views with a click binding, found by tag: tvTermsOfService 1,
        // tvPrivacyPolicy 2 and btnLogin 3. The seventeen views with ids fill slots 4 to 20.
        sViewsWithIds.put(R.id.video_view_create_account, 4);
        sViewsWithIds.put(R.id.etFirstname, 5);
        sViewsWithIds.put(R.id.etlastname, 6);
        sViewsWithIds.put(R.id.emailAddress, 7);
        sViewsWithIds.put(R.id.confirmEmailAddress, 8);
        sViewsWithIds.put(R.id.ccpPicker, 9);
        sViewsWithIds.put(R.id.phoneNumber, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.confirmPassword, 12);
        sViewsWithIds.put(R.id.timeZone, 13);
        sViewsWithIds.put(R.id.cbTermsOfService, 14);
        sViewsWithIds.put(R.id.cbPrivacyPolicy, 15);
        sViewsWithIds.put(R.id.cbNewsLetter, 16);
        sViewsWithIds.put(R.id.cbTracker, 17);
        sViewsWithIds.put(R.id.singIn, 18);
        sViewsWithIds.put(R.id.loader, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root in slot 0, three tagged views and seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the static map. For example, cbNewsLetter is read from slot
        // 16, which is the slot given to R.id.cbNewsLetter above, and videoViewCreateAccount is
        // read from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[17]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.VideoView) bindings[4]
            , (android.webkit.WebView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that located the root and the three clickable text views are cleared after
        // mapping. setRootTag then records this binding on the root, and invalidateAll queues the
        // first pass.
        this.mboundView0.setTag(null);
        this.tvTermsOfService.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It falls inside the mask 0x3 that executeBindings
                // tests, so it alone reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setOnClick or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is onClick, the id that setOnClick notifies. A value that is not an OnClickListener
        // throws ClassCastException, and any other id returns false and stores nothing.
        if (2 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The stored listener reaches the views only after a pass. Setting flag 0x1 is what makes
        // that pass apply it.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, then the deferred rebind is requested.
        notifyPropertyChanged(2);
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
        // The flags are copied and cleared together under the lock, so a change made while this
        // pass runs sets the flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Worked case: setOnClick gives 0x1 & 0x3 = 1, and invalidateAll gives 0x2 & 0x3 = 2. The
        // initial all-ones flags also pass, so the first pass sets the listener even while it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves both policy links and the login link, so it must branch on
            // the clicked view. The form's other views, such as singIn, get no listener from this
            // binding.
            this.tvTermsOfService.setOnClickListener(onClick);
            this.tvPrivacyPolicy.setOnClickListener(onClick);
            this.btnLogin.setOnClickListener(onClick);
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
