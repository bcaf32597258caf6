/*
 * Gives typed access to the twenty-one child views of the fragment_create_account_v2 layout, among
 * them several EditText fields, a TextInputLayout, a TextInputEditText, a spinner, a ProgressBar
 * and a VideoView. inflate() creates the layout unattached, optionally adds it to a parent, and
 * hands the layout's own root to bind(). bind() finds every child by id in a fixed order and wraps
 * the createAccount child in its own ProgressButtonBinding. It fails with a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout because bind() casts it.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvitia.R;

public final class FragmentCreateAccountV2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot() needs no cast; bind() casts the incoming view to fill
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView byClicking;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final EditText confirmEmailAddress;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final AppCompatButton coupon;

  /**
   * Holds the binding of the createAccount child rather than the view itself, so the views inside
   * that child are reached through ProgressButtonBinding's fields.
   */
  @NonNull
  public final ProgressButtonBinding createAccount;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ProgressBar loadingCreateAccount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mindful;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneTest;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final AppCompatSpinner timeZone;

  @NonNull
  public final VideoView videoViewCreateAccount;

  /**
   * Stores references only; bind() has already checked every one for null.
   */
  private FragmentCreateAccountV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView and,
      @NonNull TextView byClicking, @NonNull CardView cardView, @NonNull TextView closeView,
      @NonNull EditText confirmEmailAddress, @NonNull LinearLayout containerLinks,
      @NonNull AppCompatButton coupon, @NonNull ProgressButtonBinding createAccount,
      @NonNull EditText emailAddress, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull ProgressBar loadingCreateAccount, @NonNull TextView message,
      @NonNull TextView mindful, @NonNull EditText password,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneTest,
      @NonNull TextView privacyPolicy, @NonNull TextView termsOfService,
      @NonNull AppCompatSpinner timeZone, @NonNull VideoView videoViewCreateAccount) {
    this.rootView = rootView;
    this.and = and;
    this.byClicking = byClicking;
    this.cardView = cardView;
    this.closeView = closeView;
    this.confirmEmailAddress = confirmEmailAddress;
    this.containerLinks = containerLinks;
    this.coupon = coupon;
    this.createAccount = createAccount;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loadingCreateAccount = loadingCreateAccount;
    this.message = message;
    this.mindful = mindful;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.phoneTest = phoneTest;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.timeZone = timeZone;
    this.videoViewCreateAccount = videoViewCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that the returned view is the layout's own root, not
    // parent; parent is still passed so the root's layout parameters are created for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_create_account_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, since nothing
      // checks parent beforehand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountV2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path after the block can name the
    // missing view.
    int id;
    // Any failed lookup breaks out of this block; only the final return leaves it normally.
    missingId: {
      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.byClicking;
      TextView byClicking = ViewBindings.findChildViewById(rootView, id);
      if (byClicking == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeView;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmEmailAddress;
      EditText confirmEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAddress == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.coupon;
      AppCompatButton coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.createAccount;
      // Found as a plain View and checked for null like the others before being handed to
      // ProgressButtonBinding.bind; anything that call throws propagates out of this method.
      View createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later id is missing it
      // is simply discarded with everything else.
      ProgressButtonBinding binding_createAccount = ProgressButtonBinding.bind(createAccount);

      id = R.id.emailAddress;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loading_create_account;
      ProgressBar loadingCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loadingCreateAccount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mindful;
      TextView mindful = ViewBindings.findChildViewById(rootView, id);
      if (mindful == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneTest;
      TextInputLayout phoneTest = ViewBindings.findChildViewById(rootView, id);
      if (phoneTest == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.timeZone;
      AppCompatSpinner timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.video_view_create_account;
      VideoView videoViewCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCreateAccount == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another class passes all
      // null checks and then fails here. Example: a LinearLayout that contains all twenty-one ids
      // still throws ClassCastException at this cast.
      return new FragmentCreateAccountV2Binding((ConstraintLayout) rootView, and, byClicking,
          cardView, closeView, confirmEmailAddress, containerLinks, coupon, binding_createAccount,
          emailAddress, firstName, lastName, loadingCreateAccount, message, mindful, password,
          phoneNumber, phoneTest, privacyPolicy, termsOfService, timeZone, videoViewCreateAccount);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
