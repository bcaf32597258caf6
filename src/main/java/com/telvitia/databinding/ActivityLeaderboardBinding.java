/*
 * Generated-form data-binding holder for the activity_leaderboard layout: one public final field per view with an
 * id, a click listener that it sets on each view tagged for it (set by the subclass), and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.telvitia.R;

/**
 * Declares typed handles for the views of the activity_leaderboard layout, the onClick variable,
 * and factories that build a binding for the layout. Callers reach an instance through inflate or
 * bind. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated ones, which go through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_leaderboard. The subclass resolves the twenty views and implements
 * setOnClick, so assigning the listener to the clickable views happens there, not here.
 */
public abstract class ActivityLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnDaily;

  @NonNull
  public final MaterialCardView btnMonthly;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MaterialCardView btnWeekly;

  @NonNull
  public final MaterialCardView btnYearly;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvIntentionComplete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTotalShare;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already found by the subclass and keeps them in final fields. Parameter order
   * is alphabetical by field name, not the order in which views occur in the layout.
   */
  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      MaterialCardView btnDaily,
      MaterialCardView btnMonthly,
      ImageView btnShare,
      MaterialCardView btnWeekly,
      MaterialCardView btnYearly,
      ProgressBar loader,
      RecyclerView rvLeaderboard,
      RecyclerView rvWeek,
      TabLayout tabLayout,
      TextView tvCourseTime,
      TextView tvDaily,
      TextView tvIntentionComplete,
      TextView tvMessage,
      TextView tvMonthly,
      TextView tvNoDataFound,
      TextView tvRank,
      TextView tvTotalShare,
      TextView tvWeekly,
      TextView tvYearly) {
    // The subclass passes 0 for _localFieldCount, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDaily = btnDaily;
    this.btnMonthly = btnMonthly;
    this.btnShare = btnShare;
    this.btnWeekly = btnWeekly;
    this.btnYearly = btnYearly;
    this.loader = loader;
    this.rvLeaderboard = rvLeaderboard;
    this.rvWeek = rvWeek;
    this.tabLayout = tabLayout;
    this.tvCourseTime = tvCourseTime;
    this.tvDaily = tvDaily;
    this.tvIntentionComplete = tvIntentionComplete;
    this.tvMessage = tvMessage;
    this.tvMonthly = tvMonthly;
    this.tvNoDataFound = tvNoDataFound;
    this.tvRank = tvRank;
    this.tvTotalShare = tvTotalShare;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
  }

  /**
   * Implementations store the listener, raise its dirty flag and request a rebind. The listener
   * reaches the views only once that rebind runs, and null is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component. With attachToRoot
    // true, root must be a parent that can take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding it creates, typed as this class.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, null, false, component);
  }

  public static ActivityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the implementation for
    // R.layout.activity_leaderboard. view should be that layout's root.
    return (ActivityLeaderboardBinding)bind(component, view, R.layout.activity_leaderboard);
  }
}
