/*
 * Binds the media_player_short_bottom layout, whose root is a CoordinatorLayout, to typed fields
 * for its seven required children, including a ProgressBar and a SeekBar. Both inflate overloads
 * end in bind. bind resolves the children in a fixed order and either builds the immutable binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

public final class MediaPlayerShortBottomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final ProgressBar pbPlayerLoader;

  @NonNull
  public final SeekBar seekBarControlBottom;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView soundMessage;

  @NonNull
  public final TextView soundTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so no field can be null.
   */
  private MediaPlayerShortBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerBottom, @NonNull ImageView controlIcon,
      @NonNull ProgressBar pbPlayerLoader, @NonNull SeekBar seekBarControlBottom,
      @NonNull ImageView show, @NonNull TextView soundMessage, @NonNull TextView soundTitle) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.controlIcon = controlIcon;
    this.pbPlayerLoader = pbPlayerLoader;
    this.seekBarControlBottom = seekBarControlBottom;
    this.show = show;
    this.soundMessage = soundMessage;
    this.soundTitle = soundTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerShortBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false; the caller adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerShortBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's root, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.media_player_short_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerShortBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks here with id set to the ID that was not found.
    missingId: {
      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.control_icon;
      ImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      // The ID name pbPlayerLoader is camel case, unlike the other snake-case IDs in this layout,
      // so it must be matched exactly.
      id = R.id.pbPlayerLoader;
      ProgressBar pbPlayerLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayerLoader == null) {
        break missingId;
      }

      id = R.id.seek_bar_control_bottom;
      SeekBar seekBarControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarControlBottom == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.sound_message;
      TextView soundMessage = ViewBindings.findChildViewById(rootView, id);
      if (soundMessage == null) {
        break missingId;
      }

      id = R.id.sound_title;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view with a different root type throws
      // a ClassCastException.
      return new MediaPlayerShortBottomBinding((CoordinatorLayout) rootView, containerBottom,
          controlIcon, pbPlayerLoader, seekBarControlBottom, show, soundMessage, soundTitle);
    }
    // Turns the failing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
