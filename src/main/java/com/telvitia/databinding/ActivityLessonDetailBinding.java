/*
 * Generated-form data-binding holder for the activity_lesson_detail layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telvitia.R;

/**
 * Declares typed handles for the thirteen views of the activity_lesson_detail layout and the
 * static factories that produce a binding for it. Unlike the other bindings, this one declares no
 * variables and no setters, so it serves only as a view lookup. The overloads without a component
 * take DataBindingUtil's default and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_lesson_detail,
 * which produce the concrete subclass that resolves the views.
 */
public abstract class ActivityLessonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBacks;

  @NonNull
  public final TextView btnNextLesson;

  @NonNull
  public final Button btnResumeLesson;

  @NonNull
  public final ImageView ivVideos;

  @NonNull
  public final ImageView ivZoomVideo;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * StyledPlayerView is the ExoPlayer UI view, so this layout depends on that library being on the
   * classpath.
   */
  @NonNull
  public final StyledPlayerView playerViews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvDescriptions;

  /**
   * The subclass supplies every view, already resolved, along with 0 for _localFieldCount, because
   * nothing in this layout is observed.
   */
  protected ActivityLessonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBacks,
      TextView btnNextLesson,
      Button btnResumeLesson,
      ImageView ivVideos,
      ImageView ivZoomVideo,
      ProgressBar loader,
      LinearLayout parentLayout,
      StyledPlayerView playerViews,
      ProgressBar progressBar,
      RelativeLayout rlReplay,
      TextView textDescription,
      TextView textView54,
      TextView tvDescriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBacks = btnBacks;
    this.btnNextLesson = btnNextLesson;
    this.btnResumeLesson = btnResumeLesson;
    this.ivVideos = ivVideos;
    this.ivZoomVideo = ivZoomVideo;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.playerViews = playerViews;
    this.progressBar = progressBar;
    this.rlReplay = rlReplay;
    this.textDescription = textDescription;
    this.textView54 = textView54;
    this.tvDescriptions = tvDescriptions;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, root must be non-null to receive the
    // inflated hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_lesson_detail with the given parent and attach
    // choice, and returns the created binding as this type.
    return ViewDataBinding.<ActivityLessonDetailBinding>inflateInternal(inflater, R.layout.activity_lesson_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityLessonDetailBinding>inflateInternal(inflater, R.layout.activity_lesson_detail, null, false, component);
  }

  public static ActivityLessonDetailBinding bind(@NonNull View view) {
    // Delegates with the default component. view is expected to be the root of an already-inflated
    // activity_lesson_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind found a binding for this layout id on view.
    return (ActivityLessonDetailBinding)bind(component, view, R.layout.activity_lesson_detail);
  }
}
