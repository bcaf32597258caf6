/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * serves as this module's binding registry. getDataBinder first turns a resource id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag against one expected string and builds the matching binding. getLayoutId runs the
 * other way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property index into its name through InnerBrLookup. Every
 * table is static, filled once when its class is initialized and only read afterwards.
 */
package com.telvitia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitia.databinding.ActivityAichatBotBindingImpl;
import com.telvitia.databinding.ActivityBluetoothListBindingImpl;
import com.telvitia.databinding.ActivityCourseListBindingImpl;
import com.telvitia.databinding.ActivityCoursesBindingImpl;
import com.telvitia.databinding.ActivityForgotPasswordBindingImpl;
import com.telvitia.databinding.ActivityFrequenciesPlayingBindingImpl;
import com.telvitia.databinding.ActivityHealthBioMetricBindingImpl;
import com.telvitia.databinding.ActivityLeaderboardBindingImpl;
import com.telvitia.databinding.ActivityLessonDetailBindingImpl;
import com.telvitia.databinding.ActivityLessonVideoPlayerBindingImpl;
import com.telvitia.databinding.ActivityPurchaseBindingImpl;
import com.telvitia.databinding.ActivityRegisterBindingImpl;
import com.telvitia.databinding.ActivitySingleMindfulIntentionBindingImpl;
import com.telvitia.databinding.ActivityWelcomeBindingImpl;
import com.telvitia.databinding.BottomSheetNumberPickerBindingImpl;
import com.telvitia.databinding.DialogGuidedTourStepBindingImpl;
import com.telvitia.databinding.DialogPermissionBoxBindingImpl;
import com.telvitia.databinding.DialogTourWelcomeBindingImpl;
import com.telvitia.databinding.FragmentDayProgramBindingImpl;
import com.telvitia.databinding.FragmentFrequenciesBindingImpl;
import com.telvitia.databinding.FragmentGratitudeJournalBindingImpl;
import com.telvitia.databinding.FragmentGratitudeJournalListBindingImpl;
import com.telvitia.databinding.FragmentHomeBindingImpl;
import com.telvitia.databinding.FragmentMindfulDetailBindingImpl;
import com.telvitia.databinding.FragmentMindfulIntentionsBindingImpl;
import com.telvitia.databinding.FragmentProgramsBindingImpl;
import com.telvitia.databinding.FragmentProgramsListBindingImpl;
import com.telvitia.databinding.ItemBluetoothListBindingImpl;
import com.telvitia.databinding.ItemChapterBindingImpl;
import com.telvitia.databinding.ItemCoursesBindingImpl;
import com.telvitia.databinding.ItemDatesBindingImpl;
import com.telvitia.databinding.ItemFavoritesMindfulBindingImpl;
import com.telvitia.databinding.ItemGratitudeJournalBindingImpl;
import com.telvitia.databinding.ItemIntentionsBindingImpl;
import com.telvitia.databinding.ItemLatestProgramBindingImpl;
import com.telvitia.databinding.ItemLeaderboardBindingImpl;
import com.telvitia.databinding.ItemLessonBindingImpl;
import com.telvitia.databinding.ItemMindfulIntentionsBindingImpl;
import com.telvitia.databinding.ItemPodCastPlayListBindingImpl;
import com.telvitia.databinding.ItemProgramBindingImpl;
import com.telvitia.databinding.ItemProgramsDaysBindingImpl;
import com.telvitia.databinding.ItemPurchaseBindingImpl;
import com.telvitia.databinding.ItemPurchaseOldBindingImpl;
import com.telvitia.databinding.ItemReceiveMessageBotBindingImpl;
import com.telvitia.databinding.ItemReceiveNotificationBotBindingImpl;
import com.telvitia.databinding.ItemRecommendationBindingImpl;
import com.telvitia.databinding.ItemRecommendationFrequenciesBindingImpl;
import com.telvitia.databinding.ItemSendMessageBotBindingImpl;
import com.telvitia.databinding.ItemVerificationBindingImpl;
import com.telvitia.databinding.ItemWeekDaysBindingImpl;
import com.telvitia.databinding.LayoutAiBotLoaderBindingImpl;
import com.telvitia.databinding.MenuItemBindingImpl;
import com.telvitia.databinding.PopupPlayingFrequencyInfoBindingImpl;
import com.telvitia.databinding.SpinnerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 54 layouts must appear in four places that agree with each other: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder's switch and a tag entry
 * in InnerLayoutIdLookup. Leaving out the lookup entry or the case makes getDataBinder return null
 * for that layout. Leaving out the tag entry makes getLayoutId return 0 for it. Adding or removing
 * a layout therefore means editing all four places together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not one of these layouts". A constant set to 0 would
     * make its layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYAICHATBOT = 1;

    private static final int LAYOUT_ACTIVITYBLUETOOTHLIST = 2;

    private static final int LAYOUT_ACTIVITYCOURSELIST = 3;

    private static final int LAYOUT_ACTIVITYCOURSES = 4;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

    private static final int LAYOUT_ACTIVITYFREQUENCIESPLAYING = 6;

    private static final int LAYOUT_ACTIVITYHEALTHBIOMETRIC = 7;

    private static final int LAYOUT_ACTIVITYLEADERBOARD = 8;

    private static final int LAYOUT_ACTIVITYLESSONDETAIL = 9;

    private static final int LAYOUT_ACTIVITYLESSONVIDEOPLAYER = 10;

    private static final int LAYOUT_ACTIVITYPURCHASE = 11;

    private static final int LAYOUT_ACTIVITYREGISTER = 12;

    private static final int LAYOUT_ACTIVITYSINGLEMINDFULINTENTION = 13;

    private static final int LAYOUT_ACTIVITYWELCOME = 14;

    /**
     * The numbers follow the alphabetical order of the layout names, but only uniqueness matters.
     * A repeated value would be rejected as a duplicate case label in getDataBinder's switch, and
     * a non-positive one would be filtered out before the switch.
     */
    private static final int LAYOUT_BOTTOMSHEETNUMBERPICKER = 15;

    private static final int LAYOUT_DIALOGGUIDEDTOURSTEP = 16;

    private static final int LAYOUT_DIALOGPERMISSIONBOX = 17;

    private static final int LAYOUT_DIALOGTOURWELCOME = 18;

    private static final int LAYOUT_FRAGMENTDAYPROGRAM = 19;

    private static final int LAYOUT_FRAGMENTFREQUENCIES = 20;

    private static final int LAYOUT_FRAGMENTGRATITUDEJOURNAL = 21;

    private static final int LAYOUT_FRAGMENTGRATITUDEJOURNALLIST = 22;

    private static final int LAYOUT_FRAGMENTHOME = 23;

    private static final int LAYOUT_FRAGMENTMINDFULDETAIL = 24;

    private static final int LAYOUT_FRAGMENTMINDFULINTENTIONS = 25;

    private static final int LAYOUT_FRAGMENTPROGRAMS = 26;

    private static final int LAYOUT_FRAGMENTPROGRAMSLIST = 27;

    /**
     * The item layouts start here. Like the rest, these are private ints with no meaning outside
     * this class, so renumbering them changes nothing callers can see, as long as the lookup table
     * and the switch still agree.
     */
    private static final int LAYOUT_ITEMBLUETOOTHLIST = 28;

    private static final int LAYOUT_ITEMCHAPTER = 29;

    private static final int LAYOUT_ITEMCOURSES = 30;

    private static final int LAYOUT_ITEMDATES = 31;

    private static final int LAYOUT_ITEMFAVORITESMINDFUL = 32;

    private static final int LAYOUT_ITEMGRATITUDEJOURNAL = 33;

    private static final int LAYOUT_ITEMINTENTIONS = 34;

    private static final int LAYOUT_ITEMLATESTPROGRAM = 35;

    private static final int LAYOUT_ITEMLEADERBOARD = 36;

    private static final int LAYOUT_ITEMLESSON = 37;

    private static final int LAYOUT_ITEMMINDFULINTENTIONS = 38;

    private static final int LAYOUT_ITEMPODCASTPLAYLIST = 39;

    private static final int LAYOUT_ITEMPROGRAM = 40;

    private static final int LAYOUT_ITEMPROGRAMSDAYS = 41;

    private static final int LAYOUT_ITEMPURCHASE = 42;

    /**
     * item_purchase_old has its own id and its own case, separate from item_purchase, so the two
     * layouts never share a binding class.
     */
    private static final int LAYOUT_ITEMPURCHASEOLD = 43;

    private static final int LAYOUT_ITEMRECEIVEMESSAGEBOT = 44;

    private static final int LAYOUT_ITEMRECEIVENOTIFICATIONBOT = 45;

    private static final int LAYOUT_ITEMRECOMMENDATION = 46;

    private static final int LAYOUT_ITEMRECOMMENDATIONFREQUENCIES = 47;

    private static final int LAYOUT_ITEMSENDMESSAGEBOT = 48;

    private static final int LAYOUT_ITEMVERIFICATION = 49;

    private static final int LAYOUT_ITEMWEEKDAYS = 50;

    private static final int LAYOUT_LAYOUTAIBOTLOADER = 51;

    private static final int LAYOUT_MENUITEM = 52;

    private static final int LAYOUT_POPUPPLAYINGFREQUENCYINFO = 53;

    /**
     * 54 is both the highest local id and the number of layouts, the same figure given as the
     * starting capacity of both lookup tables.
     */
    private static final int LAYOUT_SPINNERITEM = 54;

    /**
     * Turns an R.layout resource id, which is a large and arbitrary int, into the compact LAYOUT_
     * value the switch uses. SparseIntArray keeps int keys unboxed. The 54 is only a starting
     * capacity, so the table still works if it grows past it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

    static {
        // The static block runs once, at class initialization, before either getDataBinder
        // overload can read the table. Callers of those methods therefore never see it partly
        // filled.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aichat_bot, LAYOUT_ACTIVITYAICHATBOT);
        // Entries need not go in any order, because SparseIntArray keeps its keys sorted itself
        // and get uses a binary search whatever the order of the put calls.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_list, LAYOUT_ACTIVITYBLUETOOTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses, LAYOUT_ACTIVITYCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequencies_playing, LAYOUT_ACTIVITYFREQUENCIESPLAYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_bio_metric, LAYOUT_ACTIVITYHEALTHBIOMETRIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_detail, LAYOUT_ACTIVITYLESSONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_video_player, LAYOUT_ACTIVITYLESSONVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_mindful_intention, LAYOUT_ACTIVITYSINGLEMINDFULINTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_number_picker, LAYOUT_BOTTOMSHEETNUMBERPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guided_tour_step, LAYOUT_DIALOGGUIDEDTOURSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_box, LAYOUT_DIALOGPERMISSIONBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tour_welcome, LAYOUT_DIALOGTOURWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_program, LAYOUT_FRAGMENTDAYPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequencies, LAYOUT_FRAGMENTFREQUENCIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gratitude_journal, LAYOUT_FRAGMENTGRATITUDEJOURNAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gratitude_journal_list, LAYOUT_FRAGMENTGRATITUDEJOURNALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mindful_detail, LAYOUT_FRAGMENTMINDFULDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mindful_intentions, LAYOUT_FRAGMENTMINDFULINTENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs_list, LAYOUT_FRAGMENTPROGRAMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_list, LAYOUT_ITEMBLUETOOTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses, LAYOUT_ITEMCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dates, LAYOUT_ITEMDATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_mindful, LAYOUT_ITEMFAVORITESMINDFUL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gratitude_journal, LAYOUT_ITEMGRATITUDEJOURNAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intentions, LAYOUT_ITEMINTENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latest_program, LAYOUT_ITEMLATESTPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mindful_intentions, LAYOUT_ITEMMINDFULINTENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pod_cast_play_list, LAYOUT_ITEMPODCASTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_programs_days, LAYOUT_ITEMPROGRAMSDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_old, LAYOUT_ITEMPURCHASEOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_message_bot, LAYOUT_ITEMRECEIVEMESSAGEBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_notification_bot, LAYOUT_ITEMRECEIVENOTIFICATIONBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation_frequencies, LAYOUT_ITEMRECOMMENDATIONFREQUENCIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_message_bot, LAYOUT_ITEMSENDMESSAGEBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verification, LAYOUT_ITEMVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_days, LAYOUT_ITEMWEEKDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_bot_loader, LAYOUT_LAYOUTAIBOTLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_playing_frequency_info, LAYOUT_POPUPPLAYINGFREQUENCYINFO);
        // The keys are resource ids, so a put with a repeated key would replace the earlier
        // mapping instead of adding one. Each R.layout value appears here exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    }

    /**
     * Builds the binding object for one inflated layout root. It returns null when layoutId is not
     * registered here. It throws when the layout is registered but the view's tag is missing or
     * different. Otherwise it returns a new binding built from component and view. A new instance
     * is made on every call and nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in the table this gives 0, the SparseIntArray miss value.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts are checked. Anything else goes straight to the final return
        // null without reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case runs, so every branch compares the
            // same object.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag fails here with a plain RuntimeException before the switch. A tag
                // that is present but wrong is reported later by its case as an
                // IllegalArgumentException naming the layout.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
            // case, and each case either returns or throws, so control reaches the final return
            // only when localizedLayoutId is 0.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAICHATBOT: {
                    // equals is called on the literal, so a tag of any type can be compared. Only
                    // a String with exactly this text matches; any difference in case or suffix
                    // sends control to the throw below.
                    if ("layout/activity_aichat_bot_0".equals(tag)) {
                        return new ActivityAichatBotBindingImpl(component, view);
                    }
                    // The message includes the received tag, which shows what the view actually
                    // carries, for example a view tagged layout/activity_welcome_0 passed in with
                    // the activity_aichat_bot id.
                    throw new IllegalArgumentException("The tag for activity_aichat_bot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLUETOOTHLIST: {
                    if ("layout/activity_bluetooth_list_0".equals(tag)) {
                        return new ActivityBluetoothListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bluetooth_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSELIST: {
                    if ("layout/activity_course_list_0".equals(tag)) {
                        return new ActivityCourseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSES: {
                    if ("layout/activity_courses_0".equals(tag)) {
                        return new ActivityCoursesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_courses is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFREQUENCIESPLAYING: {
                    if ("layout/activity_frequencies_playing_0".equals(tag)) {
                        return new ActivityFrequenciesPlayingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_frequencies_playing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHBIOMETRIC: {
                    if ("layout/activity_health_bio_metric_0".equals(tag)) {
                        return new ActivityHealthBioMetricBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_bio_metric is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEADERBOARD: {
                    if ("layout/activity_leaderboard_0".equals(tag)) {
                        return new ActivityLeaderboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLESSONDETAIL: {
                    if ("layout/activity_lesson_detail_0".equals(tag)) {
                        return new ActivityLessonDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lesson_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLESSONVIDEOPLAYER: {
                    if ("layout/activity_lesson_video_player_0".equals(tag)) {
                        return new ActivityLessonVideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lesson_video_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPURCHASE: {
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSINGLEMINDFULINTENTION: {
                    if ("layout/activity_single_mindful_intention_0".equals(tag)) {
                        return new ActivitySingleMindfulIntentionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_mindful_intention is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETNUMBERPICKER: {
                    if ("layout/bottom_sheet_number_picker_0".equals(tag)) {
                        return new BottomSheetNumberPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_number_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGUIDEDTOURSTEP: {
                    if ("layout/dialog_guided_tour_step_0".equals(tag)) {
                        return new DialogGuidedTourStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_guided_tour_step is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONBOX: {
                    if ("layout/dialog_permission_box_0".equals(tag)) {
                        return new DialogPermissionBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_box is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTOURWELCOME: {
                    if ("layout/dialog_tour_welcome_0".equals(tag)) {
                        return new DialogTourWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tour_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAYPROGRAM: {
                    if ("layout/fragment_day_program_0".equals(tag)) {
                        return new FragmentDayProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_day_program is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFREQUENCIES: {
                    if ("layout/fragment_frequencies_0".equals(tag)) {
                        return new FragmentFrequenciesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_frequencies is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGRATITUDEJOURNAL: {
                    if ("layout/fragment_gratitude_journal_0".equals(tag)) {
                        return new FragmentGratitudeJournalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gratitude_journal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGRATITUDEJOURNALLIST: {
                    if ("layout/fragment_gratitude_journal_list_0".equals(tag)) {
                        return new FragmentGratitudeJournalListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gratitude_journal_list is invalid. Received: " + tag);
                }
                // Worked case: layoutId = R.layout.fragment_home maps to 23, so the switch lands
                // here, and a root tagged layout/fragment_home_0 yields a FragmentHomeBindingImpl.
                // The same id with a root tagged layout/fragment_programs_0 throws instead of
                // building the wrong binding type.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINDFULDETAIL: {
                    if ("layout/fragment_mindful_detail_0".equals(tag)) {
                        return new FragmentMindfulDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mindful_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINDFULINTENTIONS: {
                    if ("layout/fragment_mindful_intentions_0".equals(tag)) {
                        return new FragmentMindfulIntentionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mindful_intentions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROGRAMS: {
                    if ("layout/fragment_programs_0".equals(tag)) {
                        return new FragmentProgramsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROGRAMSLIST: {
                    if ("layout/fragment_programs_list_0".equals(tag)) {
                        return new FragmentProgramsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_programs_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBLUETOOTHLIST: {
                    if ("layout/item_bluetooth_list_0".equals(tag)) {
                        return new ItemBluetoothListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bluetooth_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHAPTER: {
                    if ("layout/item_chapter_0".equals(tag)) {
                        return new ItemChapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSES: {
                    if ("layout/item_courses_0".equals(tag)) {
                        return new ItemCoursesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_courses is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDATES: {
                    if ("layout/item_dates_0".equals(tag)) {
                        return new ItemDatesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dates is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVORITESMINDFUL: {
                    if ("layout/item_favorites_mindful_0".equals(tag)) {
                        return new ItemFavoritesMindfulBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorites_mindful is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRATITUDEJOURNAL: {
                    if ("layout/item_gratitude_journal_0".equals(tag)) {
                        return new ItemGratitudeJournalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gratitude_journal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINTENTIONS: {
                    if ("layout/item_intentions_0".equals(tag)) {
                        return new ItemIntentionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_intentions is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLATESTPROGRAM: {
                    if ("layout/item_latest_program_0".equals(tag)) {
                        return new ItemLatestProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_latest_program is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEADERBOARD: {
                    if ("layout/item_leaderboard_0".equals(tag)) {
                        return new ItemLeaderboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLESSON: {
                    if ("layout/item_lesson_0".equals(tag)) {
                        return new ItemLessonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMINDFULINTENTIONS: {
                    if ("layout/item_mindful_intentions_0".equals(tag)) {
                        return new ItemMindfulIntentionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mindful_intentions is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPODCASTPLAYLIST: {
                    if ("layout/item_pod_cast_play_list_0".equals(tag)) {
                        return new ItemPodCastPlayListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pod_cast_play_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRAM: {
                    if ("layout/item_program_0".equals(tag)) {
                        return new ItemProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRAMSDAYS: {
                    if ("layout/item_programs_days_0".equals(tag)) {
                        return new ItemProgramsDaysBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_programs_days is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPURCHASE: {
                    if ("layout/item_purchase_0".equals(tag)) {
                        return new ItemPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
                }
                // Matching is on the whole string, so the similar names item_purchase and
                // item_purchase_old never accept each other's tags.
                case  LAYOUT_ITEMPURCHASEOLD: {
                    if ("layout/item_purchase_old_0".equals(tag)) {
                        return new ItemPurchaseOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_old is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECEIVEMESSAGEBOT: {
                    if ("layout/item_receive_message_bot_0".equals(tag)) {
                        return new ItemReceiveMessageBotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_receive_message_bot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECEIVENOTIFICATIONBOT: {
                    if ("layout/item_receive_notification_bot_0".equals(tag)) {
                        return new ItemReceiveNotificationBotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_receive_notification_bot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDATION: {
                    if ("layout/item_recommendation_0".equals(tag)) {
                        return new ItemRecommendationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDATIONFREQUENCIES: {
                    if ("layout/item_recommendation_frequencies_0".equals(tag)) {
                        return new ItemRecommendationFrequenciesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation_frequencies is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSENDMESSAGEBOT: {
                    if ("layout/item_send_message_bot_0".equals(tag)) {
                        return new ItemSendMessageBotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_send_message_bot is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVERIFICATION: {
                    if ("layout/item_verification_0".equals(tag)) {
                        return new ItemVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKDAYS: {
                    if ("layout/item_week_days_0".equals(tag)) {
                        return new ItemWeekDaysBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_week_days is invalid. Received: " + tag);
                }
                // This layout's name already starts with layout_, so its tag reads
                // layout/layout_ai_bot_loader_0. Every expected string is "layout/", then the full
                // resource name, then "_0".
                case  LAYOUT_LAYOUTAIBOTLOADER: {
                    if ("layout/layout_ai_bot_loader_0".equals(tag)) {
                        return new LayoutAiBotLoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_ai_bot_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUITEM: {
                    if ("layout/menu_item_0".equals(tag)) {
                        return new MenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPPLAYINGFREQUENCYINFO: {
                    if ("layout/popup_playing_frequency_info_0".equals(tag)) {
                        return new PopupPlayingFrequencyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_playing_frequency_info is invalid. Received: " + tag);
                }
                // This is the last case, for LAYOUT_SPINNERITEM = 54. A new layout would take the
                // next free id and add its own case.
                case  LAYOUT_SPINNERITEM: {
                    if ("layout/spinner_item_0".equals(tag)) {
                        return new SpinnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A null result means this
        // mapper does not own the layout. The exceptions above mean something different: the
        // mapper owns the layout but the view does not fit it.
        return null;
    }

    /**
     * Overload for content made of several root views. For a registered layout it still requires a
     * tag on the first view, but no switch follows. Every path therefore ends either in null or in
     * the missing-tag exception, and no binding object is built through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unregistered layouts and also for registered ones whose first view carries
        // a tag.
        return null;
    }

    /**
     * Does the reverse of the tag check in getDataBinder. Given a root tag such as
     * layout/item_lesson_0 it returns R.layout.item_lesson, and it returns 0 for any tag not
     * listed.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 result as an unknown one, without touching the map.
        if (tag == null) {
            return 0;
        }
        // This is the first place InnerLayoutIdLookup is used, so the first call here runs its
        // static block and fills the table.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing tmpVal directly would throw NullPointerException on a miss, so the null check
        // turns a miss into 0. Android resource ids are never 0, so 0 clearly means "no such
        // layout".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable-property index into its name using InnerBrLookup. Indices 0 to 3 give _all,
     * name, onClick and value. Any other index gives null, because SparseArray.get returns null
     * for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        final String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers that cover layouts and properties this one does not; here that is only
     * the data binding library's base adapters mapper. Each call builds a new list and a new
     * mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because this class has the same simple name,
        // DataBinderMapperImpl, in a different package.
        result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the property-name table. As a nested static class it is initialized on first use of
     * sKeys, so the table is built only when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Index 0 holds _all rather than a named property. Indices 1 to 3 hold the named
            // properties in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "name");
            sKeys.put(2, "onClick");
            sKeys.put(3, "value");
        }
    }

    /**
     * Holds the tag-to-resource-id table used by getLayoutId, built on first access to sKeys in
     * the same way as InnerBrLookup. Its keys must match the literals in getDataBinder's cases
     * character for character. Otherwise getLayoutId and getDataBinder would disagree about which
     * tags are valid.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap is used instead of a SparseArray because the keys are Strings. Its values are
         * boxed Integers, which is why getLayoutId has to guard against a null result.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

        static {
            // Each entry exactly undoes one INTERNAL_LAYOUT_ID_LOOKUP pair plus its switch case.
            // This tag maps to R.layout.activity_aichat_bot, which maps to local id 1, and the
            // case for local id 1 accepts this same tag.
            sKeys.put("layout/activity_aichat_bot_0", com.telvitia.R.layout.activity_aichat_bot);
            sKeys.put("layout/activity_bluetooth_list_0", com.telvitia.R.layout.activity_bluetooth_list);
            sKeys.put("layout/activity_course_list_0", com.telvitia.R.layout.activity_course_list);
            sKeys.put("layout/activity_courses_0", com.telvitia.R.layout.activity_courses);
            sKeys.put("layout/activity_forgot_password_0", com.telvitia.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_frequencies_playing_0", com.telvitia.R.layout.activity_frequencies_playing);
            sKeys.put("layout/activity_health_bio_metric_0", com.telvitia.R.layout.activity_health_bio_metric);
            sKeys.put("layout/activity_leaderboard_0", com.telvitia.R.layout.activity_leaderboard);
            sKeys.put("layout/activity_lesson_detail_0", com.telvitia.R.layout.activity_lesson_detail);
            sKeys.put("layout/activity_lesson_video_player_0", com.telvitia.R.layout.activity_lesson_video_player);
            sKeys.put("layout/activity_purchase_0", com.telvitia.R.layout.activity_purchase);
            sKeys.put("layout/activity_register_0", com.telvitia.R.layout.activity_register);
            sKeys.put("layout/activity_single_mindful_intention_0", com.telvitia.R.layout.activity_single_mindful_intention);
            sKeys.put("layout/activity_welcome_0", com.telvitia.R.layout.activity_welcome);
            sKeys.put("layout/bottom_sheet_number_picker_0", com.telvitia.R.layout.bottom_sheet_number_picker);
            sKeys.put("layout/dialog_guided_tour_step_0", com.telvitia.R.layout.dialog_guided_tour_step);
            sKeys.put("layout/dialog_permission_box_0", com.telvitia.R.layout.dialog_permission_box);
            sKeys.put("layout/dialog_tour_welcome_0", com.telvitia.R.layout.dialog_tour_welcome);
            sKeys.put("layout/fragment_day_program_0", com.telvitia.R.layout.fragment_day_program);
            sKeys.put("layout/fragment_frequencies_0", com.telvitia.R.layout.fragment_frequencies);
            sKeys.put("layout/fragment_gratitude_journal_0", com.telvitia.R.layout.fragment_gratitude_journal);
            sKeys.put("layout/fragment_gratitude_journal_list_0", com.telvitia.R.layout.fragment_gratitude_journal_list);
            sKeys.put("layout/fragment_home_0", com.telvitia.R.layout.fragment_home);
            sKeys.put("layout/fragment_mindful_detail_0", com.telvitia.R.layout.fragment_mindful_detail);
            sKeys.put("layout/fragment_mindful_intentions_0", com.telvitia.R.layout.fragment_mindful_intentions);
            sKeys.put("layout/fragment_programs_0", com.telvitia.R.layout.fragment_programs);
            sKeys.put("layout/fragment_programs_list_0", com.telvitia.R.layout.fragment_programs_list);
            sKeys.put("layout/item_bluetooth_list_0", com.telvitia.R.layout.item_bluetooth_list);
            sKeys.put("layout/item_chapter_0", com.telvitia.R.layout.item_chapter);
            sKeys.put("layout/item_courses_0", com.telvitia.R.layout.item_courses);
            sKeys.put("layout/item_dates_0", com.telvitia.R.layout.item_dates);
            sKeys.put("layout/item_favorites_mindful_0", com.telvitia.R.layout.item_favorites_mindful);
            sKeys.put("layout/item_gratitude_journal_0", com.telvitia.R.layout.item_gratitude_journal);
            sKeys.put("layout/item_intentions_0", com.telvitia.R.layout.item_intentions);
            sKeys.put("layout/item_latest_program_0", com.telvitia.R.layout.item_latest_program);
            sKeys.put("layout/item_leaderboard_0", com.telvitia.R.layout.item_leaderboard);
            sKeys.put("layout/item_lesson_0", com.telvitia.R.layout.item_lesson);
            sKeys.put("layout/item_mindful_intentions_0", com.telvitia.R.layout.item_mindful_intentions);
            sKeys.put("layout/item_pod_cast_play_list_0", com.telvitia.R.layout.item_pod_cast_play_list);
            sKeys.put("layout/item_program_0", com.telvitia.R.layout.item_program);
            sKeys.put("layout/item_programs_days_0", com.telvitia.R.layout.item_programs_days);
            sKeys.put("layout/item_purchase_0", com.telvitia.R.layout.item_purchase);
            sKeys.put("layout/item_purchase_old_0", com.telvitia.R.layout.item_purchase_old);
            sKeys.put("layout/item_receive_message_bot_0", com.telvitia.R.layout.item_receive_message_bot);
            sKeys.put("layout/item_receive_notification_bot_0", com.telvitia.R.layout.item_receive_notification_bot);
            sKeys.put("layout/item_recommendation_0", com.telvitia.R.layout.item_recommendation);
            sKeys.put("layout/item_recommendation_frequencies_0", com.telvitia.R.layout.item_recommendation_frequencies);
            sKeys.put("layout/item_send_message_bot_0", com.telvitia.R.layout.item_send_message_bot);
            sKeys.put("layout/item_verification_0", com.telvitia.R.layout.item_verification);
            sKeys.put("layout/item_week_days_0", com.telvitia.R.layout.item_week_days);
            sKeys.put("layout/layout_ai_bot_loader_0", com.telvitia.R.layout.layout_ai_bot_loader);
            sKeys.put("layout/menu_item_0", com.telvitia.R.layout.menu_item);
            sKeys.put("layout/popup_playing_frequency_info_0", com.telvitia.R.layout.popup_playing_frequency_info);
            // This is the last entry, making 54, which matches the 54 local ids and the HashMap's
            // starting capacity. That capacity only sizes the table at first and does not cap it.
            sKeys.put("layout/spinner_item_0", com.telvitia.R.layout.spinner_item);
        }
    }
}
