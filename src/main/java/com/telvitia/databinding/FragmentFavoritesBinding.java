/*
 * Generated-form view binding for the fragment_favorites layout: finds each view with an id once, at bind
 * time, and fails with the missing id's name when one is absent.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telvitia.R;

/**
 * View binding for fragment_favorites. bind either returns an instance with all four views present
 * or throws.
 */
@SuppressWarnings("unused")
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VideoView videoViewFavorite;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which has already checked that every view exists.
   */
  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull TabLayout tabLayout,
      @NonNull VideoView videoViewFavorite,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.videoViewFavorite = videoViewFavorite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's top view, which bind has cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the layout params match it, but without attaching. The view is
    // added afterwards only when attachToParent is true, and in that case parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Records the id currently being searched for, so the error after the block can name the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this labelled block. Only a fully found set of views reaches
    // the return statement.
    missingId: {
      id = R.id.btnBack;
      // Searches the descendants of rootView for the id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_view_favorite;
      VideoView videoViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFavorite == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentFavoritesBinding((FrameLayout) rootView, btnBack, tabLayout, videoViewFavorite, viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
