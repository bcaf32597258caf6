/*
 * Generated-form data-binding holder for the item_pod_cast_play_list layout: one public final field per view with an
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

/**
 * Holds an image and two text views. The constructor sets each field once, and the static
 * factories build instances through the library from R.layout.item_pod_cast_play_list.
 */
public abstract class ItemPodCastPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The view arguments come in field-name order (imageView6, message, title), and a subclass must
   * pass its views in that order.
   */
  protected ItemPodCastPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6,
      TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.message = message;
    this.title = title;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ItemPodCastPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the inflated view its layout params; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  @Deprecated
  public static ItemPodCastPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodCastPlayListBinding>inflateInternal(inflater, R.layout.item_pod_cast_play_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static ItemPodCastPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPodCastPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPodCastPlayListBinding>inflateInternal(inflater, R.layout.item_pod_cast_play_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_pod_cast_play_list, using the default component.
   */
  public static ItemPodCastPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodCastPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast assumes the view came from
    // item_pod_cast_play_list.
    return (ItemPodCastPlayListBinding)bind(component, view, R.layout.item_pod_cast_play_list);
  }
}
