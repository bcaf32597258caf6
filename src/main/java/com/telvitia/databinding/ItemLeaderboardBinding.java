/*
 * Generated-form data-binding holder for the item_leaderboard layout: one public final field per view with an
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
 * Holds the five views of a leaderboard row. Only the protected constructor sets them, and the
 * static factories build instances through the library from R.layout.item_leaderboard.
 */
public abstract class ItemLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUsername;

  /**
   * The view arguments come in field-name order (ivMedal, tvCount, tvEmail, tvPoints, tvUsername),
   * and a subclass must pass its views in that order.
   */
  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal,
      TextView tvCount,
      TextView tvEmail,
      TextView tvPoints,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvCount = tvCount;
    this.tvEmail = tvEmail;
    this.tvPoints = tvPoints;
    this.tvUsername = tvUsername;
  }

  /**
   * The default component comes from DataBindingUtil and is null unless one was set.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout params shape the inflated view; attachToRoot true also adds
   * the view to root.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, then leaves inflation to the library with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, null, false, component);
  }

  /**
   * Binds a view already inflated from item_leaderboard, using the default component.
   */
  public static ItemLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's hierarchy is item_leaderboard, since the library resolves the
   * binding by that layout id.
   */
  @Deprecated
  public static ItemLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeaderboardBinding)bind(component, view, R.layout.item_leaderboard);
  }
}
