/*
 * Generated-form data-binding holder for the item_receive_notification_bot layout: one public final field per view with an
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
 * Exposes the five id'd views of item_receive_notification_bot, along with static factories to
 * inflate or bind the layout.
 */
public abstract class ItemReceiveNotificationBotBinding extends ViewDataBinding {
  /**
   * Three Button fields and two TextView fields, each set once in the constructor.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  /**
   * Named buttontwo in lower case, matching the R.id.buttontwo id the Impl maps.
   */
  @NonNull
  public final Button buttontwo;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSendMessageTime;

  /**
   * buttonThree comes before buttontwo in this parameter list; all three buttons share the Button
   * type, so a mix-up would compile but attach the wrong views.
   */
  protected ItemReceiveNotificationBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne,
      Button buttonThree,
      Button buttontwo,
      TextView tvSendMessage,
      TextView tvSendMessageTime) {
    // Forwards the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttontwo = buttontwo;
    this.tvSendMessage = tvSendMessage;
    this.tvSendMessageTime = tvSendMessageTime;
  }

  @NonNull
  public static ItemReceiveNotificationBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveNotificationBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_receive_notification_bot into root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemReceiveNotificationBotBinding>inflateInternal(inflater, R.layout.item_receive_notification_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveNotificationBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveNotificationBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the root itself.
    return ViewDataBinding.<ItemReceiveNotificationBotBinding>inflateInternal(inflater, R.layout.item_receive_notification_bot, null, false, component);
  }

  public static ItemReceiveNotificationBotBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveNotificationBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes bind returns this type.
    return (ItemReceiveNotificationBotBinding)bind(component, view, R.layout.item_receive_notification_bot);
  }
}
