/*
 * Abstract data-binding class for the menu_item layout. It exposes the menu image, the message
 * text and a plain view, and carries one bindable String variable, name. A subclass implements
 * setName to store the value and schedule a rebind. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to ViewDataBinding with R.layout.menu_item.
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

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView message;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setName. getName returns the last value set, which may not yet be on
   * screen until the pending bindings run.
   */
  @Bindable
  protected String mName;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, TextView message, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.message = message;
    this.view = view;
  }

  /**
   * Implementations must store the value in mName and trigger a rebind so the message view
   * reflects it.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Reads the field directly, so it may return null when no name has been set.
    return mName;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, so with attachToRoot true the view is
    // added to root.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_item layout for this cast to hold.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
