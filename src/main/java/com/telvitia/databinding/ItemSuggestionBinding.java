/*
 * Generated-form view binding for the item_suggestion layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * Plain view binding with no data-binding machinery: one lookup at bind time, then direct field
 * access.
 */
@SuppressWarnings("unused")
public final class ItemSuggestionBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the layout's outer FrameLayout, which bind takes as its rootView
   * argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSuggestedName;

  private ItemSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSuggestedName) {
    this.rootView = rootView;
    this.tvSuggestedName = tvSuggestedName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with attach true
    // returns the parent instead of the layout root that bind needs; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets a failed lookup break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.tvSuggestedName;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and yields null when no view has the id.
      TextView tvSuggestedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemSuggestionBinding((FrameLayout) rootView, tvSuggestedName);
    }
    // Reached only on a failed lookup; id still holds the id that was missing, and getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
