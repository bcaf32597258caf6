/*
 * Generated-form data-binding holder for the item_week_days layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Abstract holder for R.layout.item_week_days; its three view fields are filled by the concrete
 * subclass, and instances are obtained through the static factories.
 */
public abstract class ItemWeekDaysBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the mapped array, although it is the first view parameter.
   */
  @NonNull
  public final ImageView ivCurrentDay;

  /**
   * A LinearLayout inside the tree, filled from slot 1; it is a separate view from the root
   * LinearLayout the subclass keeps in slot 0.
   */
  @NonNull
  public final LinearLayout llDate;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView tvWeekDays;

  /**
   * The parameter order follows the field declarations, so the subclass must choose each slot by
   * view rather than by position.
   */
  protected ItemWeekDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrentDay,
      LinearLayout llDate,
      TextView tvWeekDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentDay = ivCurrentDay;
    this.llDate = llDate;
    this.tvWeekDays = tvWeekDays;
  }

  /**
   * Applies the default DataBindingComponent; a non-null root gives layout params, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared end of the inflate overloads; inflateInternal inflates R.layout.item_week_days and
    // returns the typed binding.
    return ViewDataBinding.<ItemWeekDaysBinding>inflateInternal(inflater, R.layout.item_week_days, root, attachToRoot, component);
  }

  /**
   * No parent, so nothing is attached and the root element's layout_* attributes are not resolved
   * against a container.
   */
  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekDaysBinding>inflateInternal(inflater, R.layout.item_week_days, null, false, component);
  }

  /**
   * Expects the root view of an item_week_days tree, because the binding is selected by that
   * layout id.
   */
  public static ItemWeekDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the layout id; the cast narrows it to this
    // type.
    return (ItemWeekDaysBinding)bind(component, view, R.layout.item_week_days);
  }
}
