/*
 * Generated-form view binding for the activity_login layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvitia.R;

/**
 * This view binding has no observable data: it keeps the root and each view with an id, all found
 * once in bind and never looked up again.
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This field is private and is reached through getRoot, the content view callers install.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button singIn;

  @NonNull
  public final EditText username;

  @NonNull
  public final VideoView videoViewLogin;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so each field is non-null from
   * the start.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView createAccount,
      @NonNull TextView forgotPassword,
      @NonNull EditText password,
      @NonNull ProgressBar progress,
      @NonNull Button singIn,
      @NonNull EditText username,
      @NonNull VideoView videoViewLogin) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.progress = progress;
    this.singIn = singIn;
    this.username = username;
    this.videoViewLogin = videoViewLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so inflate returns the layout's own root, which bind
    // needs, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break out of the labeled block it names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.createAccount;
      // Each lookup searches under rootView. The first null result skips every later lookup.
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.singIn;
      Button singIn = ViewBindings.findChildViewById(rootView, id);
      if (singIn == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.video_view_login;
      VideoView videoViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((FrameLayout) rootView, createAccount, forgotPassword, password, progress, singIn, username, videoViewLogin);
    }
    // This is reached only through a break. For example, if the password view is absent, id is
    // R.id.password, and getResourceName gives a name of the form package:id/password for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
