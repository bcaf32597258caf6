/*
 * Binds the views of the activity_setting layout to typed final fields, so callers can reach 65
 * child views without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind, and both inflate paths end
 * in bind. bind looks up every child by its R.id value, stops at the first one it cannot find and
 * throws, so any instance that exists has every field set. The root must be a NestedScrollView,
 * which getRoot then returns. Instances hold no other state and never change after construction.
 */
package com.telvitia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvitia.R;

/**
 * Meets the ViewBinding getRoot contract with a covariant NestedScrollView return. The class is
 * final and its only constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to NestedScrollView. Unlike the public child
   * fields, it is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The child fields are in alphabetical order of name. The constructor parameters and the lookups
   * in bind follow the same order, which makes a field bound to the wrong view easy to spot.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * Declared as TextView, so callers see only TextView methods without a cast, whatever TextView
   * subclass the layout uses for this id. The same holds for the other et-prefixed fields below.
   */
  @NonNull
  public final TextView etLowerHRLimit;

  @NonNull
  public final TextView etLowerHRVLimit;

  @NonNull
  public final TextView etLowerSleep;

  @NonNull
  public final TextView etUpperHRLimit;

  @NonNull
  public final TextView etUpperHRVLimit;

  @NonNull
  public final TextView etUpperSleep;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final ImageView ivDown3;

  @NonNull
  public final ImageView ivDown4;

  @NonNull
  public final ImageView ivDown5;

  @NonNull
  public final ImageView ivDown6;

  @NonNull
  public final ImageView ivDown7;

  @NonNull
  public final ImageView ivDown8;

  @NonNull
  public final ImageView ivDown9;

  /**
   * Field names are camelCase forms of the layout ids, so this field is bound from
   * R.id.loading_settings. Renaming the id in the layout changes the field name that callers must
   * use.
   */
  @NonNull
  public final ProgressBar loadingSettings;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout rlAfternoon;

  @NonNull
  public final RelativeLayout rlLowerHrLimit;

  @NonNull
  public final RelativeLayout rlLowerHrvLimit;

  @NonNull
  public final RelativeLayout rlLowerSleep;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final RelativeLayout rlProgram;

  @NonNull
  public final RelativeLayout rlUpperHrLimit;

  @NonNull
  public final RelativeLayout rlUpperHrvLimit;

  @NonNull
  public final RelativeLayout rlUpperSleep;

  @NonNull
  public final TextView smsNotificationsText;

  /**
   * The seven fields from here to swtichShowStat are typed SwitchCompat. A layout that put a
   * framework Switch under one of these ids would fail with ClassCastException in bind instead of
   * being reported as missing.
   */
  @NonNull
  public final SwitchCompat switchAppTracking;

  @NonNull
  public final SwitchCompat switchOptIn;

  @NonNull
  public final SwitchCompat switchPushNotification21Day;

  @NonNull
  public final SwitchCompat switchPushNotificationHealth;

  @NonNull
  public final SwitchCompat switchPushNotificationMindful;

  @NonNull
  public final SwitchCompat switchSmsNotifications;

  @NonNull
  public final SwitchCompat swtichShowStat;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView textView182;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView timeAfternoon;

  @NonNull
  public final TextView timeMorning;

  @NonNull
  public final TextView timePrograms;

  /**
   * Typed AppCompatSpinner. The binding only stores the spinner and sets no adapter or listener on
   * it.
   */
  @NonNull
  public final AppCompatSpinner timeZone;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNews1;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final VideoView videoViewSettings;

  /**
   * The fields from view14 to view20 use the base View type, so any kind of view under these ids
   * satisfies bind, and callers get only View methods.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private and called only from bind, which has already checked every argument for null. Many
   * parameters share a type, so swapping two arguments of the same type would still compile but
   * would bind fields to the wrong views. The parameter order must match the argument order in the
   * bind call.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clSetting, @NonNull TextView etLowerHRLimit,
      @NonNull TextView etLowerHRVLimit, @NonNull TextView etLowerSleep,
      @NonNull TextView etUpperHRLimit, @NonNull TextView etUpperHRVLimit,
      @NonNull TextView etUpperSleep, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull ImageView ivDown3, @NonNull ImageView ivDown4, @NonNull ImageView ivDown5,
      @NonNull ImageView ivDown6, @NonNull ImageView ivDown7, @NonNull ImageView ivDown8,
      @NonNull ImageView ivDown9, @NonNull ProgressBar loadingSettings,
      @NonNull NumberPicker numberPicker, @NonNull RelativeLayout rlAfternoon,
      @NonNull RelativeLayout rlLowerHrLimit, @NonNull RelativeLayout rlLowerHrvLimit,
      @NonNull RelativeLayout rlLowerSleep, @NonNull RelativeLayout rlMorning,
      @NonNull RelativeLayout rlProgram, @NonNull RelativeLayout rlUpperHrLimit,
      @NonNull RelativeLayout rlUpperHrvLimit, @NonNull RelativeLayout rlUpperSleep,
      @NonNull TextView smsNotificationsText, @NonNull SwitchCompat switchAppTracking,
      @NonNull SwitchCompat switchOptIn, @NonNull SwitchCompat switchPushNotification21Day,
      @NonNull SwitchCompat switchPushNotificationHealth,
      @NonNull SwitchCompat switchPushNotificationMindful,
      @NonNull SwitchCompat switchSmsNotifications, @NonNull SwitchCompat swtichShowStat,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView181, @NonNull TextView textView182, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView31, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView43, @NonNull TextView timeAfternoon,
      @NonNull TextView timeMorning, @NonNull TextView timePrograms,
      @NonNull AppCompatSpinner timeZone, @NonNull TextView tvNews, @NonNull TextView tvNews1,
      @NonNull TextView tvStats, @NonNull VideoView videoViewSettings, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull View view18,
      @NonNull View view19, @NonNull View view20) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clSetting = clSetting;
    this.etLowerHRLimit = etLowerHRLimit;
    this.etLowerHRVLimit = etLowerHRVLimit;
    this.etLowerSleep = etLowerSleep;
    this.etUpperHRLimit = etUpperHRLimit;
    this.etUpperHRVLimit = etUpperHRVLimit;
    this.etUpperSleep = etUpperSleep;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.ivDown3 = ivDown3;
    this.ivDown4 = ivDown4;
    this.ivDown5 = ivDown5;
    this.ivDown6 = ivDown6;
    this.ivDown7 = ivDown7;
    this.ivDown8 = ivDown8;
    this.ivDown9 = ivDown9;
    this.loadingSettings = loadingSettings;
    this.numberPicker = numberPicker;
    this.rlAfternoon = rlAfternoon;
    this.rlLowerHrLimit = rlLowerHrLimit;
    this.rlLowerHrvLimit = rlLowerHrvLimit;
    this.rlLowerSleep = rlLowerSleep;
    this.rlMorning = rlMorning;
    this.rlProgram = rlProgram;
    this.rlUpperHrLimit = rlUpperHrLimit;
    this.rlUpperHrvLimit = rlUpperHrvLimit;
    this.rlUpperSleep = rlUpperSleep;
    this.smsNotificationsText = smsNotificationsText;
    this.switchAppTracking = switchAppTracking;
    this.switchOptIn = switchOptIn;
    this.switchPushNotification21Day = switchPushNotification21Day;
    this.switchPushNotificationHealth = switchPushNotificationHealth;
    this.switchPushNotificationMindful = switchPushNotificationMindful;
    this.switchSmsNotifications = switchSmsNotifications;
    this.swtichShowStat = swtichShowStat;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView181 = textView181;
    this.textView182 = textView182;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView31 = textView31;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.timeAfternoon = timeAfternoon;
    this.timeMorning = timeMorning;
    this.timePrograms = timePrograms;
    this.timeZone = timeZone;
    this.tvNews = tvNews;
    this.tvNews1 = tvNews1;
    this.tvStats = tvStats;
    this.videoViewSettings = videoViewSettings;
    // The constructor does no checking or view work of its own. Adding a field therefore means
    // adding it to the field list, to this parameter list and assignment list, and to bind.
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Returns the same root object that bind received, so callers get the top of the inflated tree
   * with its full NestedScrollView type rather than a plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater has no parent from which to build LayoutParams
   * for the root's layout attributes. The root is returned unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater returns the inflated root itself rather
    // than the parent. Passing parent still lets the root receive LayoutParams built from its
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails during inflation
    // with the exception thrown from bind.
    return bind(root);
  }

  /**
   * Takes a root that must already contain the whole layout tree; this method creates no views. It
   * returns only when all 65 child lookups succeed and the root is a NestedScrollView; otherwise
   * it throws, so callers never get a partly bound object.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    // Each failed check breaks out of this labeled block straight to the error path below it. The
    // return at the end of the block is the only normal way out, so the code after the block runs
    // only for a missing view.
    missingId: {
      // id is set before each lookup, not after it, so that when a lookup fails the variable still
      // names that view for the message at the end.
      id = R.id.backButton;
      // findChildViewById is generic, and the cast to ImageView happens at this assignment. A view
      // of the wrong type under this id throws ClassCastException here and never reaches the
      // missing-view path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.etLowerHRLimit;
      TextView etLowerHRLimit = ViewBindings.findChildViewById(rootView, id);
      if (etLowerHRLimit == null) {
        break missingId;
      }

      id = R.id.etLowerHRVLimit;
      TextView etLowerHRVLimit = ViewBindings.findChildViewById(rootView, id);
      if (etLowerHRVLimit == null) {
        break missingId;
      }

      id = R.id.etLowerSleep;
      TextView etLowerSleep = ViewBindings.findChildViewById(rootView, id);
      if (etLowerSleep == null) {
        break missingId;
      }

      id = R.id.etUpperHRLimit;
      TextView etUpperHRLimit = ViewBindings.findChildViewById(rootView, id);
      if (etUpperHRLimit == null) {
        break missingId;
      }

      id = R.id.etUpperHRVLimit;
      TextView etUpperHRVLimit = ViewBindings.findChildViewById(rootView, id);
      if (etUpperHRVLimit == null) {
        break missingId;
      }

      id = R.id.etUpperSleep;
      TextView etUpperSleep = ViewBindings.findChildViewById(rootView, id);
      if (etUpperSleep == null) {
        break missingId;
      }

      // The nine ivDown lookups run in name order. If ivDown is present and ivDown2 is absent, the
      // block breaks with id equal to R.id.ivDown2, and the later ivDown lookups never run.
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.ivDown3;
      ImageView ivDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown3 == null) {
        break missingId;
      }

      id = R.id.ivDown4;
      ImageView ivDown4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown4 == null) {
        break missingId;
      }

      id = R.id.ivDown5;
      ImageView ivDown5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown5 == null) {
        break missingId;
      }

      id = R.id.ivDown6;
      ImageView ivDown6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown6 == null) {
        break missingId;
      }

      id = R.id.ivDown7;
      ImageView ivDown7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown7 == null) {
        break missingId;
      }

      id = R.id.ivDown8;
      ImageView ivDown8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown8 == null) {
        break missingId;
      }

      id = R.id.ivDown9;
      ImageView ivDown9 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown9 == null) {
        break missingId;
      }

      // The id is snake_case while the local and the field are camelCase. The message at the end
      // uses the resource name, so a failure here reports loading_settings, not loadingSettings.
      id = R.id.loading_settings;
      ProgressBar loadingSettings = ViewBindings.findChildViewById(rootView, id);
      if (loadingSettings == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.rlAfternoon;
      RelativeLayout rlAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (rlAfternoon == null) {
        break missingId;
      }

      id = R.id.rlLowerHrLimit;
      RelativeLayout rlLowerHrLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlLowerHrLimit == null) {
        break missingId;
      }

      id = R.id.rlLowerHrvLimit;
      RelativeLayout rlLowerHrvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlLowerHrvLimit == null) {
        break missingId;
      }

      id = R.id.rlLowerSleep;
      RelativeLayout rlLowerSleep = ViewBindings.findChildViewById(rootView, id);
      if (rlLowerSleep == null) {
        break missingId;
      }

      id = R.id.rlMorning;
      RelativeLayout rlMorning = ViewBindings.findChildViewById(rootView, id);
      if (rlMorning == null) {
        break missingId;
      }

      id = R.id.rlProgram;
      RelativeLayout rlProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlProgram == null) {
        break missingId;
      }

      id = R.id.rlUpperHrLimit;
      RelativeLayout rlUpperHrLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlUpperHrLimit == null) {
        break missingId;
      }

      id = R.id.rlUpperHrvLimit;
      RelativeLayout rlUpperHrvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlUpperHrvLimit == null) {
        break missingId;
      }

      id = R.id.rlUpperSleep;
      RelativeLayout rlUpperSleep = ViewBindings.findChildViewById(rootView, id);
      if (rlUpperSleep == null) {
        break missingId;
      }

      id = R.id.sms_notifications_text;
      TextView smsNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationsText == null) {
        break missingId;
      }

      id = R.id.switchAppTracking;
      SwitchCompat switchAppTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchAppTracking == null) {
        break missingId;
      }

      id = R.id.switchOptIn;
      SwitchCompat switchOptIn = ViewBindings.findChildViewById(rootView, id);
      if (switchOptIn == null) {
        break missingId;
      }

      // R.id.switch_push_notification_21Day feeds switchPushNotification21Day. The digits and the
      // mixed case of the id are kept in the resource name that an error would show.
      id = R.id.switch_push_notification_21Day;
      SwitchCompat switchPushNotification21Day = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotification21Day == null) {
        break missingId;
      }

      id = R.id.switch_push_notification_Health;
      SwitchCompat switchPushNotificationHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotificationHealth == null) {
        break missingId;
      }

      id = R.id.switch_push_notification_mindful;
      SwitchCompat switchPushNotificationMindful = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotificationMindful == null) {
        break missingId;
      }

      id = R.id.switch_sms_notifications;
      SwitchCompat switchSmsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchSmsNotifications == null) {
        break missingId;
      }

      // The id and the field share the spelling swtichShowStat, so the layout must use that exact
      // id for this lookup to succeed.
      id = R.id.swtichShowStat;
      SwitchCompat swtichShowStat = ViewBindings.findChildViewById(rootView, id);
      if (swtichShowStat == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = ViewBindings.findChildViewById(rootView, id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.textView182;
      TextView textView182 = ViewBindings.findChildViewById(rootView, id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.time_afternoon;
      TextView timeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (timeAfternoon == null) {
        break missingId;
      }

      id = R.id.time_morning;
      TextView timeMorning = ViewBindings.findChildViewById(rootView, id);
      if (timeMorning == null) {
        break missingId;
      }

      id = R.id.time_programs;
      TextView timePrograms = ViewBindings.findChildViewById(rootView, id);
      if (timePrograms == null) {
        break missingId;
      }

      // The layout must supply an AppCompatSpinner here. A framework Spinner under this id throws
      // ClassCastException at this assignment.
      id = R.id.timeZone;
      AppCompatSpinner timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvNews1;
      TextView tvNews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNews1 == null) {
        break missingId;
      }

      id = R.id.tvStats;
      TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.video_view_settings;
      VideoView videoViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSettings == null) {
        break missingId;
      }

      // These seven lookups are typed as plain View, so they can fail only because the id is
      // absent, never because of a type mismatch.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // This is the last child lookup; once it passes, every local in the block is non-null.
      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The cast is the final check. A root of any other type throws ClassCastException here even
      // after every child lookup has succeeded.
      return new ActivitySettingBinding((NestedScrollView) rootView, backButton, clSetting,
          etLowerHRLimit, etLowerHRVLimit, etLowerSleep, etUpperHRLimit, etUpperHRVLimit,
          etUpperSleep, ivDown, ivDown2, ivDown3, ivDown4, ivDown5, ivDown6, ivDown7, ivDown8,
          ivDown9, loadingSettings, numberPicker, rlAfternoon, rlLowerHrLimit, rlLowerHrvLimit,
          rlLowerSleep, rlMorning, rlProgram, rlUpperHrLimit, rlUpperHrvLimit, rlUpperSleep,
          smsNotificationsText, switchAppTracking, switchOptIn, switchPushNotification21Day,
          switchPushNotificationHealth, switchPushNotificationMindful, switchSmsNotifications,
          swtichShowStat, textView16, textView17, textView18, textView181, textView182, textView19,
          textView20, textView21, textView22, textView23, textView31, textView38, textView40,
          textView43, timeAfternoon, timeMorning, timePrograms, timeZone, tvNews, tvNews1, tvStats,
          videoViewSettings, view14, view15, view16, view17, view18, view19, view20);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // it into the package:type/entry form; for example, the name ends in id/etLowerSleep when that
    // lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced. The message is the fixed
    // prefix joined with the resource name, so it reads "Missing required view with ID: " followed
    // by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
