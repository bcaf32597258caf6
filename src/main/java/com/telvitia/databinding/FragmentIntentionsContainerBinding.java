/*
 * Binds the intentions container layout, a FrameLayout root holding a list and a progress bar, to
 * typed fields. inflate builds the view tree and hands it to bind. bind requires both children
 * before calling the private constructor, so callers get either every field non-null or a
 * NullPointerException naming the absent id.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

@SuppressWarnings("unused")
public final class FragmentIntentionsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView intentionsList;

  @NonNull
  public final ProgressBar loadingContainerIntentions;

  private FragmentIntentionsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView intentionsList,
      @NonNull ProgressBar loadingContainerIntentions) {
    this.rootView = rootView;
    this.intentionsList = intentionsList;
    this.loadingContainerIntentions = loadingContainerIntentions;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_intentions_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentionsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // intentions_list is checked before loading_container_intentions, so if both are absent the
    // message names intentions_list.
    missingId: {
      id = R.id.intentions_list;
      RecyclerView intentionsList = ViewBindings.findChildViewById(rootView, id);
      if (intentionsList == null) {
        break missingId;
      }

      id = R.id.loading_container_intentions;
      ProgressBar loadingContainerIntentions = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerIntentions == null) {
        break missingId;
      }

      // A layout root of another type fails this cast with ClassCastException, not with the
      // missing-view message.
      return new FragmentIntentionsContainerBinding((FrameLayout) rootView, intentionsList,
          loadingContainerIntentions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
