/*
 * Generated-form data-binding holder for the item_programs_days layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Base type for item_programs_days bindings: the Impl subclass supplies the views, and the static
 * methods create a binding or attach one to an existing view.
 */
public abstract class ItemProgramsDaysBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and holds the view whose id has the same
   * name.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in this parameter order; day and title are both TextView, and favorite
   * and imageView13 are both ImageView, so a swap would compile but mislabel views.
   */
  protected ItemProgramsDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day,
      ImageView favorite,
      ImageView imageView13,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.favorite = favorite;
    this.imageView13 = imageView13;
    this.title = title;
  }

  @NonNull
  public static ItemProgramsDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramsDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_programs_days into root, attaching only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ItemProgramsDaysBinding>inflateInternal(inflater, R.layout.item_programs_days, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramsDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramsDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the root view to a parent itself.
    return ViewDataBinding.<ItemProgramsDaysBinding>inflateInternal(inflater, R.layout.item_programs_days, null, false, component);
  }

  public static ItemProgramsDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramsDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_programs_days layout; the cast assumes bind returned a
    // binding of this type.
    return (ItemProgramsDaysBinding)bind(component, view, R.layout.item_programs_days);
  }
}
