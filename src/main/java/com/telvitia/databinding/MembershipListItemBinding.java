/*
 * Binds a membership_list_item row, rooted at a ConstraintLayout, to typed fields for a card, four
 * text views and one untyped View. inflate always inflates without attaching and then attaches
 * only on request. It then calls bind, which finds each child by ID in order. bind returns a
 * binding only when all six are present and otherwise throws a NullPointerException with the first
 * missing ID's resource name.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

public final class MembershipListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProgressButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView highlightLabel;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so the lookup accepts any view type under that ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so callers can only get an instance through bind, after every child has been checked
   * for null.
   */
  private MembershipListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProgressButton, @NonNull TextView description,
      @NonNull TextView firstButton, @NonNull TextView highlightLabel, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardProgressButton = cardProgressButton;
    this.description = description;
    this.firstButton = firstButton;
    this.highlightLabel = highlightLabel;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root; adding it to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.membership_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block leaves id on the failing lookup and skips the constructor.
    missingId: {
      id = R.id.card_progress_button;
      CardView cardProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstButton;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.highlightLabel;
      TextView highlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can only fail when the ID is missing, never
      // on the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new MembershipListItemBinding((ConstraintLayout) rootView, cardProgressButton,
          description, firstButton, highlightLabel, title, view);
    }
    // Example: if highlightLabel is missing, card_progress_button, description and firstButton are
    // found first, then id stays R.id.highlightLabel and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
