/*
 * Generated-form data-binding holder for the dialog_permission_box layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Abstract type that callers hold for dialog_permission_box, while the runtime builds
 * DialogPermissionBoxBindingImpl. Each view field is assigned once, in the constructor, and is
 * final afterwards.
 */
public abstract class DialogPermissionBoxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that the subclass's mapBindings pass has already found. It forwards the
   * local-field count, which the subclass passes as 0 because this layout observes no fields.
   */
  protected DialogPermissionBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow,
      Button btnClose,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the Impl for this
    // layout id. When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogPermissionBoxBinding>inflateInternal(inflater, R.layout.dialog_permission_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<DialogPermissionBoxBinding>inflateInternal(inflater, R.layout.dialog_permission_box, null, false, component);
  }

  public static DialogPermissionBoxBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id; the cast holds only if the view
    // really came from dialog_permission_box.
    return (DialogPermissionBoxBinding)bind(component, view, R.layout.dialog_permission_box);
  }
}
