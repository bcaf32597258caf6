/*
 * Binds a my_item_layout row, rooted at a LinearLayout, to an ImageView and two TextViews found by
 * ID. inflate always inflates without attaching, adds the row to the parent only on request, and
 * hands the root to bind. bind checks the three children in order and either builds the immutable
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

public final class MyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewName;

  /**
   * Private so that the only way in is bind, which has already rejected null children.
   */
  private MyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewFlag,
      @NonNull TextView textViewCode, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewFlag = imageViewFlag;
    this.textViewCode = textViewCode;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.my_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, the break skips the constructor, and id names the missing view.
    missingId: {
      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      // Example: when textViewCode is missing, imageViewFlag is found first, then id stays
      // R.id.textViewCode and that name is reported.
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, or it throws a ClassCastException.
      return new MyItemLayoutBinding((LinearLayout) rootView, imageViewFlag, textViewCode,
          textViewName);
    }
    // Converts the integer ID into its resource name so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
