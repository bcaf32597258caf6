/*
 * Declares the data-binding class for the fragment_mindful_detail layout: final fields for its
 * views plus one bindable variable, mOnClick, that subclasses apply to views. The static inflate
 * and bind overloads all pass through ViewDataBinding, using DataBindingUtil's default component
 * when none is given, and return the binding cast to this type.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvitia.R;

public abstract class FragmentMindfulDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ProgressBar loadingIntentionsDetails;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Stored only by the subclass's setOnClick and read by getOnClick. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Subclasses pass views taken from their mapped bindings array. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentMindfulDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnDownload, ImageView btnNext, ImageView btnPrevious,
      ImageView btnShare, ImageView imageView16, ProgressBar loadingIntentionsDetails,
      ConstraintLayout parentLayout, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnShare = btnShare;
    this.imageView16 = imageView16;
    this.loadingIntentionsDetails = loadingIntentionsDetails;
    this.parentLayout = parentLayout;
    this.vpList = vpList;
  }

  /**
   * Implementations must store the listener in mOnClick and schedule a rebind, so that the
   * listener reaches the views on the next binding pass.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMindfulDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need not supply one; the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching it when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentMindfulDetailBinding>inflateInternal(inflater, R.layout.fragment_mindful_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMindfulDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMindfulDetailBinding>inflateInternal(inflater, R.layout.fragment_mindful_detail, null, false, component);
  }

  @NonNull
  public static FragmentMindfulDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // fragment_mindful_detail, which must be a subclass of this type.
    return (FragmentMindfulDetailBinding)bind(component, view, R.layout.fragment_mindful_detail);
  }
}
