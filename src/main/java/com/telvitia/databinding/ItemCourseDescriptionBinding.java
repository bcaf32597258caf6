/*
 * View binding for the item_course_description layout. It holds the root ConstraintLayout and six
 * child views, found by id. inflate creates the view tree, optionally attaches it to a parent, and
 * then calls bind. bind looks up each child in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find. Unlike the data-binding classes, there is no dirty tracking
 * or rebinding; the object only stores view references.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvitia.R;

/**
 * Immutable: every view is looked up once in bind and stored in a final field.
 */
public final class ItemCourseDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final TextView tvChapterLoop;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPercentage;

  private ItemCourseDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVideo, @NonNull RelativeLayout rlPlayPause,
      @NonNull TextView tvChapterLoop, @NonNull TextView tvCompleted,
      @NonNull TextView tvCourseName, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.rlPlayPause = rlPlayPause;
    this.tvChapterLoop = tvChapterLoop;
    this.tvCompleted = tvCompleted;
    this.tvCourseName = tvCourseName;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root view itself.
    return rootView;
  }

  @NonNull
  public static ItemCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching happens
    // below, as a separate step.
    View root = inflater.inflate(R.layout.item_course_description, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but it must not be null when attachToParent is true, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDescriptionBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; for example, a missing tvCompleted stops the search before tvCourseName is looked up.
    missingId: {
      id = R.id.ivVideo;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.tvChapterLoop;
      TextView tvChapterLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterLoop == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemCourseDescriptionBinding((ConstraintLayout) rootView, ivVideo, rlPlayPause,
          tvChapterLoop, tvCompleted, tvCourseName, tvPercentage);
    }
    // Turns the numeric id into its package:type/name form so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
