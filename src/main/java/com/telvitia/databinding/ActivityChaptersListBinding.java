/*
 * Generated-form view binding for the activity_chapters_list layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * Instances come only from bind, through the private constructor, so each public field holds a
 * non-null view found under the root at bind time.
 */
@SuppressWarnings("unused")
public final class ActivityChaptersListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvChapters;

  private ActivityChaptersListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull ProgressBar loader,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvChapters) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.rvChapters = rvChapters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaptersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaptersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent; passing parent still lets it build the root's layout
    // params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chapters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaptersListBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path; only when all
    // four views are found does the block return a binding.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView, never rootView itself, and a null
      // result is what triggers the break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rvChapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      return new ActivityChaptersListBinding((FrameLayout) rootView, btnBack, loader, parentLayout, rvChapters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnBack is found but loader is not, id is R.id.loader at the break and the
    // message names loader's full resource name; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
