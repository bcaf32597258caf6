/*
 * Binds the journal layout to typed fields: a LinearLayout root with a close image, a text input,
 * a button and two text labels. inflate and bind work as in the other bindings here. The root
 * itself is exposed both through getRoot and as bottomSheetLayout, and the id cardView names a
 * LinearLayout, not a CardView. bind builds the object only after all six child lookups succeed.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

@SuppressWarnings("unused")
public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * Typed as LinearLayout; a view of another class with this id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView closeJournal;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText textDescription;

  @NonNull
  public final TextView title;

  private FragmentJournalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull LinearLayout cardView,
      @NonNull ImageView closeJournal, @NonNull AppCompatButton done, @NonNull TextView subtitle,
      @NonNull EditText textDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cardView = cardView;
    this.closeJournal = closeJournal;
    this.done = done;
    this.subtitle = subtitle;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds the root's layout params from it without
    // attaching; attachToParent true then requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here and no lookup runs.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_journal;
      ImageView closeJournal = ViewBindings.findChildViewById(rootView, id);
      if (closeJournal == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      EditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentJournalBinding((LinearLayout) rootView, bottomSheetLayout, cardView,
          closeJournal, done, subtitle, textDescription, title);
    }
    // id holds whichever of the six lookups failed first: with done and subtitle both missing, the
    // message names done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
