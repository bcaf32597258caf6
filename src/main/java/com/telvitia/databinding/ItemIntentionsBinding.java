/*
 * Generated-form data-binding holder for the item_intentions layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Keeps the title and description views of item_intentions, fixed at construction, plus static
 * factories to inflate or bind the layout.
 */
public abstract class ItemIntentionsBinding extends ViewDataBinding {
  /**
   * Final field, assigned once, naming the same view for the whole life of the binding.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come description first, then title, each already cast by the implementation.
   */
  protected ItemIntentionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates item_intentions; when attachToRoot is true it is added to root, but
    // the binding covers the inflated layout, not root.
    return ViewDataBinding.<ItemIntentionsBinding>inflateInternal(inflater, R.layout.item_intentions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied and the view is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemIntentionsBinding>inflateInternal(inflater, R.layout.item_intentions, null, false, component);
  }

  public static ItemIntentionsBinding bind(@NonNull View view) {
    // Needs a view inflated from item_intentions that still has its layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntentionsBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the implementation matching this layout id; the cast assumes the view
    // is from item_intentions.
    return (ItemIntentionsBinding)bind(component, view, R.layout.item_intentions);
  }
}
