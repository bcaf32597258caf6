/*
 * Binds the intentions details layout to typed fields. Its ConstraintLayout root holds cards,
 * labels, images, a list, a progress bar, a video view and several plain views. The inflate
 * overloads build the tree and pass it to bind, which can also take a tree inflated elsewhere.
 * bind looks up all nineteen children in a fixed order and constructs the binding only after every
 * lookup succeeds, so no field of a returned object is ever null.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

@SuppressWarnings("unused")
public final class FragmentIntentionsDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardCommentary;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final CardView cardMessage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentaryLabel;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loadingIntentionsDetails;

  @NonNull
  public final TextView mindful;

  @NonNull
  public final ImageView quoteDown;

  @NonNull
  public final ImageView quoteUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final VideoView videoViewIntentionDetails;

  /**
   * Typed as plain View, like the three fields after it, so only the base View API is available
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomDescription;

  @NonNull
  public final View viewDescription;

  /**
   * Private; bind is its only caller and passes the looked-up views in the same order as they are
   * declared here.
   */
  private FragmentIntentionsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView cardCommentary,
      @NonNull CardView cardDescription, @NonNull CardView cardMessage, @NonNull CardView cardView,
      @NonNull TextView commentaryLabel, @NonNull ImageView controlIcon,
      @NonNull RecyclerView list, @NonNull ProgressBar loadingIntentionsDetails,
      @NonNull TextView mindful, @NonNull ImageView quoteDown, @NonNull ImageView quoteUp,
      @NonNull TextView title, @NonNull TextView titleDescription,
      @NonNull VideoView videoViewIntentionDetails, @NonNull View view, @NonNull View viewBottom,
      @NonNull View viewBottomDescription, @NonNull View viewDescription) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardCommentary = cardCommentary;
    this.cardDescription = cardDescription;
    this.cardMessage = cardMessage;
    this.cardView = cardView;
    this.commentaryLabel = commentaryLabel;
    this.controlIcon = controlIcon;
    this.list = list;
    this.loadingIntentionsDetails = loadingIntentionsDetails;
    this.mindful = mindful;
    this.quoteDown = quoteDown;
    this.quoteUp = quoteUp;
    this.title = title;
    this.titleDescription = titleDescription;
    this.videoViewIntentionDetails = videoViewIntentionDetails;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewBottomDescription = viewBottomDescription;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens on the next line only when requested,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intentions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentionsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the id that was tried. Lookups run in field
    // order, so with card_message and title both absent the message names card_message.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so the assigned type decides the cast. A view with this id
      // but another class fails here with ClassCastException rather than reaching the missing-view
      // path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_commentary;
      CardView cardCommentary = ViewBindings.findChildViewById(rootView, id);
      if (cardCommentary == null) {
        break missingId;
      }

      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_message;
      CardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commentary_label;
      TextView commentaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentaryLabel == null) {
        break missingId;
      }

      id = R.id.control_icon;
      ImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.list;
      // The list and mindful ids also appear in the intentions layout; this lookup searches only
      // the tree passed in, so the two layouts do not interfere.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_intentions_details;
      // Checks run one at a time, so a layout missing several views reports only the first, and
      // restoring it may expose the next.
      ProgressBar loadingIntentionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingIntentionsDetails == null) {
        break missingId;
      }

      id = R.id.mindful;
      TextView mindful = ViewBindings.findChildViewById(rootView, id);
      if (mindful == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.video_view_intention_details;
      VideoView videoViewIntentionDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoViewIntentionDetails == null) {
        break missingId;
      }

      id = R.id.view;
      // Requested as View, so any view class carrying this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_description;
      View viewBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDescription == null) {
        break missingId;
      }

      id = R.id.view_description;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass; a root of another
      // type throws ClassCastException at this point.
      return new FragmentIntentionsDetailsBinding((ConstraintLayout) rootView, backButton,
          cardCommentary, cardDescription, cardMessage, cardView, commentaryLabel, controlIcon,
          list, loadingIntentionsDetails, mindful, quoteDown, quoteUp, title, titleDescription,
          videoViewIntentionDetails, view, viewBottom, viewBottomDescription, viewDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
