/*
 * Generated-form view binding for the fragment_frequencies_container layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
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

/**
 * View binding for fragment_frequencies_container. bind returns an instance only when both the
 * list and the progress bar are found under the root.
 */
@SuppressWarnings("unused")
public final class FragmentFrequenciesContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingContainerFrequencies;

  /**
   * Private: bind is the only caller, and it runs only after both lookups succeed.
   */
  private FragmentFrequenciesContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list,
      @NonNull ProgressBar loadingContainerFrequencies) {
    this.rootView = rootView;
    this.list = list;
    this.loadingContainerFrequencies = loadingContainerFrequencies;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view that bind cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFrequenciesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequenciesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching. The view is added only when
    // attachToParent is true, and in that case a null parent throws.
    View root = inflater.inflate(R.layout.fragment_frequencies_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequenciesContainerBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so the error message can name the missing one.
    int id;
    // A failed lookup breaks out of this labelled block to the exception. Success returns from
    // inside the block.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container_frequencies;
      ProgressBar loadingContainerFrequencies = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerFrequencies == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentFrequenciesContainerBinding((FrameLayout) rootView, list, loadingContainerFrequencies);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
