/*
 * Abstract data-binding holder for the item_chapter layout. It exposes a card, a status image, a
 * relative layout, a RecyclerView and a chapter title as public final fields. A subclass finds
 * these views and passes them to the protected constructor in alphabetical field order. That order
 * does not match the order of the views in the layout. The inflate and bind overloads fill in
 * DataBindingUtil's default component and then hand the item_chapter resource id to the base
 * class's inflateInternal or bind.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telvitia.R;

/**
 * Binding for the item_chapter layout.
 */
public abstract class ItemChapterBinding extends ViewDataBinding {

  /**
   * All five fields are assigned once in the constructor; the constructor's parameter order
   * matches the order they are declared here.
   */
  @NonNull
  public final MaterialCardView cvLessons;

  @NonNull
  public final ImageView ivOpenStatus;

  @NonNull
  public final RelativeLayout relativeLayout6;

  /**
   * Only the view is exposed; attaching an adapter and a layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView rvLessonsAdapter;

  @NonNull
  public final TextView tvChapter;

  /**
   * Class constructor.
   */
  protected ItemChapterBinding(Object object, View root, int index,
      @NonNull MaterialCardView cvLessons, @NonNull ImageView ivOpenStatus,
      @NonNull RelativeLayout relativeLayout6, @NonNull RecyclerView rvLessonsAdapter,
      @NonNull TextView tvChapter) {
    // Registers this binding with the base class before the view fields are stored.
    super(object, root, index);
    this.cvLessons = cvLessons;
    this.ivOpenStatus = ivOpenStatus;
    this.relativeLayout6 = relativeLayout6;
    this.rvLessonsAdapter = rvLessonsAdapter;
    this.tvChapter = tvChapter;
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild) {
    // If atChild is false, parent only supplies layout params and the root stays detached.
    return inflate(inflater, parent, atChild, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to inflate layout into a container android view.
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean atChild, Object component) {
    // The generic argument sets the return type; the layout id decides which binding is created.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, parent, atChild, component);
  }

  /**
   * Method used to inflate layout into an android view.
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and atChild false.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  /**
   * Method used to bind the layout to its model.
   */
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method used to bind the layout to its model.
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view, Object component) {
    // Throws ClassCastException if the view's layout is not item_chapter.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
