/*
 * Generated-form data-binding holder for the item_verification layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Abstract holder for R.layout.item_verification, with four views filled by the concrete subclass;
 * instances come only from the static factories, which delegate to ViewDataBinding.
 */
public abstract class ItemVerificationBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so the view with this id must be an ImageView, or the subclass's cast
   * fails.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Filled from slot 3 of the mapped array, although it is the second view parameter.
   */
  @NonNull
  public final Button btnSubscribe;

  /**
   * Filled from slot 4, the highest index, which is why the subclass asks mapBindings for 5 slots.
   */
  @NonNull
  public final ProgressBar loaderItem;

  /**
   * Filled from slot 2, although it is the last constructor parameter.
   */
  @NonNull
  public final TextView tvWelcome2;

  /**
   * The view parameters follow this class's field order, not the slot numbers, so the subclass
   * maps each one by slot.
   */
  protected ItemVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      Button btnSubscribe,
      ProgressBar loaderItem,
      TextView tvWelcome2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.loaderItem = loaderItem;
    this.tvWelcome2 = tvWelcome2;
  }

  /**
   * Uses the default DataBindingComponent; a non-null root supplies layout params, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates R.layout.item_verification and
    // returns its binding typed as this class.
    return ViewDataBinding.<ItemVerificationBinding>inflateInternal(inflater, R.layout.item_verification, root, attachToRoot, component);
  }

  /**
   * No parent: nothing is attached, and the root element's layout_* values are not resolved
   * against a container.
   */
  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVerificationBinding>inflateInternal(inflater, R.layout.item_verification, null, false, component);
  }

  /**
   * The view must be the root of an item_verification tree, since the layout id selects how it is
   * bound.
   */
  public static ItemVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ItemVerificationBinding)bind(component, view, R.layout.item_verification);
  }
}
