/*
 * Generated-form data-binding holder for the dialog_tour_welcome layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Abstract type that callers hold for dialog_tour_welcome, while the runtime builds
 * DialogTourWelcomeBindingImpl. The four view fields are set only in the constructor.
 */
public abstract class DialogTourWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvSkipTour;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Takes views that the subclass's mapBindings pass has already found. It forwards a local-field
   * count of 0, because no fields are observed.
   */
  protected DialogTourWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      ImageView ivWelcome,
      TextView tvSkipTour,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivWelcome = ivWelcome;
    this.tvSkipTour = tvSkipTour;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static DialogTourWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTourWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the Impl for this layout id.
    // When attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<DialogTourWelcomeBinding>inflateInternal(inflater, R.layout.dialog_tour_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTourWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTourWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<DialogTourWelcomeBinding>inflateInternal(inflater, R.layout.dialog_tour_welcome, null, false, component);
  }

  public static DialogTourWelcomeBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTourWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_tour_welcome, because the base bind
    // picks the binding class by layout id.
    return (DialogTourWelcomeBinding)bind(component, view, R.layout.dialog_tour_welcome);
  }
}
