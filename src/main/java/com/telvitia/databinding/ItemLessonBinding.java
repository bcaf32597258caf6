/*
 * Generated-form data-binding holder for the item_lesson layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitia.R;

/**
 * Holds the single lesson TextView. Only the protected constructor sets it, and instances come
 * from the static factories through R.layout.item_lesson.
 */
public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLesson;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view must be found before this
   * runs, because the field is final.
   */
  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLesson = tvLesson;
  }

  /**
   * The default component comes from DataBindingUtil and is null if it was never set.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params; attachToRoot true also adds the view to root.
   */
  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  /**
   * For a view already inflated from item_lesson, using the default component.
   */
  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the layout id; the cast assumes the view came from
    // item_lesson.
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
