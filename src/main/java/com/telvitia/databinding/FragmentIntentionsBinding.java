/*
 * Wraps the views of one inflated intentions layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view tree inflated elsewhere. bind checks every required child in a fixed order and only
 * then calls the private constructor, so a returned object never holds a null field. The first
 * absent view ends the call with a NullPointerException naming that view's id.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

@SuppressWarnings("unused")
public final class FragmentIntentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the same object as rootView: bind takes it by casting the root, not by searching
   * children, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout intentionFrame;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingIntentions;

  @NonNull
  public final TextView mindful;

  @NonNull
  public final SwipeRefreshLayout swipeContainerIntentions;

  @NonNull
  public final VideoView videoViewIntention;

  /**
   * Private, so bind is the only path that builds an instance, and every argument has already
   * passed its null check.
   */
  private FragmentIntentionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout intentionFrame,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingIntentions,
      @NonNull TextView mindful, @NonNull SwipeRefreshLayout swipeContainerIntentions,
      @NonNull VideoView videoViewIntention) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.intentionFrame = intentionFrame;
    this.list = list;
    this.loadingIntentions = loadingIntentions;
    this.mindful = mindful;
    this.swipeContainerIntentions = swipeContainerIntentions;
    this.videoViewIntention = videoViewIntention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with a non-null parent it still uses it to build the
    // root's layout params. Attachment happens on the next line only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it tried, so
    // the throw reports the first missing view in lookup order: with list and mindful both absent,
    // the message names list.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type fails here with ClassCastException instead of
      // the missing-view message.
      ConstraintLayout intentionFrame = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_intentions;
      ProgressBar loadingIntentions = ViewBindings.findChildViewById(rootView, id);
      if (loadingIntentions == null) {
        break missingId;
      }

      id = R.id.mindful;
      TextView mindful = ViewBindings.findChildViewById(rootView, id);
      if (mindful == null) {
        break missingId;
      }

      id = R.id.swipe_container_intentions;
      SwipeRefreshLayout swipeContainerIntentions = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerIntentions == null) {
        break missingId;
      }

      id = R.id.video_view_intention;
      VideoView videoViewIntention = ViewBindings.findChildViewById(rootView, id);
      if (videoViewIntention == null) {
        break missingId;
      }

      return new FragmentIntentionsBinding((ConstraintLayout) rootView, cardView, intentionFrame,
          list, loadingIntentions, mindful, swipeContainerIntentions, videoViewIntention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
