/*
 * Generated-form view binding for the fragment_forgot_password layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * View binding for fragment_forgot_password. Unlike the other views, confirmButton is an included
 * layout, exposed through its own ProgressButtonBinding.
 */
@SuppressWarnings("unused")
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressButtonBinding confirmButton;

  @NonNull
  public final EditText username;

  @NonNull
  public final VideoView videoViewForgot;

  /**
   * Private: only bind constructs instances, after confirming that each view is present.
   */
  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ProgressButtonBinding confirmButton,
      @NonNull EditText username,
      @NonNull VideoView videoViewForgot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.username = username;
    this.videoViewForgot = videoViewForgot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast from the given view.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so that layout params are generated, but attaches only when
    // attachToParent is true. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the exception reports if that lookup
    // fails.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // Looked up as a plain View because it is the root of an included layout. It is then wrapped
      // by ProgressButtonBinding.bind.
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // Binding the included layout here means any view missing inside it fails in
      // ProgressButtonBinding.bind, before username is checked.
      ProgressButtonBinding binding_confirmButton = ProgressButtonBinding.bind(confirmButton);

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.video_view_forgot;
      VideoView videoViewForgot = ViewBindings.findChildViewById(rootView, id);
      if (videoViewForgot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to FrameLayout throws if the root is
      // some other view type.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, backButton, binding_confirmButton, username, videoViewForgot);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
