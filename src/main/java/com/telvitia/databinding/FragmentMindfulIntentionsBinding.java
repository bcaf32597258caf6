/*
 * Declares the data-binding class for the fragment_mindful_intentions layout: final references to
 * its progress bar, pager and two text views, plus a bindable mOnClick listener. The static
 * inflate and bind overloads route through ViewDataBinding with DataBindingUtil's default
 * component unless one is given.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvitia.R;

public abstract class FragmentMindfulIntentionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingIntentions;

  @NonNull
  public final ViewPager2 rvMindful;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView tvMindfulIntention;

  /**
   * Set only through the abstract setOnClick and returned by getOnClick. It stays null until a
   * listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Subclasses supply the views. _localFieldCount is passed to ViewDataBinding to size its
   * tracking of observable fields.
   */
  protected FragmentMindfulIntentionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingIntentions, ViewPager2 rvMindful,
      AppCompatTextView textView26, AppCompatTextView tvMindfulIntention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIntentions = loadingIntentions;
    this.rvMindful = rvMindful;
    this.textView26 = textView26;
    this.tvMindfulIntention = tvMindfulIntention;
  }

  /**
   * Implementations store the listener in mOnClick and arrange for it to be applied on the next
   * binding pass.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMindfulIntentionsBinding>inflateInternal(inflater, R.layout.fragment_mindful_intentions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentMindfulIntentionsBinding>inflateInternal(inflater, R.layout.fragment_mindful_intentions, null, false, component);
  }

  @NonNull
  public static FragmentMindfulIntentionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMindfulIntentionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding registered for
    // fragment_mindful_intentions, which must extend this type.
    return (FragmentMindfulIntentionsBinding)bind(component, view, R.layout.fragment_mindful_intentions);
  }
}
