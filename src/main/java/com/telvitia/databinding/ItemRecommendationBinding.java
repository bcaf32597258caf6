/*
 * Generated-form data-binding holder for the item_recommendation layout: one public final field per view with an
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.telvitia.R;

/**
 * Abstract so that every instance comes from ViewDataBinding's inflate or bind paths for
 * R.layout.item_recommendation; callers keep this type and read the two view fields directly.
 */
public abstract class ItemRecommendationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in its slot; being final, a
   * binding keeps pointing at the same view for its whole life.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView textView11;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks; the subclass passes 0.
   */
  protected ItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundedImageView,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImageView = roundedImageView;
    this.textView11 = textView11;
  }

  /**
   * Uses the default DataBindingComponent. A non-null root supplies layout params for the inflated
   * root element, and attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and returns the
    // binding built for it, cast to this type by the generic argument.
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root element's layout_* attributes have no container to resolve
   * against and nothing is attached.
   */
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_recommendation, since the lookup below
   * is keyed by that layout id.
   */
  public static ItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class static bind returns a general ViewDataBinding for the layout id; the cast
    // narrows it to this type.
    return (ItemRecommendationBinding)bind(component, view, R.layout.item_recommendation);
  }
}
