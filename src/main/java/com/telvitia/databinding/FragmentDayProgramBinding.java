/*
 * Declares typed view references and a bindable click listener for the fragment_day_program
 * layout, built on the data binding base class ViewDataBinding. Every static inflate() and bind()
 * funnels into ViewDataBinding's layout-based inflateInternal() or bind(). Each passes either an
 * explicit binding component or the default one from DataBindingUtil. The class is abstract
 * because setOnClick() has no body, so storing the listener in mOnClick and refreshing the views
 * is left to a subclass.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitia.R;

public abstract class FragmentDayProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout cardCommentary;

  @NonNull
  public final TextView commentaryLabel;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCommentaryPlayPause;

  @NonNull
  public final ImageView ivZigZag;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingIntentionsDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views arrive already found, so this
   * constructor does no lookups of its own.
   */
  protected FragmentDayProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout cardCommentary,
      @NonNull TextView commentaryLabel, @NonNull ImageView imageView5,
      @NonNull ImageView ivCommentaryPlayPause, @NonNull ImageView ivZigZag,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingIntentionsDetails,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardCommentary = cardCommentary;
    this.commentaryLabel = commentaryLabel;
    this.imageView5 = imageView5;
    this.ivCommentaryPlayPause = ivCommentaryPlayPause;
    this.ivZigZag = ivZigZag;
    this.list = list;
    this.loadingIntentionsDetails = loadingIntentionsDetails;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentDayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, honouring root and attachToRoot, and returns
    // the matching binding typed through the type argument.
    return ViewDataBinding.<FragmentDayProgramBinding>inflateInternal(inflater, R.layout.fragment_day_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDayProgramBinding>inflateInternal(inflater, R.layout.fragment_day_program, null, false, component);
  }

  @NonNull
  public static FragmentDayProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding chosen for the layout id; the cast assumes the
    // view was inflated from fragment_day_program.
    return (FragmentDayProgramBinding)bind(component, view, R.layout.fragment_day_program);
  }
}
