/*
 * Generated-form view binding for the activity_main layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvitia.R;

/**
 * This view binding composes a nested binding for the included bottom-sheet layout with the views
 * found directly in activity_main.
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a binding, not a view, built by MediaPlayerShortBottomBinding.bind from the
   * include's root, so the included views are reached through it.
   */
  @NonNull
  public final MediaPlayerShortBottomBinding bottomSheetParentMain;

  @NonNull
  public final ImageView btnChatBot;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaPlayerShortBottomBinding bottomSheetParentMain,
      @NonNull ImageView btnChatBot,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.bottomSheetParentMain = bottomSheetParentMain;
    this.btnChatBot = btnChatBot;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the ConstraintLayout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the value passed to bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_parent_main;
      // The include's root is found by the include's id, not by an id inside the included layout.
      View bottomSheetParentMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParentMain == null) {
        break missingId;
      }
      // The nested bind runs before btnChatBot is looked up, so a view missing from the included
      // layout fails inside the nested bind first, with that layout's own message.
      MediaPlayerShortBottomBinding binding_bottomSheetParentMain = MediaPlayerShortBottomBinding.bind(bottomSheetParentMain);

      id = R.id.btnChatBot;
      ImageView btnChatBot = ViewBindings.findChildViewById(rootView, id);
      if (btnChatBot == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      // The fragment container found here is the one a navigation host would use. This class only
      // holds the reference.
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_bottomSheetParentMain, btnChatBot, navHostFragmentActivityMain, navView);
    }
    // This is reached only through a break. The resource name of the last id tried is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
