/*
 * View binding for the item_courses_list layout. It holds the root ConstraintLayout and eleven
 * child views, including a StyledPlayerView, a ProgressBar and a RecyclerView. inflate creates the
 * tree detached, adds it to the parent only on request, and then runs bind. bind looks up each
 * child by id in a fixed order. It builds the binding only if all eleven are found; otherwise it
 * throws a NullPointerException naming the first missing id. After construction, the object only
 * holds references and keeps no other state.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvitia.R;

/**
 * Final class with final fields; every reference is fixed once bind succeeds.
 */
public final class ItemCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartCourse;

  @NonNull
  public final ShapeableImageView ivVideo;

  /**
   * Exposes the player view only; attaching a player to it is up to the caller.
   */
  @NonNull
  public final StyledPlayerView playerViews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final RelativeLayout rlReplay;

  /**
   * Nested list view; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvCourseDescription;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvCoursesName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as a plain View, so the lookup accepts any view type registered under R.id.view.
   */
  @NonNull
  public final View view;

  private ItemCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartCourse, @NonNull ShapeableImageView ivVideo,
      @NonNull StyledPlayerView playerViews, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlPlayPause, @NonNull RelativeLayout rlReplay,
      @NonNull RecyclerView rvCourseDescription, @NonNull TextView textView53,
      @NonNull TextView tvCoursesName, @NonNull TextView tvDescription, @NonNull View view) {
    this.rootView = rootView;
    this.btnStartCourse = btnStartCourse;
    this.ivVideo = ivVideo;
    this.playerViews = playerViews;
    this.progressBar = progressBar;
    this.rlPlayPause = rlPlayPause;
    this.rlReplay = rlReplay;
    this.rvCourseDescription = rvCourseDescription;
    this.textView53 = textView53;
    this.tvCoursesName = tvCoursesName;
    this.tvDescription = tvDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_courses_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup leaves an already-attached view in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCoursesListBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    // Each block records its id before searching, so a break leaves id naming the first view that
    // is missing; later views are not searched.
    missingId: {
      id = R.id.btnStartCourse;
      TextView btnStartCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCourse == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // findChildViewById infers the target type from this declaration; if a view under this id is
      // not a StyledPlayerView, a ClassCastException is thrown here, not a NullPointerException.
      id = R.id.playerViews;
      StyledPlayerView playerViews = ViewBindings.findChildViewById(rootView, id);
      if (playerViews == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.rlReplay;
      RelativeLayout rlReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.rvCourseDescription;
      RecyclerView rvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDescription == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvCoursesName;
      TextView tvCoursesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last required view; only after it is found can the constructor run.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above; the root cast needs a ConstraintLayout at the top of the layout.
      return new ItemCoursesListBinding((ConstraintLayout) rootView, btnStartCourse, ivVideo,
          playerViews, progressBar, rlPlayPause, rlReplay, rvCourseDescription, textView53,
          tvCoursesName, tvDescription, view);
    }
    // Resolves the recorded id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a lookup returns null, never when all eleven views are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
