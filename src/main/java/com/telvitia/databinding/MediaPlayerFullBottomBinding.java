/*
 * Wraps the media_player_full_bottom layout, whose root is a CoordinatorLayout, and holds a typed
 * reference to each of its fourteen required children. inflate always inflates without attaching,
 * adds the root to the parent only on request, then calls bind. bind looks up every child by ID
 * and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields never change after construction and
 * point at the views found at bind time.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvitia.R;

public final class MediaPlayerFullBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView controlIconPlayer;

  @NonNull
  public final TextView currentTimer;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView messagePlayer;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final ImageView quoteDown;

  @NonNull
  public final ImageView quoteUp;

  @NonNull
  public final ImageView returnSoundPlayer;

  @NonNull
  public final SeekBar seekBarControl;

  @NonNull
  public final TextView soundMessage;

  @NonNull
  public final TextView soundTitle;

  @NonNull
  public final TextView totalTimer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MediaPlayerFullBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView controlIconPlayer,
      @NonNull TextView currentTimer, @NonNull ImageView favorite, @NonNull RoundedImageView image,
      @NonNull TextView messagePlayer, @NonNull ConstraintLayout messageView,
      @NonNull ImageView quoteDown, @NonNull ImageView quoteUp, @NonNull ImageView returnSoundPlayer,
      @NonNull SeekBar seekBarControl, @NonNull TextView soundMessage,
      @NonNull TextView soundTitle, @NonNull TextView totalTimer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.controlIconPlayer = controlIconPlayer;
    this.currentTimer = currentTimer;
    this.favorite = favorite;
    this.image = image;
    this.messagePlayer = messagePlayer;
    this.messageView = messageView;
    this.quoteDown = quoteDown;
    this.quoteUp = quoteUp;
    this.returnSoundPlayer = returnSoundPlayer;
    this.seekBarControl = seekBarControl;
    this.soundMessage = soundMessage;
    this.soundTitle = soundTitle;
    this.totalTimer = totalTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerFullBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerFullBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.media_player_full_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation, or
      // this call throws.
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups start at this layout.
    return bind(root);
  }

  @NonNull
  public static MediaPlayerFullBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the constructor call, and id still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.constraintLayout;
      // The generic result is cast to the local variable's type, so a view of the wrong class
      // fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.control_icon_player;
      ImageView controlIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (controlIconPlayer == null) {
        break missingId;
      }

      // Example: if current_timer is absent, the first two lookups succeed, id is left as
      // R.id.current_timer, and that name ends up in the exception message.
      id = R.id.current_timer;
      TextView currentTimer = ViewBindings.findChildViewById(rootView, id);
      if (currentTimer == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_player;
      TextView messagePlayer = ViewBindings.findChildViewById(rootView, id);
      if (messagePlayer == null) {
        break missingId;
      }

      id = R.id.message_view;
      ConstraintLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.quote_down;
      ImageView quoteDown = ViewBindings.findChildViewById(rootView, id);
      if (quoteDown == null) {
        break missingId;
      }

      id = R.id.quote_up;
      ImageView quoteUp = ViewBindings.findChildViewById(rootView, id);
      if (quoteUp == null) {
        break missingId;
      }

      id = R.id.return_sound_player;
      ImageView returnSoundPlayer = ViewBindings.findChildViewById(rootView, id);
      if (returnSoundPlayer == null) {
        break missingId;
      }

      id = R.id.seek_bar_control;
      SeekBar seekBarControl = ViewBindings.findChildViewById(rootView, id);
      if (seekBarControl == null) {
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

      id = R.id.total_timer;
      TextView totalTimer = ViewBindings.findChildViewById(rootView, id);
      if (totalTimer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other root type throws a
      // ClassCastException.
      return new MediaPlayerFullBottomBinding((CoordinatorLayout) rootView, constraintLayout,
          controlIconPlayer, currentTimer, favorite, image, messagePlayer, messageView, quoteDown,
          quoteUp, returnSoundPlayer, seekBarControl, soundMessage, soundTitle, totalTimer);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
