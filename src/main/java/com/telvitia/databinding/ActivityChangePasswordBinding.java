/*
 * Generated-form view binding for the activity_change_password layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding rather than extending ViewDataBinding, so there are no dirty flags,
 * variables or rebinds, only direct references looked up once in bind.
 */
@SuppressWarnings("unused")
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, which bind requires of the inflated
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etReEnterNewPassword;

  @NonNull
  public final VideoView videoViewChangePassword;

  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull Button confirm,
      @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword,
      @NonNull EditText etReEnterNewPassword,
      @NonNull VideoView videoViewChangePassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirm = confirm;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etReEnterNewPassword = etReEnterNewPassword;
    this.videoViewChangePassword = videoViewChangePassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflated root is returned rather than the parent,
    // then adds it by hand. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it holding the first missing view's
    // id. The views are checked in this fixed order, and the first one missing ends the search.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views under rootView, not rootView itself.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etReEnterNewPassword;
      EditText etReEnterNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterNewPassword == null) {
        break missingId;
      }

      // The XML id is video_view_change_password, while the field uses its camel-case form.
      id = R.id.video_view_change_password;
      VideoView videoViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (videoViewChangePassword == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityChangePasswordBinding((FrameLayout) rootView, btnBack, confirm, etNewPassword, etOldPassword, etReEnterNewPassword, videoViewChangePassword);
    }
    // getResourceName gives the package:type/entry form. If confirm is missing, for example, id
    // still holds R.id.confirm and the message ends with com.telvitia:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
