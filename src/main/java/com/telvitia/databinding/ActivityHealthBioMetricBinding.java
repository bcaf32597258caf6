/*
 * Generated-form data-binding holder for the activity_health_bio_metric layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Declares typed handles for the views of the activity_health_bio_metric layout, plus the onClick
 * variable, and the static factories that create a binding for that layout. Each inflate overload
 * without a component argument fetches the default component and forwards to the deprecated
 * overload that takes one. That overload inflates through ViewDataBinding.inflateInternal, while
 * bind goes through ViewDataBinding.bind with the same layout id. The concrete subclass resolves
 * the views, passes them to the constructor and implements setOnClick, which writes the mOnClick
 * field that getOnClick reads.
 */
public abstract class ActivityHealthBioMetricBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAiChatBot;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnConnectBluetooth;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvFrequencies;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView tvBluetoothName;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartVariability;

  @NonNull
  public final TextView tvSleepCycle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores views the subclass has already resolved, so each field is final and set once. The
   * subclass passes 0 as _localFieldCount because this layout has no observable fields to track.
   */
  protected ActivityHealthBioMetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAiChatBot,
      ImageView btnBack,
      Button btnConnectBluetooth,
      LinearLayout linearLayout,
      RecyclerView rvFrequencies,
      RecyclerView rvRecommendation,
      TextView tvBluetoothName,
      TextView tvHeartRate,
      TextView tvHeartVariability,
      TextView tvSleepCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAiChatBot = btnAiChatBot;
    this.btnBack = btnBack;
    this.btnConnectBluetooth = btnConnectBluetooth;
    this.linearLayout = linearLayout;
    this.rvFrequencies = rvFrequencies;
    this.rvRecommendation = rvRecommendation;
    this.tvBluetoothName = tvBluetoothName;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartVariability = tvHeartVariability;
    this.tvSleepCycle = tvSleepCycle;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind so it reaches the
   * buttons. Null is accepted and is passed on to the views as is.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityHealthBioMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is a detached view hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBioMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_health_bio_metric and builds the binding for it,
    // which is then returned as this abstract type.
    return ViewDataBinding.<ActivityHealthBioMetricBinding>inflateInternal(inflater, R.layout.activity_health_bio_metric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthBioMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBioMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityHealthBioMetricBinding>inflateInternal(inflater, R.layout.activity_health_bio_metric, null, false, component);
  }

  public static ActivityHealthBioMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthBioMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. ViewDataBinding.bind picks the
    // implementation from the layout id.
    return (ActivityHealthBioMetricBinding)bind(component, view, R.layout.activity_health_bio_metric);
  }
}
