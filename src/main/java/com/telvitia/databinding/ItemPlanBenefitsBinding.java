/*
 * Generated-form view binding for the item_plan_benefits layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * Has no rebind cycle: bind finds the view once, and both fields are final.
 */
@SuppressWarnings("unused")
public final class ItemPlanBenefitsBinding implements ViewBinding {
  /**
   * getRoot() returns this; bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBenefits;

  private ItemPlanBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBenefits) {
    this.rootView = rootView;
    this.tvBenefits = tvBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so a non-null parent only supplies layout params, then adds the
    // view by hand. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor and reaches the error path with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.tvBenefits;
      // Searches the root's descendants, not the root view itself.
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      return new ItemPlanBenefitsBinding((LinearLayout) rootView, tvBenefits);
    }
    // getResourceName gives the full resource name of the missing id, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
