/*
 * Generated-form data-binding holder for the dialog_guided_tour_step layout: one public final field per view with an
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
 * Holds the two navigation buttons and three text views of the dialog_guided_tour_step layout, and
 * supplies static factories that inflate or bind it through ViewDataBinding. No variables are
 * declared, so step text and button handling have to be set directly on these fields.
 */
public abstract class DialogGuidedTourStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkipTour;

  @NonNull
  public final TextView tvSteps;

  /**
   * The subclass supplies views it found by id. 0 observable fields means the base class never
   * calls back on data changes.
   */
  protected DialogGuidedTourStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      Button btnPrevious,
      TextView tvDescription,
      TextView tvSkipTour,
      TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.tvDescription = tvDescription;
    this.tvSkipTour = tvSkipTour;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static DialogGuidedTourStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuidedTourStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the dialog's root view.
    return ViewDataBinding.<DialogGuidedTourStepBinding>inflateInternal(inflater, R.layout.dialog_guided_tour_step, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuidedTourStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuidedTourStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and has no parent layout parameters
    // until something adds it.
    return ViewDataBinding.<DialogGuidedTourStepBinding>inflateInternal(inflater, R.layout.dialog_guided_tour_step, null, false, component);
  }

  public static DialogGuidedTourStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuidedTourStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_guided_tour_step, passing the component through.
    return (DialogGuidedTourStepBinding)bind(component, view, R.layout.dialog_guided_tour_step);
  }
}
