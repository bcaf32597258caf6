/*
 * Generated-form data-binding holder for the item_favorites_mindful layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

public abstract class ItemFavoritesMindfulBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot the implementation chose; it stays the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already typed, favorite before title, whatever slots they occupied during lookup.
   */
  protected ItemFavoritesMindfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favorite,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.title = title;
  }

  @NonNull
  public static ItemFavoritesMindfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesMindfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_favorites_mindful through DataBindingUtil; when attachToRoot is true the
    // layout is added to root, yet the binding describes the inflated layout, not root.
    return ViewDataBinding.<ItemFavoritesMindfulBinding>inflateInternal(inflater, R.layout.item_favorites_mindful, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoritesMindfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unused and the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesMindfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemFavoritesMindfulBinding>inflateInternal(inflater, R.layout.item_favorites_mindful, null, false, component);
  }

  public static ItemFavoritesMindfulBinding bind(@NonNull View view) {
    // Binds a view that was inflated from item_favorites_mindful and still holds its layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoritesMindfulBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil picks the implementation by this layout id; the cast depends on the view
    // really coming from that layout.
    return (ItemFavoritesMindfulBinding)bind(component, view, R.layout.item_favorites_mindful);
  }
}
