/*
 * Generated-form data-binding holder for the activity_register layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;
import com.telvitia.R;

/**
 * The abstract base holds the registration form's views and one bindable click listener.
 * ActivityRegisterBindingImpl supplies the 20 views and implements setOnClick, applying the
 * listener to tvTermsOfService, tvPrivacyPolicy and btnLogin only.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbNewsLetter;

  @NonNull
  public final CheckBox cbPrivacyPolicy;

  @NonNull
  public final CheckBox cbTermsOfService;

  @NonNull
  public final CheckBox cbTracker;

  /**
   * This is the country code picker view from the com.hbb20 library. The binding only holds the
   * reference.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final EditText confirmEmailAddress;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etlastname;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button singIn;

  @NonNull
  public final Spinner timeZone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final VideoView videoViewCreateAccount;

  @NonNull
  public final WebView webView;

  /**
   * This field is written only by the subclass's setOnClick and read back by getOnClick. It is
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameters are in field-name order, not layout order. The subclass casts each one from its
   * slot, for example btnLogin from slot 3 and webView from slot 20, so reordering either list
   * would give fields the wrong views.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      CheckBox cbNewsLetter,
      CheckBox cbPrivacyPolicy,
      CheckBox cbTermsOfService,
      CheckBox cbTracker,
      CountryCodePicker ccpPicker,
      EditText confirmEmailAddress,
      EditText confirmPassword,
      EditText emailAddress,
      EditText etFirstname,
      EditText etlastname,
      ProgressBar loader,
      EditText password,
      EditText phoneNumber,
      Button singIn,
      Spinner timeZone,
      TextView tvPrivacyPolicy,
      TextView tvTermsOfService,
      VideoView videoViewCreateAccount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbNewsLetter = cbNewsLetter;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.cbTermsOfService = cbTermsOfService;
    this.cbTracker = cbTracker;
    this.ccpPicker = ccpPicker;
    this.confirmEmailAddress = confirmEmailAddress;
    this.confirmPassword = confirmPassword;
    this.emailAddress = emailAddress;
    this.etFirstname = etFirstname;
    this.etlastname = etlastname;
    this.loader = loader;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.singIn = singIn;
    this.timeZone = timeZone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.videoViewCreateAccount = videoViewCreateAccount;
    this.webView = webView;
  }

  /**
   * The implementation stores the listener and schedules a rebind. The three clickable views
   * receive it only when executeBindings runs.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener stored, or null before any setOnClick.
    return mOnClick;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_register, because the binding
    // is chosen by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
