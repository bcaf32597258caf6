/*
 * Generated-form data-binding holder for the item_recommendation_frequencies layout: one public final field per view with an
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
import com.telvitia.R;

/**
 * Abstract holder for R.layout.item_recommendation_frequencies; the concrete subclass supplies the
 * two TextViews, and callers reach them through the public fields below.
 */
public abstract class ItemRecommendationFrequenciesBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped array, although it is the first view parameter of the
   * constructor.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * Filled from slot 1, so the slot order differs from this field order.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order follows the field declarations here and not the slot numbers, so the
   * subclass must pick each argument by slot.
   */
  protected ItemRecommendationFrequenciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default DataBindingComponent; root, when given, supplies layout params, and
   * attachToRoot controls whether the tree is added to it.
   */
  @NonNull
  public static ItemRecommendationFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here; inflateInternal inflates the layout id and returns its
    // binding typed as this class.
    return ViewDataBinding.<ItemRecommendationFrequenciesBinding>inflateInternal(inflater, R.layout.item_recommendation_frequencies, root, attachToRoot, component);
  }

  /**
   * With no parent the root element gets no parent-derived layout params and is never attached;
   * the caller adds it later if needed.
   */
  @NonNull
  public static ItemRecommendationFrequenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationFrequenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationFrequenciesBinding>inflateInternal(inflater, R.layout.item_recommendation_frequencies, null, false, component);
  }

  /**
   * Expects the root view of an item_recommendation_frequencies tree, since the binding is looked
   * up by that layout id.
   */
  public static ItemRecommendationFrequenciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationFrequenciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding chosen by the layout id, and the cast narrows
    // it to this type.
    return (ItemRecommendationFrequenciesBinding)bind(component, view, R.layout.item_recommendation_frequencies);
  }
}
