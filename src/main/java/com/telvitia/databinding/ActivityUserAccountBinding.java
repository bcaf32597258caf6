/*
 * Generated-form view binding for the activity_user_account layout: finds each view with an id once, at bind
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
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.telvitia.R;

/**
 * Wraps the inflated activity_user_account tree. inflate creates the tree from the layout, bind
 * looks up eleven child views by id and builds an instance holding them, and getRoot returns the
 * FrameLayout root. Each lookup happens once, at bind time, so later field reads do no searching
 * and the fields never change. bind either returns a fully populated instance or throws, so no
 * caller ever sees a partly filled binding.
 */
@SuppressWarnings("unused")
public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etlastname;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final VideoView videoViewUserAccount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull Button btnChangePassword,
      @NonNull Button btnSave,
      @NonNull Button btnSignOut,
      @NonNull CountryCodePicker ccpPicker,
      @NonNull EditText etEmail,
      @NonNull EditText etFirstname,
      @NonNull EditText etlastname,
      @NonNull ProgressBar loading,
      @NonNull EditText phoneNumber,
      @NonNull VideoView videoViewUserAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.btnSave = btnSave;
    this.btnSignOut = btnSignOut;
    this.ccpPicker = ccpPicker;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etlastname = etlastname;
    this.loading = loading;
    this.phoneNumber = phoneNumber;
    this.videoViewUserAccount = videoViewUserAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself. A non-null parent
    // still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being searched for, so after a failed lookup breaks out
    // it still names that view.
    int id;
    // Labelled block: any failed lookup jumps straight to the throw below and skips construction.
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if
      // btnSave is absent, id is R.id.btnSave when the block exits, and the later views are never
      // searched.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.ccpPicker;
      // The view type is inferred from the assignment. A view of some other type under this id
      // fails with ClassCastException, not with the missing-id error.
      CountryCodePicker ccpPicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstname;
      EditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.etlastname;
      EditText etlastname = ViewBindings.findChildViewById(rootView, id);
      if (etlastname == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The resource id is video_view_user_account, while the field is named videoViewUserAccount.
      id = R.id.video_view_user_account;
      VideoView videoViewUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (videoViewUserAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the given rootView is not a FrameLayout.
      return new ActivityUserAccountBinding((FrameLayout) rootView, btnBack, btnChangePassword, btnSave, btnSignOut, ccpPicker, etEmail, etFirstname, etlastname, loading, phoneNumber, videoViewUserAccount);
    }
    // getResourceName gives the full name of the missing id, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
