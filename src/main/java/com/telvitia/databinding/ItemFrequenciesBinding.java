/*
 * Generated-form view binding for the item_frequencies layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.telvitia.R;

/**
 * Binds the item_frequencies layout without data binding: views are found once and held in final
 * fields, so later access needs no lookups.
 */
@SuppressWarnings("unused")
public final class ItemFrequenciesBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and it is never one of the found children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonMusic;

  @NonNull
  public final Button buttonNature;

  @NonNull
  public final Button buttonOriginal;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ProgressBar pbDownloadLoader;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every view has been found and is
   * non-null.
   */
  private ItemFrequenciesBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonMusic,
      @NonNull Button buttonNature,
      @NonNull Button buttonOriginal,
      @NonNull TextView description,
      @NonNull ImageView download,
      @NonNull ImageView favorite,
      @NonNull MaterialCardView materialCardView2,
      @NonNull ProgressBar pbDownloadLoader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonMusic = buttonMusic;
    this.buttonNature = buttonNature;
    this.buttonOriginal = buttonOriginal;
    this.description = description;
    this.download = download;
    this.favorite = favorite;
    this.materialCardView2 = materialCardView2;
    this.pbDownloadLoader = pbDownloadLoader;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequenciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout root rather than
    // parent; attaching is done just below.
    View root = inflater.inflate(R.layout.item_frequencies, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new layout root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemFrequenciesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a miss it names the first view not found.
    int id;
    // Lookups run in this fixed order, and the first null result breaks out of the block; code
    // after the block runs only on failure.
    missingId: {
      id = R.id.button_music;
      // Searches the views below rootView for this id; the root itself is not matched.
      Button buttonMusic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusic == null) {
        break missingId;
      }

      // If button_music was found but button_nature was not, id still holds R.id.button_nature
      // when the break happens, and the message names that id.
      id = R.id.button_nature;
      Button buttonNature = ViewBindings.findChildViewById(rootView, id);
      if (buttonNature == null) {
        break missingId;
      }

      id = R.id.button_original;
      Button buttonOriginal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOriginal == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.pbDownloadLoader;
      ProgressBar pbDownloadLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadLoader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast requires the root to be a FrameLayout.
      return new ItemFrequenciesBinding((FrameLayout) rootView, buttonMusic, buttonNature, buttonOriginal, description, download, favorite, materialCardView2, pbDownloadLoader, title);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the name of the first missing view, for example one ending in id/button_nature
    // when that was the one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
