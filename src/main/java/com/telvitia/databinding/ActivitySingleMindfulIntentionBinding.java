/*
 * Generated-form data-binding holder for the activity_single_mindful_intention layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Holds typed references to the eight views of the activity_single_mindful_intention layout that
 * have ids, plus one bindable click listener. It also supplies static factories that inflate or
 * bind that layout. Every factory goes through ViewDataBinding, which builds the concrete subclass
 * and passes it the views it found. The listener is only stored here. The subclass's setOnClick is
 * what marks it dirty and schedules a rebind, so writing mOnClick directly never reaches the
 * views.
 */
public abstract class ActivitySingleMindfulIntentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ProgressBar loadingIntentionsDetails;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared listener state. The subclass copies it onto the back, share and download buttons during
   * executeBindings, and getOnClick returns whatever was last set, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already found by the subclass's mapBindings pass, which is why these fields
   * can be final and assigned once. _localFieldCount is the number of observable fields watched,
   * and the subclass passes 0.
   */
  protected ActivitySingleMindfulIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnDownload,
      ImageView btnShare,
      ImageView imageView16,
      ProgressBar loadingIntentionsDetails,
      ConstraintLayout parentLayout,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.imageView16 = imageView16;
    this.loadingIntentionsDetails = loadingIntentionsDetails;
    this.parentLayout = parentLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x1 and requests a rebind. A null listener
   * removes the buttons' click listener on the next pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySingleMindfulIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleMindfulIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivitySingleMindfulIntentionBinding>inflateInternal(inflater, R.layout.activity_single_mindful_intention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleMindfulIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleMindfulIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivitySingleMindfulIntentionBinding>inflateInternal(inflater, R.layout.activity_single_mindful_intention, null, false, component);
  }

  public static ActivitySingleMindfulIntentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleMindfulIntentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The component is passed through to
    // the binding being created.
    return (ActivitySingleMindfulIntentionBinding)bind(component, view, R.layout.activity_single_mindful_intention);
  }
}
