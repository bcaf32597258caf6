/*
 * Gives typed access to the many views of the activity_frequencies_playing layout, plus one layout
 * variable, an OnClickListener stored in mOnClick. Subclasses pass every view to the constructor,
 * which copies each one into a public final field, so the fields are fixed for the life of the
 * binding. The static inflate and bind methods all delegate to ViewDataBinding's inflateInternal
 * or bind with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The listener is set through the abstract setOnClick and
 * read back with getOnClick, so a concrete subclass decides how setting it reaches the views.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitia.R;

public abstract class ActivityFrequenciesPlayingBinding extends ViewDataBinding {
  /**
   * Only a subclass's setOnClick is meant to write this field, and getOnClick reads it back; it
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * These five fields start with a capital letter, unlike the rest, and must be referenced with
   * exactly that casing.
   */
  @NonNull
  public final ImageView EightHourTick;

  @NonNull
  public final ImageView FifteenMinTick;

  @NonNull
  public final ImageView OffTick;

  @NonNull
  public final ImageView SixtyMinTick;

  @NonNull
  public final ImageView ThirtyMinTick;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorites;

  /**
   * btnMusic, btnNature and btnOriginal are RelativeLayouts, not buttons, so only View methods
   * such as setOnClickListener apply to them.
   */
  @NonNull
  public final RelativeLayout btnMusic;

  @NonNull
  public final RelativeLayout btnNature;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final RelativeLayout btnOriginal;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnQuestion;

  /**
   * Most cl-prefixed fields are ConstraintLayouts, but clMenu and clTimings are LinearLayouts;
   * changing a view's type in the layout changes the field's type and breaks callers that rely on
   * it.
   */
  @NonNull
  public final ConstraintLayout cl15min;

  @NonNull
  public final ConstraintLayout cl30min;

  @NonNull
  public final ConstraintLayout clADDQueue;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clDual;

  @NonNull
  public final ConstraintLayout clDualAudioPopup;

  @NonNull
  public final ConstraintLayout clFavourite;

  @NonNull
  public final ConstraintLayout clInfoPopup;

  @NonNull
  public final LinearLayout clMenu;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clOff;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final ConstraintLayout clRemainingTime;

  @NonNull
  public final ConstraintLayout clSixtyMin;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final LinearLayout clTimings;

  /**
   * The casing is cleighthour, all lower case after cl, unlike cl15min or clSixtyMin.
   */
  @NonNull
  public final ConstraintLayout cleighthour;

  /**
   * icLoop and ivLoop are two separate ImageViews, so changing one leaves the other untouched.
   */
  @NonNull
  public final ImageView icLoop;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivTickDownload;

  @NonNull
  public final ImageView ivTickDualAudio;

  @NonNull
  public final ImageView ivTickFav;

  @NonNull
  public final ImageView ivTimer;

  /**
   * ll1, ll2 and ll3 are plain LinearLayouts that are told apart only by their numbers.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llMusicType;

  @NonNull
  public final LinearLayout llVolumeBar;

  /**
   * loader, pbDownloadLoader, pbLoader, progressdownload and progressfav are five distinct
   * ProgressBars, and each is shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * parentLayout is a NestedScrollView, so content placed inside it scrolls as a single child.
   */
  @NonNull
  public final NestedScrollView parentLayout;

  @NonNull
  public final ProgressBar pbDownloadLoader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressdownload;

  @NonNull
  public final ProgressBar progressfav;

  @NonNull
  public final RelativeLayout rlToolTipDualAudio;

  /**
   * seekBarControl and volumeSeekBar are separate SeekBars, and each needs its own change
   * listener.
   */
  @NonNull
  public final SeekBar seekBarControl;

  /**
   * The text views are plain TextViews, and any text or time formatting is left to callers.
   */
  @NonNull
  public final TextView tv15min;

  @NonNull
  public final TextView tv30min;

  @NonNull
  public final TextView tvAddQueue;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDualAudio;

  @NonNull
  public final TextView tvEightHour;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSixtyMin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvfav;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * The parameters come in ASCII order of their names, so capitals come before lower case, and
   * digits come before letters, as in cl15min before clADDQueue. Many parameters share a type,
   * about twenty ConstraintLayouts and over a dozen TextViews, so passing two of the same type in
   * swapped order still compiles but binds the wrong view.
   */
  protected ActivityFrequenciesPlayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView EightHourTick, ImageView FifteenMinTick, ImageView OffTick,
      ImageView SixtyMinTick, ImageView ThirtyMinTick, ImageView btnDownload,
      ImageView btnFavorites, RelativeLayout btnMusic, RelativeLayout btnNature, ImageView btnNext,
      RelativeLayout btnOriginal, ImageView btnPlayPause, ImageView btnPrevious,
      ImageView btnQuestion, ConstraintLayout cl15min, ConstraintLayout cl30min,
      ConstraintLayout clADDQueue, ConstraintLayout clDownload, ConstraintLayout clDual,
      ConstraintLayout clDualAudioPopup, ConstraintLayout clFavourite,
      ConstraintLayout clInfoPopup, LinearLayout clMenu, ConstraintLayout clMore,
      ConstraintLayout clOff, ConstraintLayout clOptions, ConstraintLayout clRemainingTime,
      ConstraintLayout clSixtyMin, ConstraintLayout clTimer, LinearLayout clTimings,
      ConstraintLayout cleighthour, ImageView icLoop, ImageView imageView8, ImageView imageView9,
      ImageView ivInfo, ImageView ivLoop, ImageView ivOptions, ImageView ivTickDownload,
      ImageView ivTickDualAudio, ImageView ivTickFav, ImageView ivTimer, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout llMusicType, LinearLayout llVolumeBar,
      ProgressBar loader, NestedScrollView parentLayout, ProgressBar pbDownloadLoader,
      ProgressBar pbLoader, ProgressBar progressdownload, ProgressBar progressfav,
      RelativeLayout rlToolTipDualAudio, SeekBar seekBarControl, TextView tv15min,
      TextView tv30min, TextView tvAddQueue, TextView tvCurrentTime, TextView tvDescription,
      TextView tvDescription2, TextView tvDownload, TextView tvDualAudio, TextView tvEightHour,
      TextView tvInfo, TextView tvMoreInfo, TextView tvOff, TextView tvRemainingTime,
      TextView tvSixtyMin, TextView tvTitle, TextView tvTotalTime, TextView tvfav,
      SeekBar volumeSeekBar) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.EightHourTick = EightHourTick;
    this.FifteenMinTick = FifteenMinTick;
    this.OffTick = OffTick;
    this.SixtyMinTick = SixtyMinTick;
    this.ThirtyMinTick = ThirtyMinTick;
    this.btnDownload = btnDownload;
    this.btnFavorites = btnFavorites;
    this.btnMusic = btnMusic;
    this.btnNature = btnNature;
    this.btnNext = btnNext;
    this.btnOriginal = btnOriginal;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnQuestion = btnQuestion;
    this.cl15min = cl15min;
    this.cl30min = cl30min;
    this.clADDQueue = clADDQueue;
    this.clDownload = clDownload;
    this.clDual = clDual;
    this.clDualAudioPopup = clDualAudioPopup;
    this.clFavourite = clFavourite;
    this.clInfoPopup = clInfoPopup;
    this.clMenu = clMenu;
    this.clMore = clMore;
    this.clOff = clOff;
    this.clOptions = clOptions;
    this.clRemainingTime = clRemainingTime;
    this.clSixtyMin = clSixtyMin;
    this.clTimer = clTimer;
    this.clTimings = clTimings;
    this.cleighthour = cleighthour;
    this.icLoop = icLoop;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivInfo = ivInfo;
    this.ivLoop = ivLoop;
    this.ivOptions = ivOptions;
    this.ivTickDownload = ivTickDownload;
    this.ivTickDualAudio = ivTickDualAudio;
    this.ivTickFav = ivTickFav;
    this.ivTimer = ivTimer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llMusicType = llMusicType;
    this.llVolumeBar = llVolumeBar;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.pbDownloadLoader = pbDownloadLoader;
    this.pbLoader = pbLoader;
    this.progressdownload = progressdownload;
    this.progressfav = progressfav;
    this.rlToolTipDualAudio = rlToolTipDualAudio;
    this.seekBarControl = seekBarControl;
    this.tv15min = tv15min;
    this.tv30min = tv30min;
    this.tvAddQueue = tvAddQueue;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDownload = tvDownload;
    this.tvDualAudio = tvDualAudio;
    this.tvEightHour = tvEightHour;
    this.tvInfo = tvInfo;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOff = tvOff;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSixtyMin = tvSixtyMin;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvfav = tvfav;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Left abstract so that the concrete subclass stores the listener in mOnClick and marks the
   * binding for a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener directly, so it reflects the last setOnClick call, even before a
    // rebind has run.
    return mOnClick;
  }

  @NonNull
  public static ActivityFrequenciesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the deprecated overload holds the only
    // root-aware call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequenciesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as its child.
    return ViewDataBinding.<ActivityFrequenciesPlayingBinding>inflateInternal(inflater, R.layout.activity_frequencies_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequenciesPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequenciesPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view comes back with no parent.
    return ViewDataBinding.<ActivityFrequenciesPlayingBinding>inflateInternal(inflater, R.layout.activity_frequencies_playing, null, false, component);
  }

  public static ActivityFrequenciesPlayingBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequenciesPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from activity_frequencies_playing, since the result of the lookup by
    // that layout id is cast to this type.
    return (ActivityFrequenciesPlayingBinding)bind(component, view, R.layout.activity_frequencies_playing);
  }
}
