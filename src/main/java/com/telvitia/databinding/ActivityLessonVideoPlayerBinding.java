/*
 * Generated-form data-binding holder for the activity_lesson_video_player layout: one public final field per view with an
 * id, and the static inflate/bind factories.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telvitia.R;

/**
 * The abstract base gives callers typed view fields and the static factories. The concrete
 * ActivityLessonVideoPlayerBindingImpl fills the fields, and it declares no bindable variable, so
 * a caller gets view references only and never sets data through it.
 */
public abstract class ActivityLessonVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNextLesson;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDescription;

  /**
   * The subclass passes each view after casting its mapBindings slot, so this parameter order must
   * match the casts in the subclass constructor. Otherwise a field gets the wrong view, or the
   * cast fails with ClassCastException.
   */
  protected ActivityLessonVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView btnNextLesson,
      StyledPlayerView playerView,
      ProgressBar progressBar,
      TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNextLesson = btnNextLesson;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
  }

  @NonNull
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_lesson_video_player and returns the binding built for it.
    // The new view hierarchy is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLessonVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_lesson_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself, for example as the activity's content view.
    return ViewDataBinding.<ActivityLessonVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_lesson_video_player, null, false, component);
  }

  public static ActivityLessonVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // activity_lesson_video_player, because the binding is chosen by that layout id.
    return (ActivityLessonVideoPlayerBinding)bind(component, view, R.layout.activity_lesson_video_player);
  }
}
