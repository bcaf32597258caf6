/*
 * Gives typed access to the loader layout's single LoadingWavy child once the layout is inflated
 * or bound. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the overloads that take one. Those pass R.layout.layout_ai_bot_loader to
 * ViewDataBinding's inflateInternal or bind, and the library's mapping for that layout decides
 * which instance comes back.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;
import com.telvitia.R;

public abstract class LayoutAiBotLoaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located. Annotated non-null so callers
   * may use it without checks.
   */
  @NonNull
  public final LoadingWavy loadingWavy;

  protected LayoutAiBotLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingWavy loadingWavy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingWavy = loadingWavy;
  }

  @NonNull
  public static LayoutAiBotLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiBotLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutAiBotLoaderBinding>inflateInternal(inflater, R.layout.layout_ai_bot_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiBotLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiBotLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutAiBotLoaderBinding>inflateInternal(inflater, R.layout.layout_ai_bot_loader, null, false, component);
  }

  @NonNull
  public static LayoutAiBotLoaderBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAiBotLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed to R.layout.layout_ai_bot_loader, so the view passed in should be the root
    // of that layout.
    return (LayoutAiBotLoaderBinding)bind(component, view, R.layout.layout_ai_bot_loader);
  }
}
