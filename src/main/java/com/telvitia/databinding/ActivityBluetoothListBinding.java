/*
 * Generated-form data-binding holder for the activity_bluetooth_list layout: one public final field per view with an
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
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Holds the two lists and their two headings from activity_bluetooth_list;
 * ActivityBluetoothListBindingImpl locates them and hands them to the protected constructor.
 */
public abstract class ActivityBluetoothListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBluetoothList;

  @NonNull
  public final RecyclerView rvPairedDevices;

  @NonNull
  public final TextView tvAvailableDevices;

  @NonNull
  public final TextView tvPairedDevices;

  protected ActivityBluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBluetoothList,
      RecyclerView rvPairedDevices,
      TextView tvAvailableDevices,
      TextView tvPairedDevices) {
    // The Impl passes 0 for the local field count: no observable objects are tracked, so
    // onFieldChange never has work to do.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBluetoothList = rvBluetoothList;
    this.rvPairedDevices = rvPairedDevices;
    this.tvAvailableDevices = tvAvailableDevices;
    this.tvPairedDevices = tvPairedDevices;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the Impl constructor receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bluetooth_list. If attachToRoot is true, the root is added to
    // root as it is inflated; if it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBluetoothListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent to size the root against, so the root's own layout width and height are not
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBluetoothListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_list, null, false, component);
  }

  public static ActivityBluetoothListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for the layout id; casting assumes view really came
    // from activity_bluetooth_list.
    return (ActivityBluetoothListBinding)bind(component, view, R.layout.activity_bluetooth_list);
  }
}
