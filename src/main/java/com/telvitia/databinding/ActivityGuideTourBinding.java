/*
 * Generated-form view binding for the activity_guide_tour layout: finds each view with an id once, at bind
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, so each of the fifty
 * public view fields is non-null once a binding exists.
 */
@SuppressWarnings("unused")
public final class ActivityGuideTourBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the view it receives to
   * FrameLayout, so a root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Seventeen ConstraintLayouts, clLayout1 to clLayout17, declared in string order of their names,
   * so clLayout10 to clLayout17 sit between clLayout1 and clLayout2; the constructor and bind keep
   * the same order.
   */
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout10;

  @NonNull
  public final ConstraintLayout clLayout11;

  @NonNull
  public final ConstraintLayout clLayout12;

  @NonNull
  public final ConstraintLayout clLayout13;

  @NonNull
  public final ConstraintLayout clLayout14;

  @NonNull
  public final ConstraintLayout clLayout15;

  @NonNull
  public final ConstraintLayout clLayout16;

  @NonNull
  public final ConstraintLayout clLayout17;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final ConstraintLayout clLayout3;

  @NonNull
  public final ConstraintLayout clLayout4;

  @NonNull
  public final ConstraintLayout clLayout5;

  @NonNull
  public final ConstraintLayout clLayout6;

  @NonNull
  public final ConstraintLayout clLayout7;

  @NonNull
  public final ConstraintLayout clLayout8;

  @NonNull
  public final ConstraintLayout clLayout9;

  /**
   * Seventeen TextViews, tvClick1 to tvClick17, with the same count and numbering as the clLayout
   * fields and again in string order.
   */
  @NonNull
  public final TextView tvClick1;

  @NonNull
  public final TextView tvClick10;

  @NonNull
  public final TextView tvClick11;

  @NonNull
  public final TextView tvClick12;

  @NonNull
  public final TextView tvClick13;

  @NonNull
  public final TextView tvClick14;

  @NonNull
  public final TextView tvClick15;

  @NonNull
  public final TextView tvClick16;

  @NonNull
  public final TextView tvClick17;

  @NonNull
  public final TextView tvClick2;

  @NonNull
  public final TextView tvClick3;

  @NonNull
  public final TextView tvClick4;

  @NonNull
  public final TextView tvClick5;

  @NonNull
  public final TextView tvClick6;

  @NonNull
  public final TextView tvClick7;

  @NonNull
  public final TextView tvClick8;

  @NonNull
  public final TextView tvClick9;

  /**
   * Sixteen TextViews, tvClicks1 to tvClicks16: one fewer than the other two series, so there is
   * no tvClicks17 field and bind never looks one up.
   */
  @NonNull
  public final TextView tvClicks1;

  @NonNull
  public final TextView tvClicks10;

  @NonNull
  public final TextView tvClicks11;

  @NonNull
  public final TextView tvClicks12;

  @NonNull
  public final TextView tvClicks13;

  @NonNull
  public final TextView tvClicks14;

  @NonNull
  public final TextView tvClicks15;

  @NonNull
  public final TextView tvClicks16;

  @NonNull
  public final TextView tvClicks2;

  @NonNull
  public final TextView tvClicks3;

  @NonNull
  public final TextView tvClicks4;

  @NonNull
  public final TextView tvClicks5;

  @NonNull
  public final TextView tvClicks6;

  @NonNull
  public final TextView tvClicks7;

  @NonNull
  public final TextView tvClicks8;

  @NonNull
  public final TextView tvClicks9;

  /**
   * Takes the root plus fifty views, 51 arguments in all; they are positional and most share a
   * type, so two swapped arguments at the call in bind would still compile and would bind the
   * wrong views to those fields.
   */
  private ActivityGuideTourBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLayout1,
      @NonNull ConstraintLayout clLayout10,
      @NonNull ConstraintLayout clLayout11,
      @NonNull ConstraintLayout clLayout12,
      @NonNull ConstraintLayout clLayout13,
      @NonNull ConstraintLayout clLayout14,
      @NonNull ConstraintLayout clLayout15,
      @NonNull ConstraintLayout clLayout16,
      @NonNull ConstraintLayout clLayout17,
      @NonNull ConstraintLayout clLayout2,
      @NonNull ConstraintLayout clLayout3,
      @NonNull ConstraintLayout clLayout4,
      @NonNull ConstraintLayout clLayout5,
      @NonNull ConstraintLayout clLayout6,
      @NonNull ConstraintLayout clLayout7,
      @NonNull ConstraintLayout clLayout8,
      @NonNull ConstraintLayout clLayout9,
      @NonNull TextView tvClick1,
      @NonNull TextView tvClick10,
      @NonNull TextView tvClick11,
      @NonNull TextView tvClick12,
      @NonNull TextView tvClick13,
      @NonNull TextView tvClick14,
      @NonNull TextView tvClick15,
      @NonNull TextView tvClick16,
      @NonNull TextView tvClick17,
      @NonNull TextView tvClick2,
      @NonNull TextView tvClick3,
      @NonNull TextView tvClick4,
      @NonNull TextView tvClick5,
      @NonNull TextView tvClick6,
      @NonNull TextView tvClick7,
      @NonNull TextView tvClick8,
      @NonNull TextView tvClick9,
      @NonNull TextView tvClicks1,
      @NonNull TextView tvClicks10,
      @NonNull TextView tvClicks11,
      @NonNull TextView tvClicks12,
      @NonNull TextView tvClicks13,
      @NonNull TextView tvClicks14,
      @NonNull TextView tvClicks15,
      @NonNull TextView tvClicks16,
      @NonNull TextView tvClicks2,
      @NonNull TextView tvClicks3,
      @NonNull TextView tvClicks4,
      @NonNull TextView tvClicks5,
      @NonNull TextView tvClicks6,
      @NonNull TextView tvClicks7,
      @NonNull TextView tvClicks8,
      @NonNull TextView tvClicks9) {
    // Plain assignments with no checks; non-null values rest on bind having rejected every missing
    // view first.
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.clLayout10 = clLayout10;
    this.clLayout11 = clLayout11;
    this.clLayout12 = clLayout12;
    this.clLayout13 = clLayout13;
    this.clLayout14 = clLayout14;
    this.clLayout15 = clLayout15;
    this.clLayout16 = clLayout16;
    this.clLayout17 = clLayout17;
    this.clLayout2 = clLayout2;
    this.clLayout3 = clLayout3;
    this.clLayout4 = clLayout4;
    this.clLayout5 = clLayout5;
    this.clLayout6 = clLayout6;
    this.clLayout7 = clLayout7;
    this.clLayout8 = clLayout8;
    this.clLayout9 = clLayout9;
    this.tvClick1 = tvClick1;
    this.tvClick10 = tvClick10;
    this.tvClick11 = tvClick11;
    this.tvClick12 = tvClick12;
    this.tvClick13 = tvClick13;
    this.tvClick14 = tvClick14;
    this.tvClick15 = tvClick15;
    this.tvClick16 = tvClick16;
    this.tvClick17 = tvClick17;
    this.tvClick2 = tvClick2;
    this.tvClick3 = tvClick3;
    this.tvClick4 = tvClick4;
    this.tvClick5 = tvClick5;
    this.tvClick6 = tvClick6;
    this.tvClick7 = tvClick7;
    this.tvClick8 = tvClick8;
    this.tvClick9 = tvClick9;
    this.tvClicks1 = tvClicks1;
    this.tvClicks10 = tvClicks10;
    this.tvClicks11 = tvClicks11;
    this.tvClicks12 = tvClicks12;
    this.tvClicks13 = tvClicks13;
    this.tvClicks14 = tvClicks14;
    this.tvClicks15 = tvClicks15;
    this.tvClicks16 = tvClicks16;
    this.tvClicks2 = tvClicks2;
    this.tvClicks3 = tvClicks3;
    this.tvClicks4 = tvClicks4;
    this.tvClicks5 = tvClicks5;
    this.tvClicks6 = tvClicks6;
    this.tvClicks7 = tvClicks7;
    this.tvClicks8 = tvClicks8;
    this.tvClicks9 = tvClicks9;
  }

  /**
   * Narrows ViewBinding's getRoot return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container; the caller must
    // add getRoot() to a view tree, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent; passing parent still lets the inflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_guide_tour, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view fails only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideTourBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below; only when
    // all fifty lookups succeed does the block return a binding.
    missingId: {
      id = R.id.clLayout1;
      // findChildViewById searches the children of rootView, never rootView itself, and a null
      // result is what triggers the break.
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      // Lookups follow the string order of names, so clLayout10 comes right after clLayout1. If
      // clLayout2 alone were absent, nine lookups would succeed (clLayout1 and clLayout10 to
      // clLayout17) and the tenth would break with id set to clLayout2's id.
      id = R.id.clLayout10;
      ConstraintLayout clLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout10 == null) {
        break missingId;
      }

      id = R.id.clLayout11;
      ConstraintLayout clLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout11 == null) {
        break missingId;
      }

      id = R.id.clLayout12;
      ConstraintLayout clLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout12 == null) {
        break missingId;
      }

      id = R.id.clLayout13;
      ConstraintLayout clLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout13 == null) {
        break missingId;
      }

      id = R.id.clLayout14;
      ConstraintLayout clLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout14 == null) {
        break missingId;
      }

      id = R.id.clLayout15;
      ConstraintLayout clLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout15 == null) {
        break missingId;
      }

      id = R.id.clLayout16;
      ConstraintLayout clLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout16 == null) {
        break missingId;
      }

      id = R.id.clLayout17;
      ConstraintLayout clLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout17 == null) {
        break missingId;
      }

      // clLayout2 is reached only after clLayout17; clLayout2 to clLayout9 then follow in numeric
      // order, since single-digit names no longer interleave.
      id = R.id.clLayout2;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.clLayout3;
      ConstraintLayout clLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout3 == null) {
        break missingId;
      }

      id = R.id.clLayout4;
      ConstraintLayout clLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout4 == null) {
        break missingId;
      }

      id = R.id.clLayout5;
      ConstraintLayout clLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout5 == null) {
        break missingId;
      }

      id = R.id.clLayout6;
      ConstraintLayout clLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout6 == null) {
        break missingId;
      }

      id = R.id.clLayout7;
      ConstraintLayout clLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout7 == null) {
        break missingId;
      }

      id = R.id.clLayout8;
      ConstraintLayout clLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout8 == null) {
        break missingId;
      }

      // clLayout9 is the seventeenth and last layout lookup.
      id = R.id.clLayout9;
      ConstraintLayout clLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout9 == null) {
        break missingId;
      }

      // TextView lookups start only after all seventeen layouts are found, so a message naming a
      // tvClick id means every clLayout view is present.
      id = R.id.tvClick1;
      TextView tvClick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick1 == null) {
        break missingId;
      }

      id = R.id.tvClick10;
      TextView tvClick10 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick10 == null) {
        break missingId;
      }

      id = R.id.tvClick11;
      TextView tvClick11 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick11 == null) {
        break missingId;
      }

      id = R.id.tvClick12;
      TextView tvClick12 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick12 == null) {
        break missingId;
      }

      id = R.id.tvClick13;
      TextView tvClick13 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick13 == null) {
        break missingId;
      }

      id = R.id.tvClick14;
      TextView tvClick14 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick14 == null) {
        break missingId;
      }

      id = R.id.tvClick15;
      TextView tvClick15 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick15 == null) {
        break missingId;
      }

      id = R.id.tvClick16;
      TextView tvClick16 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick16 == null) {
        break missingId;
      }

      // tvClick17 is the last two-digit name, so lookups continue with tvClick2 through tvClick9.
      id = R.id.tvClick17;
      TextView tvClick17 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick17 == null) {
        break missingId;
      }

      id = R.id.tvClick2;
      TextView tvClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick2 == null) {
        break missingId;
      }

      id = R.id.tvClick3;
      TextView tvClick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick3 == null) {
        break missingId;
      }

      id = R.id.tvClick4;
      TextView tvClick4 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick4 == null) {
        break missingId;
      }

      id = R.id.tvClick5;
      TextView tvClick5 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick5 == null) {
        break missingId;
      }

      id = R.id.tvClick6;
      TextView tvClick6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick6 == null) {
        break missingId;
      }

      id = R.id.tvClick7;
      TextView tvClick7 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick7 == null) {
        break missingId;
      }

      id = R.id.tvClick8;
      TextView tvClick8 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick8 == null) {
        break missingId;
      }

      // tvClick9 closes the tvClick series after seventeen lookups.
      id = R.id.tvClick9;
      TextView tvClick9 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick9 == null) {
        break missingId;
      }

      // The tvClicks series comes after every tvClick name because, at the eighth character, a
      // digit sorts before the letter s.
      id = R.id.tvClicks1;
      TextView tvClicks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks1 == null) {
        break missingId;
      }

      id = R.id.tvClicks10;
      TextView tvClicks10 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks10 == null) {
        break missingId;
      }

      id = R.id.tvClicks11;
      TextView tvClicks11 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks11 == null) {
        break missingId;
      }

      id = R.id.tvClicks12;
      TextView tvClicks12 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks12 == null) {
        break missingId;
      }

      id = R.id.tvClicks13;
      TextView tvClicks13 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks13 == null) {
        break missingId;
      }

      id = R.id.tvClicks14;
      TextView tvClicks14 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks14 == null) {
        break missingId;
      }

      id = R.id.tvClicks15;
      TextView tvClicks15 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks15 == null) {
        break missingId;
      }

      // tvClicks16 is the highest of this series; the next lookups are tvClicks2 to tvClicks9.
      id = R.id.tvClicks16;
      TextView tvClicks16 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks16 == null) {
        break missingId;
      }

      id = R.id.tvClicks2;
      TextView tvClicks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks2 == null) {
        break missingId;
      }

      id = R.id.tvClicks3;
      TextView tvClicks3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks3 == null) {
        break missingId;
      }

      id = R.id.tvClicks4;
      TextView tvClicks4 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks4 == null) {
        break missingId;
      }

      id = R.id.tvClicks5;
      TextView tvClicks5 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks5 == null) {
        break missingId;
      }

      id = R.id.tvClicks6;
      TextView tvClicks6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks6 == null) {
        break missingId;
      }

      id = R.id.tvClicks7;
      TextView tvClicks7 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks7 == null) {
        break missingId;
      }

      id = R.id.tvClicks8;
      TextView tvClicks8 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks8 == null) {
        break missingId;
      }

      // Last lookup: if only tvClicks9 were missing, 49 earlier lookups (17 layouts, 17 tvClick
      // views, 15 tvClicks views) would succeed and this fiftieth one would break with id set to
      // tvClicks9's id.
      id = R.id.tvClicks9;
      TextView tvClicks9 = ViewBindings.findChildViewById(rootView, id);
      if (tvClicks9 == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded; arguments follow the constructor's declared
      // order, and rootView is cast to FrameLayout here.
      return new ActivityGuideTourBinding((FrameLayout) rootView, clLayout1, clLayout10, clLayout11, clLayout12, clLayout13, clLayout14, clLayout15, clLayout16, clLayout17, clLayout2, clLayout3, clLayout4, clLayout5, clLayout6, clLayout7, clLayout8, clLayout9, tvClick1, tvClick10, tvClick11, tvClick12, tvClick13, tvClick14, tvClick15, tvClick16, tvClick17, tvClick2, tvClick3, tvClick4, tvClick5, tvClick6, tvClick7, tvClick8, tvClick9, tvClicks1, tvClicks10, tvClicks11, tvClicks12, tvClicks13, tvClicks14, tvClicks15, tvClicks16, tvClicks2, tvClicks3, tvClicks4, tvClicks5, tvClicks6, tvClicks7, tvClicks8, tvClicks9);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message;
    // getResourceName itself throws Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming only the first missing view in lookup order; a
    // layout missing several ids shows them one at a time, each after the previous one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
