/*
 * Abstract data-binding holder for the item_bluetooth_list layout; it exposes the layout's one
 * TextView as a public field. Every static factory ends in one of the two deprecated overloads
 * that take an explicit component. The shorter forms supply DataBindingUtil's default component.
 * inflateInternal or the base bind then turns the layout resource into a subclass instance, and
 * that subclass's constructor passes the located view back up to this class.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

/**
 * Binding for the item_bluetooth_list layout.
 */
public abstract class ItemBluetoothListBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned, so it refers to the same view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final TextView tvBluetoothName;

  /**
   * Class constructor.
   */
  protected ItemBluetoothListBinding(Object object, View root, int index,
      @NonNull TextView view) {
    super(object, root, index);
    tvBluetoothName = view;
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is never attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild) {
    return inflate(inflater, parent, atChild, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @Deprecated
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild, Object component) {
    // If atChild is true, the inflated root is added to parent; if it is false, parent only serves
    // as the context for layout params.
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, parent, atChild, component);
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @Deprecated
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, null, false, component);
  }

  /**
   * Method used to bind the layout to its model.
   */
  @NonNull
  public static ItemBluetoothListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to bind the layout to its model.
   */
  @Deprecated
  @NonNull
  public static ItemBluetoothListBinding bind(@NonNull View view, Object component) {
    // The cast succeeds only when the view was inflated from item_bluetooth_list; otherwise a
    // ClassCastException is thrown.
    return (ItemBluetoothListBinding)bind(component, view, R.layout.item_bluetooth_list);
  }
}
