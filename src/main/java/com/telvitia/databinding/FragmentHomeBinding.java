/*
 * Generated-form data-binding holder for the fragment_home layout: one public final field per view with an
 * id, and the static inflate/bind factories.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.telvitia.R;

/**
 * Holds thirty fragment_home views, and FragmentHomeBindingImpl finds every one of them by id. The
 * layout declares no variables, so there is no listener field or setter, and click handling must
 * be set on these fields directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the array in FragmentHomeBindingImpl.
   */
  @NonNull
  public final Button btnGratitudeJournal;

  @NonNull
  public final Button btnHealthBiometrics;

  /**
   * Typed as ImageView, not Button, so only ImageView methods are available on it; it comes from
   * slot 13.
   */
  @NonNull
  public final ImageView btnLastPlayingFavorite;

  @NonNull
  public final Button btnLastPlayingMusic;

  @NonNull
  public final Button btnLastPlayingOriginal;

  @NonNull
  public final Button btnLastPlayingWithNature;

  @NonNull
  public final Button btnReminder;

  /**
   * Another ImageView, from slot 14, next to pbDownloadLoader at slot 15.
   */
  @NonNull
  public final ImageView btndownloadLastPlaying;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  /**
   * A LinearLayout from slot 11. The tvLastPlayingTitle, tvLastPlayingDesc and btnLastPlaying
   * views have the next slots, 12 to 19.
   */
  @NonNull
  public final LinearLayout layoutLastPlaying;

  /**
   * A RecyclerView from slot 30, the highest slot, which is why the array in
   * FragmentHomeBindingImpl has 31 entries.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The MaterialCardView from slot 5; materialCardView3 is a separate card from slot 21.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mindful;

  /**
   * The ProgressBar from slot 15. Nothing in this binding changes its visibility.
   */
  @NonNull
  public final ProgressBar pbDownloadLoader;

  /**
   * The RecyclerView from slot 29; rvWeekDays comes from slot 4 and list from slot 30.
   */
  @NonNull
  public final RecyclerView rvLatestProgram;

  @NonNull
  public final RecyclerView rvWeekDays;

  /**
   * tvCurrentProgram comes from slot 20, and the other tvCurrentProgram views come from slots 24
   * to 26.
   */
  @NonNull
  public final TextView tvCurrentProgram;

  @NonNull
  public final TextView tvCurrentProgramAutor;

  @NonNull
  public final TextView tvCurrentProgramDays;

  @NonNull
  public final TextView tvCurrentProgramTitle;

  @NonNull
  public final TextView tvJumpBackIn;

  @NonNull
  public final TextView tvLastPlayingDesc;

  @NonNull
  public final TextView tvLastPlayingTitle;

  /**
   * The TextView from slot 23, between circleImageView at 22 and tvCurrentProgramTitle at 24.
   */
  @NonNull
  public final TextView tvNoCurrentProgram;

  @NonNull
  public final TextView tvSeeMorePrograms;

  /**
   * The thirty parameters follow the field order, not the slot order. Adding or removing a view
   * means changing this list, the field declarations, the assignments and the argument list in
   * FragmentHomeBindingImpl together, or the casts there will not line up.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGratitudeJournal,
      Button btnHealthBiometrics,
      ImageView btnLastPlayingFavorite,
      Button btnLastPlayingMusic,
      Button btnLastPlayingOriginal,
      Button btnLastPlayingWithNature,
      Button btnReminder,
      ImageView btndownloadLastPlaying,
      ImageView circleImageView,
      ImageView imageView19,
      ImageView imageView2,
      LinearLayout layoutLastPlaying,
      RecyclerView list,
      MaterialCardView materialCardView,
      MaterialCardView materialCardView3,
      ImageView menu,
      TextView message,
      TextView mindful,
      ProgressBar pbDownloadLoader,
      RecyclerView rvLatestProgram,
      RecyclerView rvWeekDays,
      TextView tvCurrentProgram,
      TextView tvCurrentProgramAutor,
      TextView tvCurrentProgramDays,
      TextView tvCurrentProgramTitle,
      TextView tvJumpBackIn,
      TextView tvLastPlayingDesc,
      TextView tvLastPlayingTitle,
      TextView tvNoCurrentProgram,
      TextView tvSeeMorePrograms) {
    // FragmentHomeBindingImpl passes 0 here because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGratitudeJournal = btnGratitudeJournal;
    this.btnHealthBiometrics = btnHealthBiometrics;
    this.btnLastPlayingFavorite = btnLastPlayingFavorite;
    this.btnLastPlayingMusic = btnLastPlayingMusic;
    this.btnLastPlayingOriginal = btnLastPlayingOriginal;
    this.btnLastPlayingWithNature = btnLastPlayingWithNature;
    this.btnReminder = btnReminder;
    this.btndownloadLastPlaying = btndownloadLastPlaying;
    this.circleImageView = circleImageView;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.layoutLastPlaying = layoutLastPlaying;
    this.list = list;
    this.materialCardView = materialCardView;
    this.materialCardView3 = materialCardView3;
    this.menu = menu;
    this.message = message;
    this.mindful = mindful;
    this.pbDownloadLoader = pbDownloadLoader;
    this.rvLatestProgram = rvLatestProgram;
    this.rvWeekDays = rvWeekDays;
    this.tvCurrentProgram = tvCurrentProgram;
    this.tvCurrentProgramAutor = tvCurrentProgramAutor;
    this.tvCurrentProgramDays = tvCurrentProgramDays;
    this.tvCurrentProgramTitle = tvCurrentProgramTitle;
    this.tvJumpBackIn = tvJumpBackIn;
    this.tvLastPlayingDesc = tvLastPlayingDesc;
    this.tvLastPlayingTitle = tvLastPlayingTitle;
    this.tvNoCurrentProgram = tvNoCurrentProgram;
    this.tvSeeMorePrograms = tvSeeMorePrograms;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the returned binding's getRoot() must be added by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a fragment_home root that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_home on this view and casts it to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
