/*
 * Generated-form data-binding holder for the item_send_message_bot layout: one public final field per view with an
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
import com.google.android.material.textview.MaterialTextView;
import com.telvitia.R;

/**
 * Abstract holder for R.layout.item_send_message_bot; ViewDataBinding's static factories create
 * the concrete subclass, and callers reach the two text views through the fields.
 */
public abstract class ItemSendMessageBotBinding extends ViewDataBinding {
  /**
   * Typed as MaterialTextView, so the view in slot 1 must be that class or a subclass, or the
   * subclass's cast fails.
   */
  @NonNull
  public final MaterialTextView tvSendMessage;

  /**
   * Plain TextView, filled from slot 2 of the mapped array.
   */
  @NonNull
  public final TextView tvSendMessageTime;

  /**
   * The two view parameters are passed in field order and stored as given; the base class receives
   * only the component, root and field count.
   */
  protected ItemSendMessageBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvSendMessage,
      TextView tvSendMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendMessage = tvSendMessage;
    this.tvSendMessageTime = tvSendMessageTime;
  }

  /**
   * Supplies the default DataBindingComponent; root gives layout params when non-null, and
   * attachToRoot says whether to add the tree to it.
   */
  @NonNull
  public static ItemSendMessageBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMessageBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared end of the inflate overloads: inflateInternal inflates R.layout.item_send_message_bot
    // and returns the binding cast to this type.
    return ViewDataBinding.<ItemSendMessageBotBinding>inflateInternal(inflater, R.layout.item_send_message_bot, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so nothing is attached and the root's layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemSendMessageBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMessageBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSendMessageBotBinding>inflateInternal(inflater, R.layout.item_send_message_bot, null, false, component);
  }

  /**
   * The view must root an item_send_message_bot tree, because the binding is found by that layout
   * id.
   */
  public static ItemSendMessageBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMessageBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind yields a general ViewDataBinding chosen by layout id; the cast narrows
    // it.
    return (ItemSendMessageBotBinding)bind(component, view, R.layout.item_send_message_bot);
  }
}
