/*
 * Generated-form data-binding holder for the item_program layout: one public final field per view with an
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.telvitia.R;

/**
 * Holds five views of a program item: two Buttons, a plain View, a RoundedImageView from the
 * makeramen library and a TextView. Only the protected constructor sets them, and instances come
 * from the static factories through R.layout.item_program.
 */
public abstract class ItemProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final View middleView;

  @NonNull
  public final RoundedImageView roundedImageView5;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are in field-name order (firstButton, middleView, roundedImageView5,
   * secondButton, title), and a subclass must pass its views in that order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton,
      View middleView,
      RoundedImageView roundedImageView5,
      Button secondButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.middleView = middleView;
    this.roundedImageView5 = roundedImageView5;
    this.secondButton = secondButton;
    this.title = title;
  }

  /**
   * Uses DataBindingUtil's default component, which is null if none was set.
   */
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout params apply to the inflated view; attachToRoot true also
   * adds the view to root.
   */
  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() in a parent.
   */
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  /**
   * Binds a view already inflated from item_program, using the default component.
   */
  public static ItemProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_program, since the library resolves the binding by
    // that layout id.
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
