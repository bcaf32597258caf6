/*
 * Generated-form data-binding holder for the item_purchase_old layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Binding type for item_purchase_old that exposes no view fields, only the root through
 * ViewDataBinding, along with inflate and bind factories.
 */
public abstract class ItemPurchaseOldBinding extends ViewDataBinding {
  /**
   * Passes the counts straight to ViewDataBinding; there are no views to store.
   */
  protected ItemPurchaseOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPurchaseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_purchase_old under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemPurchaseOldBinding>inflateInternal(inflater, R.layout.item_purchase_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the root view itself.
    return ViewDataBinding.<ItemPurchaseOldBinding>inflateInternal(inflater, R.layout.item_purchase_old, null, false, component);
  }

  public static ItemPurchaseOldBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_purchase_old root; the cast assumes a binding of the matching type.
    return (ItemPurchaseOldBinding)bind(component, view, R.layout.item_purchase_old);
  }
}
