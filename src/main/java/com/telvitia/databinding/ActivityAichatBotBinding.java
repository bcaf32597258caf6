/*
 * Generated-form data-binding holder for the activity_aichat_bot layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvitia.R;

/**
 * Holds one reference per view with an id in activity_aichat_bot; ActivityAichatBotBindingImpl
 * finds the views and passes them up through the protected constructor, and the static methods
 * below only choose how the layout is inflated or bound.
 */
public abstract class ActivityAichatBotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final RecyclerView rvSuggested;

  protected ActivityAichatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnSend,
      EditText etMessage,
      ProgressBar loader,
      RecyclerView rvMessageList,
      RecyclerView rvSuggested) {
    // The third argument is the number of observable local fields the binding watches; the Impl
    // passes 0 because this layout binds no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.loader = loader;
    this.rvMessageList = rvMessageList;
    this.rvSuggested = rvSuggested;
  }

  @NonNull
  public static ActivityAichatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_aichat_bot and builds the binding for the
    // inflated root; attachToRoot decides whether that root is added to the given parent.
    return ViewDataBinding.<ActivityAichatBotBinding>inflateInternal(inflater, R.layout.activity_aichat_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAichatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityAichatBotBinding>inflateInternal(inflater, R.layout.activity_aichat_bot, null, false, component);
  }

  public static ActivityAichatBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAichatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_aichat_bot; if another layout's view is
    // passed, the binding found for it is of another class and the cast fails.
    return (ActivityAichatBotBinding)bind(component, view, R.layout.activity_aichat_bot);
  }
}
