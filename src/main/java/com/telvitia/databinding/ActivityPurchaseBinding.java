/*
 * Generated-form data-binding holder for the activity_purchase layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.telvitia.R;

/**
 * The abstract base holds the view fields and one bindable click listener.
 * ActivityPurchaseBindingImpl supplies the views and implements setOnClick, so every instance a
 * caller gets is that subclass.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout btnMonthly;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final LinearLayout btnYearly;

  @NonNull
  public final ViewPager2 list;

  @NonNull
  public final ProgressBar loadingPurchase;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvYearly;

  /**
   * The listener is written only through the subclass's setOnClick, and getOnClick reads it back.
   * It is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameters follow the field order, not the slot order. The subclass passes, for example,
   * btnMonthly from slot 1 and btnVip from slot 3, so both lists must stay in step.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      LinearLayout btnMonthly,
      LinearLayout btnVip,
      LinearLayout btnYearly,
      ViewPager2 list,
      ProgressBar loadingPurchase,
      TextView tvMonthly,
      TextView tvSkip,
      TextView tvVip,
      TextView tvYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnMonthly = btnMonthly;
    this.btnVip = btnVip;
    this.btnYearly = btnYearly;
    this.list = list;
    this.loadingPurchase = loadingPurchase;
    this.tvMonthly = tvMonthly;
    this.tvSkip = tvSkip;
    this.tvVip = tvVip;
    this.tvYearly = tvYearly;
  }

  /**
   * The implementation stores the listener, marks it dirty and asks for a rebind. The views
   * receive it only when executeBindings next runs, not during this call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener stored, or null if setOnClick was never called.
    return mOnClick;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_purchase and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_purchase, since the binding is picked
    // by that layout id.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
