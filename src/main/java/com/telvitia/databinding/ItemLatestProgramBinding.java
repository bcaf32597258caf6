/*
 * Generated-form data-binding holder for the item_latest_program layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Subclasses fill the three view fields in the constructor, and callers get instances only from
 * the static factories below, which hand the layout id R.layout.item_latest_program to the data
 * binding library to resolve the concrete binding.
 */
public abstract class ItemLatestProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLatestProgram;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the views
   * must already be found when this runs, since the fields are final and are set only here.
   */
  protected ItemLatestProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLatestProgram,
      TextView tvTitle,
      FrameLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLatestProgram = ivLatestProgram;
    this.tvTitle = tvTitle;
    this.viewGroup = viewGroup;
  }

  /**
   * Uses the component DataBindingUtil holds as default, which is null when none was ever set.
   */
  @NonNull
  public static ItemLatestProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params for the inflated view; attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ItemLatestProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLatestProgramBinding>inflateInternal(inflater, R.layout.item_latest_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a parent
   * itself.
   */
  @NonNull
  public static ItemLatestProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemLatestProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLatestProgramBinding>inflateInternal(inflater, R.layout.item_latest_program, null, false, component);
  }

  /**
   * For a view already inflated from item_latest_program, using the default component.
   */
  public static ItemLatestProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks the binding up by this layout id; the cast assumes the view came from
   * item_latest_program.
   */
  @Deprecated
  public static ItemLatestProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLatestProgramBinding)bind(component, view, R.layout.item_latest_program);
  }
}
