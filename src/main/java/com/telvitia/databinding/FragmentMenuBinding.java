/*
 * Wraps an inflated fragment_menu layout and holds typed references to its required child views,
 * with each included menu row wrapped in its own MenuItemBinding. Both inflate overloads end in
 * bind. The three-argument one inflates the layout without attaching it, adds it to the parent
 * only if asked, and then calls bind. bind looks up every view by id in a fixed order and builds
 * the instance only when all of them exist; otherwise it throws a NullPointerException naming the
 * first id it failed to find. The root view must be a NestedScrollView, because bind casts it to
 * that type. Every field is final and assigned once, so a binding never changes which views it
 * points to.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

/**
 * Instances come only from bind, through inflate or directly, so every field of a live binding
 * refers to a view that was found in the layout.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface hands the
   * layout's top view to callers such as a fragment's onCreateView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields typed as plain views point straight at the found views. Fields typed MenuItemBinding
   * hold a nested binding built over an included row, so its own children are reached through that
   * object.
   */
  @NonNull
  public final LinearLayout aiChatView;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final LinearLayout faqsView;

  @NonNull
  public final LinearLayout guidedTourView;

  @NonNull
  public final MenuItemBinding idmeVerification;

  @NonNull
  public final LinearLayout idmeView;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final MenuItemBinding layoutCourses;

  @NonNull
  public final MenuItemBinding layoutHealthBioMetric;

  @NonNull
  public final MenuItemBinding layoutLeaderboard;

  @NonNull
  public final ImageView linkedInIcon;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final LinearLayout llHealthBioMetric;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llMenus;

  @NonNull
  public final LinearLayout membershipView;

  @NonNull
  public final MenuItemBinding menuChatAi;

  @NonNull
  public final MenuItemBinding menuFaqs;

  @NonNull
  public final MenuItemBinding menuMembership;

  @NonNull
  public final MenuItemBinding menuPrivacyPolicy;

  @NonNull
  public final MenuItemBinding menuReferral;

  @NonNull
  public final MenuItemBinding menuSettings;

  @NonNull
  public final MenuItemBinding menuTerms;

  @NonNull
  public final MenuItemBinding menuTour;

  @NonNull
  public final MenuItemBinding menuUserAccount;

  @NonNull
  public final LinearLayout privacyPolicyView;

  @NonNull
  public final LinearLayout referralFriend;

  @NonNull
  public final LinearLayout settingsView;

  @NonNull
  public final LinearLayout termsView;

  @NonNull
  public final AppCompatImageView textView16;

  @NonNull
  public final ImageView tiktokIcon;

  @NonNull
  public final LinearLayout userAccountView;

  @NonNull
  public final TextView version;

  @NonNull
  public final WebView webView;

  /**
   * Private so that no caller can build a binding with null or wrong views; bind is the only
   * caller and passes arguments in the declared parameter order.
   */
  private FragmentMenuBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout aiChatView,
      @NonNull ImageView facebookIcon, @NonNull LinearLayout faqsView,
      @NonNull LinearLayout guidedTourView, @NonNull MenuItemBinding idmeVerification,
      @NonNull LinearLayout idmeView, @NonNull ImageView instagramIcon,
      @NonNull MenuItemBinding layoutCourses, @NonNull MenuItemBinding layoutHealthBioMetric,
      @NonNull MenuItemBinding layoutLeaderboard, @NonNull ImageView linkedInIcon,
      @NonNull LinearLayout llCourses, @NonNull LinearLayout llHealthBioMetric,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llMenus,
      @NonNull LinearLayout membershipView, @NonNull MenuItemBinding menuChatAi,
      @NonNull MenuItemBinding menuFaqs, @NonNull MenuItemBinding menuMembership,
      @NonNull MenuItemBinding menuPrivacyPolicy, @NonNull MenuItemBinding menuReferral,
      @NonNull MenuItemBinding menuSettings, @NonNull MenuItemBinding menuTerms,
      @NonNull MenuItemBinding menuTour, @NonNull MenuItemBinding menuUserAccount,
      @NonNull LinearLayout privacyPolicyView, @NonNull LinearLayout referralFriend,
      @NonNull LinearLayout settingsView, @NonNull LinearLayout termsView,
      @NonNull AppCompatImageView textView16, @NonNull ImageView tiktokIcon,
      @NonNull LinearLayout userAccountView, @NonNull TextView version, @NonNull WebView webView) {
    this.rootView = rootView;
    this.aiChatView = aiChatView;
    this.facebookIcon = facebookIcon;
    this.faqsView = faqsView;
    this.guidedTourView = guidedTourView;
    this.idmeVerification = idmeVerification;
    this.idmeView = idmeView;
    this.instagramIcon = instagramIcon;
    this.layoutCourses = layoutCourses;
    this.layoutHealthBioMetric = layoutHealthBioMetric;
    this.layoutLeaderboard = layoutLeaderboard;
    this.linkedInIcon = linkedInIcon;
    this.llCourses = llCourses;
    this.llHealthBioMetric = llHealthBioMetric;
    this.llLeaderboard = llLeaderboard;
    this.llMenus = llMenus;
    this.membershipView = membershipView;
    this.menuChatAi = menuChatAi;
    this.menuFaqs = menuFaqs;
    this.menuMembership = menuMembership;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuReferral = menuReferral;
    this.menuSettings = menuSettings;
    this.menuTerms = menuTerms;
    this.menuTour = menuTour;
    this.menuUserAccount = menuUserAccount;
    this.privacyPolicyView = privacyPolicyView;
    this.referralFriend = referralFriend;
    this.settingsView = settingsView;
    this.termsView = termsView;
    this.textView16 = textView16;
    this.tiktokIcon = tiktokIcon;
    this.userAccountView = userAccountView;
    this.version = version;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout parameters
   * for the root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent. Passing the parent still lets the inflater create layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view ids are checked one at a time. ViewBindings.findChildViewById searches the children
   * of rootView, so rootView itself is never matched, and the first null result leaves the labeled
   * block.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id set to the missing one.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Because the checks run in a fixed order, only the first missing view is reported. For
    // example, if both facebookIcon and webView are absent, the message names facebookIcon.
    missingId: {
      id = R.id.aiChatView;
      LinearLayout aiChatView = ViewBindings.findChildViewById(rootView, id);
      if (aiChatView == null) {
        break missingId;
      }

      id = R.id.facebookIcon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.faqsView;
      LinearLayout faqsView = ViewBindings.findChildViewById(rootView, id);
      if (faqsView == null) {
        break missingId;
      }

      id = R.id.guidedTourView;
      LinearLayout guidedTourView = ViewBindings.findChildViewById(rootView, id);
      if (guidedTourView == null) {
        break missingId;
      }

      id = R.id.idmeVerification;
      // Included rows are found as plain View and passed to MenuItemBinding.bind. The field stores
      // the resulting nested binding, not the raw view; the other menu and layout rows below
      // follow the same pattern.
      View idmeVerification = ViewBindings.findChildViewById(rootView, id);
      if (idmeVerification == null) {
        break missingId;
      }
      MenuItemBinding binding_idmeVerification = MenuItemBinding.bind(idmeVerification);

      id = R.id.idmeView;
      LinearLayout idmeView = ViewBindings.findChildViewById(rootView, id);
      if (idmeView == null) {
        break missingId;
      }

      id = R.id.instagramIcon;
      ImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.layoutCourses;
      View layoutCourses = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourses == null) {
        break missingId;
      }
      MenuItemBinding binding_layoutCourses = MenuItemBinding.bind(layoutCourses);

      id = R.id.layoutHealthBioMetric;
      View layoutHealthBioMetric = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBioMetric == null) {
        break missingId;
      }
      MenuItemBinding binding_layoutHealthBioMetric = MenuItemBinding.bind(layoutHealthBioMetric);

      id = R.id.layoutLeaderboard;
      View layoutLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboard == null) {
        break missingId;
      }
      MenuItemBinding binding_layoutLeaderboard = MenuItemBinding.bind(layoutLeaderboard);

      id = R.id.linkedInIcon;
      ImageView linkedInIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedInIcon == null) {
        break missingId;
      }

      id = R.id.llCourses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.llHealthBioMetric;
      LinearLayout llHealthBioMetric = ViewBindings.findChildViewById(rootView, id);
      if (llHealthBioMetric == null) {
        break missingId;
      }

      id = R.id.llLeaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.llMenus;
      LinearLayout llMenus = ViewBindings.findChildViewById(rootView, id);
      if (llMenus == null) {
        break missingId;
      }

      id = R.id.membershipView;
      LinearLayout membershipView = ViewBindings.findChildViewById(rootView, id);
      if (membershipView == null) {
        break missingId;
      }

      id = R.id.menuChatAi;
      View menuChatAi = ViewBindings.findChildViewById(rootView, id);
      if (menuChatAi == null) {
        break missingId;
      }
      MenuItemBinding binding_menuChatAi = MenuItemBinding.bind(menuChatAi);

      id = R.id.menuFaqs;
      View menuFaqs = ViewBindings.findChildViewById(rootView, id);
      if (menuFaqs == null) {
        break missingId;
      }
      MenuItemBinding binding_menuFaqs = MenuItemBinding.bind(menuFaqs);

      id = R.id.menuMembership;
      View menuMembership = ViewBindings.findChildViewById(rootView, id);
      if (menuMembership == null) {
        break missingId;
      }
      MenuItemBinding binding_menuMembership = MenuItemBinding.bind(menuMembership);

      id = R.id.menuPrivacyPolicy;
      View menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }
      MenuItemBinding binding_menuPrivacyPolicy = MenuItemBinding.bind(menuPrivacyPolicy);

      id = R.id.menuReferral;
      View menuReferral = ViewBindings.findChildViewById(rootView, id);
      if (menuReferral == null) {
        break missingId;
      }
      MenuItemBinding binding_menuReferral = MenuItemBinding.bind(menuReferral);

      id = R.id.menuSettings;
      View menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }
      MenuItemBinding binding_menuSettings = MenuItemBinding.bind(menuSettings);

      id = R.id.menuTerms;
      View menuTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuTerms == null) {
        break missingId;
      }
      MenuItemBinding binding_menuTerms = MenuItemBinding.bind(menuTerms);

      id = R.id.menuTour;
      View menuTour = ViewBindings.findChildViewById(rootView, id);
      if (menuTour == null) {
        break missingId;
      }
      MenuItemBinding binding_menuTour = MenuItemBinding.bind(menuTour);

      id = R.id.menuUserAccount;
      View menuUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuUserAccount == null) {
        break missingId;
      }
      MenuItemBinding binding_menuUserAccount = MenuItemBinding.bind(menuUserAccount);

      id = R.id.privacyPolicyView;
      LinearLayout privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.referralFriend;
      LinearLayout referralFriend = ViewBindings.findChildViewById(rootView, id);
      if (referralFriend == null) {
        break missingId;
      }

      id = R.id.settingsView;
      LinearLayout settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.termsView;
      LinearLayout termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // The found view is assigned to the declared type, so the layout must hold an
      // AppCompatImageView under this id. A different view type fails with a ClassCastException
      // rather than reaching the missing-view error.
      id = R.id.textView16;
      AppCompatImageView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tiktokIcon;
      ImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.userAccountView;
      LinearLayout userAccountView = ViewBindings.findChildViewById(rootView, id);
      if (userAccountView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id above resolved to a
      // non-null view.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. It happens only after all
      // children are found, so a wrong root type surfaces here as a ClassCastException.
      return new FragmentMenuBinding((NestedScrollView) rootView, aiChatView, facebookIcon,
          faqsView, guidedTourView, binding_idmeVerification, idmeView, instagramIcon,
          binding_layoutCourses, binding_layoutHealthBioMetric, binding_layoutLeaderboard,
          linkedInIcon, llCourses, llHealthBioMetric, llLeaderboard, llMenus, membershipView,
          binding_menuChatAi, binding_menuFaqs, binding_menuMembership, binding_menuPrivacyPolicy,
          binding_menuReferral, binding_menuSettings, binding_menuTerms, binding_menuTour,
          binding_menuUserAccount, privacyPolicyView, referralFriend, settingsView, termsView,
          textView16, tiktokIcon, userAccountView, version, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
