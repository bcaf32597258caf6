/*
 * Generated-form data-binding holder for the popup_playing_frequency_info layout: one public final field per view with an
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
 * Has no view fields, so callers get only what ViewDataBinding itself offers, such as getRoot; the
 * factories below pick the concrete class by layout id.
 */
public abstract class PopupPlayingFrequencyInfoBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count to the base class and stores nothing of its
   * own.
   */
  protected PopupPlayingFrequencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; a non-null root supplies layout params, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static PopupPlayingFrequencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayingFrequencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates
    // R.layout.popup_playing_frequency_info and returns the binding cast to this type.
    return ViewDataBinding.<PopupPlayingFrequencyInfoBinding>inflateInternal(inflater, R.layout.popup_playing_frequency_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and its layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static PopupPlayingFrequencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlayingFrequencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupPlayingFrequencyInfoBinding>inflateInternal(inflater, R.layout.popup_playing_frequency_info, null, false, component);
  }

  /**
   * The view must root a popup_playing_frequency_info tree, because the binding is chosen by that
   * layout id.
   */
  public static PopupPlayingFrequencyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlayingFrequencyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the layout id, and the cast narrows it.
    return (PopupPlayingFrequencyInfoBinding)bind(component, view, R.layout.popup_playing_frequency_info);
  }
}
