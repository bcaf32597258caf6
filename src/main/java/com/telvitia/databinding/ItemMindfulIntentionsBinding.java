/*
 * Generated-form data-binding holder for the item_mindful_intentions layout: one public final field per view with an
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
 * Holds three views; btnFullScreen is an ImageView, not a Button. The constructor sets each field
 * once, and the factories build instances through the library from
 * R.layout.item_mindful_intentions.
 */
public abstract class ItemMindfulIntentionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field-name order (btnFullScreen, tvDescription, tvTitle), and a subclass must
   * pass its views in that order.
   */
  protected ItemMindfulIntentionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFullScreen,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullScreen = btnFullScreen;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes the default component from DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static ItemMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null, it supplies layout params for the inflated view; attachToRoot true also
   * adds the view to root.
   */
  @NonNull
  @Deprecated
  public static ItemMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMindfulIntentionsBinding>inflateInternal(inflater, R.layout.item_mindful_intentions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ItemMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMindfulIntentionsBinding>inflateInternal(inflater, R.layout.item_mindful_intentions, null, false, component);
  }

  /**
   * Binds a view already inflated from item_mindful_intentions, using the default component.
   */
  public static ItemMindfulIntentionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMindfulIntentionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_mindful_intentions, since the library resolves the
    // binding by that layout id.
    return (ItemMindfulIntentionsBinding)bind(component, view, R.layout.item_mindful_intentions);
  }
}
