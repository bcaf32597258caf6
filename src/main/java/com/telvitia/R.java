package com.telvitia;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int bottomsheet_slide = 2130771980;

    public static int left_to_right = 2130771998;

    public static int right_to_left = 2130772018;
  }

  public static final class array {
    private array() {}

    public static int timezones = 2130903043;

    public static int timezones_settings = 2130903044;
  }

  public static final class color {
    private color() {}

    public static int action_button_ios_dialog = 2131099675;

    public static int action_button_negative_ios_dialog = 2131099676;

    public static int background_transparent = 2131099683;

    public static int background_transparenty = 2131099684;

    public static int black = 2131099685;

    public static int bottom_nav_color = 2131099686;

    public static int colorAccent = 2131099726;

    public static int colorPrimary = 2131099727;

    public static int colorPrimaryDark = 2131099728;

    public static int colorSecondary = 2131099729;

    public static int colorSecondary1 = 2131099730;

    public static int colorSecondary2 = 2131099731;

    public static int customGray = 2131099743;

    public static int customGray2 = 2131099744;

    public static int customGrayFade = 2131099745;

    public static int customGrayOpacity = 2131099746;

    public static int customGrayOpacity2 = 2131099747;

    public static int darkBlue = 2131099748;

    public static int firstColor = 2131099803;

    public static int gray = 2131099806;

    public static int highlight_ios_dialog = 2131099807;

    public static int layer_ios_dialog = 2131099814;

    public static int lightCoral = 2131099815;

    public static int lightPink = 2131099816;

    public static int lightPurple = 2131099817;

    public static int message_ios_dialog = 2131100417;

    public static int purple_200 = 2131100508;

    public static int purple_500 = 2131100509;

    public static int purple_700 = 2131100510;

    public static int secondColor = 2131100513;

    public static int selected_option_color = 2131100518;

    public static int separator_ios_dialog = 2131100519;

    public static int tab_selected = 2131100603;

    public static int teal_200 = 2131100604;

    public static int teal_700 = 2131100605;

    public static int text_shadow = 2131100607;

    public static int thirdColor = 2131100608;

    public static int title_ios_dialog = 2131100609;

    public static int transparent = 2131100612;

    public static int unselected_date = 2131100613;

    public static int white = 2131100629;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int fab_margin = 2131165406;

    public static int margin_12dp = 2131165817;

    public static int margin_16dp = 2131165818;

    public static int margin_24dp = 2131165819;

    public static int margin_2dp = 2131165820;

    public static int margin_32dp = 2131165821;

    public static int margin_4dp = 2131165822;

    public static int margin_50dp = 2131165823;

    public static int margin_60dp = 2131165824;

    public static int margin_8dp = 2131165825;

    public static int page_margin_offset = 2131166096;

    public static int viewpager_current_item_horizontal_margin = 2131166203;

    public static int viewpager_next_item_visible = 2131166204;

    public static int viewpager_next_item_visible_1 = 2131166205;
  }

  public static final class drawable {
    private drawable() {}

    public static int adjusted_logo = 2131230859;

    public static int arrow_empty = 2131230860;

    public static int arrow_filled = 2131230861;

    public static int background = 2131230864;

    public static int background_pattern = 2131230865;

    public static int background_search = 2131230866;

    public static int backward_icon = 2131230867;

    public static int baseline_error_24 = 2131230868;

    public static int bg__blue_radius = 2131230869;

    public static int bg_bottom_card = 2131230870;

    public static int bg_card = 2131230871;

    public static int bg_card_program_days = 2131230872;

    public static int bg_card_program_days_selected = 2131230873;

    public static int bg_chapter = 2131230874;

    public static int bg_chapters = 2131230875;

    public static int bg_circle_green = 2131230876;

    public static int bg_circle_light_green = 2131230877;

    public static int bg_circle_selected_date = 2131230878;

    public static int bg_circle_transparent = 2131230879;

    public static int bg_circle_white = 2131230880;

    public static int bg_date_selected = 2131230881;

    public static int bg_date_unselected = 2131230882;

    public static int bg_dated_faded = 2131230883;

    public static int bg_et = 2131230884;

    public static int bg_et_2 = 2131230885;

    public static int bg_frequencies = 2131230886;

    public static int bg_frequencies_tab = 2131230887;

    public static int bg_frequencies_tab_selected = 2131230888;

    public static int bg_gradient_cardview = 2131230889;

    public static int bg_gradient_cardview_1 = 2131230890;

    public static int bg_gradient_cardview_top_radius = 2131230891;

    public static int bg_gradient_cardview_without_radius = 2131230892;

    public static int bg_gradient_grey = 2131230893;

    public static int bg_gradient_reverse_cardview = 2131230894;

    public static int bg_image = 2131230895;

    public static int bg_membership_tab = 2131230896;

    public static int bg_membership_tab_selected = 2131230897;

    public static int bg_membership_top = 2131230898;

    public static int bg_play = 2131230899;

    public static int bg_purchase = 2131230900;

    public static int bg_receive_message = 2131230901;

    public static int bg_rect_message = 2131230902;

    public static int bg_rectangle_with_radius = 2131230903;

    public static int bg_send_message = 2131230904;

    public static int bg_show_chatbot = 2131230905;

    public static int bg_splash = 2131230906;

    public static int bg_start = 2131230907;

    public static int bg_tab_fav = 2131230908;

    public static int bg_tab_favorites = 2131230909;

    public static int bg_tab_selected_favorites = 2131230910;

    public static int bg_tab_selected_layer = 2131230911;

    public static int bg_tab_unselected_favorites = 2131230912;

    public static int bg_tab_unselected_layer = 2131230913;

    public static int bg_white_corners = 2131230914;

    public static int bg_white_right_radius = 2131230915;

    public static int blur_blackground = 2131230916;

    public static int borderbottom = 2131230917;

    public static int bottom_nav_icon_color_selector = 2131230918;

    public static int bottom_nav_text_color_selector = 2131230919;

    public static int bottom_navigation_collors = 2131230920;

    public static int button_background = 2131230929;

    public static int circle_week_days = 2131230987;

    public static int click_highlight = 2131230988;

    public static int cnf_bg = 2131230989;

    public static int cover_artwork = 2131231256;

    public static int cover_soung_1 = 2131231257;

    public static int custom_bottomcorners_selected = 2131231258;

    public static int custom_corners_radius = 2131231259;

    public static int down_arrow = 2131231266;

    public static int down_quote = 2131231267;

    public static int download_fill = 2131231268;

    public static int download_stroke = 2131231269;

    public static int facebook_icon = 2131231349;

    public static int fav_fill = 2131231352;

    public static int fav_stroke = 2131231353;

    public static int favorite_icon_empty = 2131231354;

    public static int favorite_selector = 2131231355;

    public static int favorites = 2131231356;

    public static int favorites_selected = 2131231357;

    public static int favorites_tab = 2131231358;

    public static int favorites_tab_selected = 2131231359;

    public static int frequecies_trans = 2131231607;

    public static int frequencies = 2131231608;

    public static int frequencies_selected = 2131231609;

    public static int frequencies_test = 2131231610;

    public static int frequency_nature = 2131231611;

    public static int frequency_nature_3 = 2131231612;

    public static int frequency_original = 2131231613;

    public static int frequency_original_3 = 2131231614;

    public static int frequency_selector = 2131231615;

    public static int frequency_sound = 2131231616;

    public static int frequency_sound_3 = 2131231617;

    public static int frequency_tab = 2131231618;

    public static int frequency_tab_2 = 2131231619;

    public static int frequency_tab_selected = 2131231620;

    public static int home_tab = 2131231625;

    public static int home_tab_selected = 2131231626;

    public static int ic_add = 2131231627;

    public static int ic_app = 2131231628;

    public static int ic_app_logo_background = 2131231629;

    public static int ic_arrow_down = 2131231631;

    public static int ic_arrow_top = 2131231632;

    public static int ic_back = 2131231635;

    public static int ic_back_black = 2131231636;

    public static int ic_blood_pressure = 2131231638;

    public static int ic_bluetooth_connect = 2131231639;

    public static int ic_boimetrics = 2131231640;

    public static int ic_bot = 2131231641;

    public static int ic_bronze_medal = 2131231642;

    public static int ic_chat_bot = 2131231649;

    public static int ic_chatbot = 2131231650;

    public static int ic_close = 2131231655;

    public static int ic_connected = 2131231657;

    public static int ic_course = 2131231658;

    public static int ic_dashboard_black_24dp = 2131231659;

    public static int ic_done = 2131231662;

    public static int ic_dot = 2131231663;

    public static int ic_dot_2 = 2131231664;

    public static int ic_down_arrow_wht = 2131231665;

    public static int ic_down_frequencies = 2131231666;

    public static int ic_download = 2131231667;

    public static int ic_download_complete = 2131231668;

    public static int ic_frequency = 2131231669;

    public static int ic_gold_medal = 2131231670;

    public static int ic_gratitude_plan = 2131231671;

    public static int ic_health_bio = 2131231704;

    public static int ic_health_biometric = 2131231705;

    public static int ic_heart = 2131231706;

    public static int ic_heart_unlike = 2131231707;

    public static int ic_heart_wht = 2131231708;

    public static int ic_home = 2131231709;

    public static int ic_home_black_24dp = 2131231710;

    public static int ic_home_tab = 2131231711;

    public static int ic_icons_pesquisar = 2131231712;

    public static int ic_icons_pesquisar_2 = 2131231713;

    public static int ic_info = 2131231714;

    public static int ic_intentions = 2131231715;

    public static int ic_launcher_background = 2131231717;

    public static int ic_launcher_foreground = 2131231718;

    public static int ic_leaderboard = 2131231719;

    public static int ic_linked_in = 2131231720;

    public static int ic_loop = 2131231721;

    public static int ic_loop_bg = 2131231722;

    public static int ic_menu_2 = 2131231732;

    public static int ic_message = 2131231733;

    public static int ic_mindful_intentions = 2131231734;

    public static int ic_music = 2131231870;

    public static int ic_music_loop = 2131231871;

    public static int ic_nature = 2131231872;

    public static int ic_new_chat_bot = 2131231873;

    public static int ic_next = 2131231874;

    public static int ic_next_preview = 2131231875;

    public static int ic_night = 2131231876;

    public static int ic_notifications_black_24dp = 2131231877;

    public static int ic_open = 2131231878;

    public static int ic_options = 2131231879;

    public static int ic_original = 2131231880;

    public static int ic_pause = 2131231881;

    public static int ic_pause_2 = 2131231882;

    public static int ic_play = 2131231883;

    public static int ic_play_2 = 2131231884;

    public static int ic_previous = 2131231885;

    public static int ic_previous_preview = 2131231886;

    public static int ic_program = 2131231887;

    public static int ic_question_mark = 2131231888;

    public static int ic_rank = 2131231889;

    public static int ic_reminder = 2131231890;

    public static int ic_right_arrow = 2131231891;

    public static int ic_search = 2131231892;

    public static int ic_selected_loop = 2131231894;

    public static int ic_send = 2131231895;

    public static int ic_setting = 2131231896;

    public static int ic_shap_tour_dialog = 2131231897;

    public static int ic_shape_steps = 2131231898;

    public static int ic_shape_tour_step = 2131231899;

    public static int ic_shape_triangle = 2131231900;

    public static int ic_share = 2131231901;

    public static int ic_share_wht = 2131231902;

    public static int ic_shuffle = 2131231903;

    public static int ic_silver_medal = 2131231904;

    public static int ic_telvitia = 2131231905;

    public static int ic_telvitia_2 = 2131231906;

    public static int ic_three_dot = 2131231907;

    public static int ic_tick = 2131231908;

    public static int ic_tiktok = 2131231909;

    public static int ic_timer = 2131231910;

    public static int ic_timer_selected = 2131231911;

    public static int ic_watch = 2131231921;

    public static int ic_welcome = 2131231922;

    public static int ic_wellness_plan = 2131231923;

    public static int ic_zig_zag_green = 2131231924;

    public static int icon_launcher = 2131231925;

    public static int id_logo = 2131231926;

    public static int image1 = 2131231927;

    public static int image10 = 2131231928;

    public static int image11 = 2131231929;

    public static int image2 = 2131231930;

    public static int image3 = 2131231931;

    public static int image4 = 2131231932;

    public static int image5 = 2131231933;

    public static int image6 = 2131231934;

    public static int image7 = 2131231935;

    public static int image8 = 2131231936;

    public static int image9 = 2131231937;

    public static int image_zoom_icon = 2131231938;

    public static int info_fill = 2131231940;

    public static int info_stroke = 2131231941;

    public static int instagram_icon = 2131231942;

    public static int ios_dialog = 2131231943;

    public static int ios_dialog_bg = 2131231944;

    public static int iv_done = 2131231945;

    public static int iv_replay = 2131231946;

    public static int large_pause_button = 2131231947;

    public static int large_play_button = 2131231948;

    public static int left_arrow = 2131231949;

    public static int logo_coral = 2131231950;

    public static int logo_icon_coral = 2131231951;

    public static int logo_navy = 2131231952;

    public static int logo_tagline_coral = 2131231953;

    public static int main = 2131231965;

    public static int main_selected = 2131231966;

    public static int menu = 2131231977;

    public static int menu_navy = 2131231978;

    public static int menu_selected = 2131231979;

    public static int message_icon = 2131231980;

    public static int mindful_tab = 2131231981;

    public static int mindful_tab_selected = 2131231982;

    public static int navigation_home_selector = 2131232051;

    public static int navigation_selector = 2131232052;

    public static int pattern = 2131232066;

    public static int pause_icon = 2131232067;

    public static int pink_quote_down = 2131232072;

    public static int pink_quote_up = 2131232073;

    public static int placeholder = 2131232074;

    public static int placeholder_2 = 2131232075;

    public static int placeholder_3 = 2131232076;

    public static int placeholder_4 = 2131232077;

    public static int play_icon = 2131232078;

    public static int play_white_icon = 2131232079;

    public static int player_favorite_empty = 2131232080;

    public static int player_favorite_filled = 2131232081;

    public static int polygon_icon = 2131232082;

    public static int programs = 2131232083;

    public static int programs_selected = 2131232084;

    public static int programs_tab = 2131232085;

    public static int programs_tab_selected = 2131232086;

    public static int re_sound1 = 2131232128;

    public static int re_sound2 = 2131232129;

    public static int rect_icon = 2131232130;

    public static int rectangle_img = 2131232131;

    public static int repeat_fill = 2131232132;

    public static int repeat_stroke = 2131232133;

    public static int right_arrow = 2131232134;

    public static int seekbar_progress = 2131232135;

    public static int shape_dialog_white = 2131232136;

    public static int shape_light_gray_button = 2131232137;

    public static int shape_primary_button = 2131232138;

    public static int shape_primary_tab = 2131232139;

    public static int shape_secondary_button = 2131232140;

    public static int shape_secondary_tab = 2131232141;

    public static int shape_time = 2131232142;

    public static int shape_white_button = 2131232143;

    public static int slider_thumb = 2131232144;

    public static int telvitia_logo = 2131232145;

    public static int sound_freq = 2131232146;

    public static int splash = 2131232147;

    public static int start_course_button = 2131232150;

    public static int step1 = 2131232151;

    public static int step10 = 2131232152;

    public static int step11 = 2131232153;

    public static int step12 = 2131232154;

    public static int step13 = 2131232155;

    public static int step2 = 2131232156;

    public static int step3 = 2131232157;

    public static int step4 = 2131232158;

    public static int step6 = 2131232159;

    public static int step7 = 2131232160;

    public static int step8 = 2131232161;

    public static int step9 = 2131232162;

    public static int tab_color_selector = 2131232337;

    public static int tour_1 = 2131232341;

    public static int tour_10 = 2131232342;

    public static int tour_11 = 2131232343;

    public static int tour_12 = 2131232344;

    public static int tour_13 = 2131232345;

    public static int tour_14 = 2131232346;

    public static int tour_15 = 2131232347;

    public static int tour_16 = 2131232348;

    public static int tour_2 = 2131232349;

    public static int tour_3 = 2131232350;

    public static int tour_4 = 2131232351;

    public static int tour_5 = 2131232352;

    public static int tour_6 = 2131232353;

    public static int tour_7 = 2131232354;

    public static int tour_8 = 2131232355;

    public static int tour_9 = 2131232356;

    public static int tour_completed = 2131232357;

    public static int tour_welcome = 2131232358;

    public static int twitter_icon = 2131232359;

    public static int up_quote = 2131232360;

    public static int wave = 2131232361;

    public static int zig_zag = 2131232364;

    public static int zig_zag_white = 2131232365;
  }

  public static final class font {
    private font() {}

    public static int brandon_grotesque_black = 2131296256;

    public static int brandon_grotesque_regular = 2131296257;

    public static int domaine_display_medium = 2131296259;

    public static int plus_regular = 2131296260;

    public static int plus_semibold = 2131296261;

    public static int syne_bold = 2131296263;

    public static int syne_extrabold = 2131296264;

    public static int syne_medium = 2131296265;

    public static int syne_regular = 2131296266;

    public static int syne_semibold = 2131296267;
  }

  public static final class id {
    private id() {}

    public static int EightHourTick = 2131361808;

    public static int FifteenMinTick = 2131361814;

    public static int OffTick = 2131361843;

    public static int SixtyMinTick = 2131361868;

    public static int ThirtyMinTick = 2131361876;

    public static int aboutScreen = 2131361885;

    public static int action_gratitudeJournalListFragment_to_gratitudeJournalFragment = 2131361938;

    public static int action_navigation_home_to_gratitudeJournalFragment = 2131361945;

    public static int action_navigation_home_to_gratitudeJournalListFragment = 2131361946;

    public static int action_navigation_home_to_navigation_programs_list = 2131361947;

    public static int action_navigation_programs_list_to_dayProgramDetailFragment = 2131361948;

    public static int action_navigation_programs_to_dayProgramDetailFragment = 2131361949;

    public static int action_title_to_about = 2131361952;

    public static int aiChatView = 2131361966;

    public static int alexaView = 2131361968;

    public static int and = 2131361973;

    public static int backButton = 2131361993;

    public static int back_button = 2131361994;

    public static int bluetoothSwitch = 2131362007;

    public static int bottom_sheet_layout = 2131362012;

    public static int bottom_sheet_parent_main = 2131362013;

    public static int btnAddJournal = 2131362030;

    public static int btnAiChatBot = 2131362031;

    public static int btnAll = 2131362032;

    public static int btnAllow = 2131362033;

    public static int btnBack = 2131362034;

    public static int btnBacks = 2131362035;

    public static int btnChangePassword = 2131362036;

    public static int btnChatBot = 2131362037;

    public static int btnClose = 2131362038;

    public static int btnConnectBluetooth = 2131362039;

    public static int btnCreateAccount = 2131362040;

    public static int btnDaily = 2131362041;

    public static int btnDownload = 2131362042;

    public static int btnFavorites = 2131362043;

    public static int btnForgotPassword = 2131362044;

    public static int btnFullScreen = 2131362045;

    public static int btnGratitudeJournal = 2131362046;

    public static int btnHealthBiometrics = 2131362047;

    public static int btnLastPlayingFavorite = 2131362048;

    public static int btnLastPlayingMusic = 2131362049;

    public static int btnLastPlayingOriginal = 2131362050;

    public static int btnLastPlayingWithNature = 2131362051;

    public static int btnLogin = 2131362052;

    public static int btnMonthly = 2131362053;

    public static int btnMusic = 2131362054;

    public static int btnNature = 2131362055;

    public static int btnNext = 2131362056;

    public static int btnNextLesson = 2131362057;

    public static int btnNextLessons = 2131362058;

    public static int btnOriginal = 2131362059;

    public static int btnPermission = 2131362060;

    public static int btnPlayPause = 2131362061;

    public static int btnPrevious = 2131362062;

    public static int btnQuestion = 2131362063;

    public static int btnReminder = 2131362064;

    public static int btnResumeLesson = 2131362065;

    public static int btnSave = 2131362066;

    public static int btnSend = 2131362067;

    public static int btnShare = 2131362068;

    public static int btnShowHideChatBot = 2131362069;

    public static int btnSignIn = 2131362070;

    public static int btnSignOut = 2131362071;

    public static int btnStartCourse = 2131362072;

    public static int btnSubscribe = 2131362073;

    public static int btnVerification = 2131362074;

    public static int btnVip = 2131362075;

    public static int btnWeekly = 2131362076;

    public static int btnYearly = 2131362077;

    public static int btndownloadLastPlaying = 2131362078;

    public static int buttonOne = 2131362080;

    public static int buttonThree = 2131362082;

    public static int button_music = 2131362087;

    public static int button_nature = 2131362088;

    public static int button_original = 2131362089;

    public static int buttontwo = 2131362091;

    public static int buy_button = 2131362093;

    public static int byClicking = 2131362097;

    public static int cardCommentary = 2131362105;

    public static int cardView = 2131362106;

    public static int card_commentary = 2131362109;

    public static int card_day = 2131362110;

    public static int card_description = 2131362111;

    public static int card_message = 2131362113;

    public static int card_progress_button = 2131362119;

    public static int cbAgreement = 2131362135;

    public static int cbNewsLetter = 2131362136;

    public static int cbPrivacyPolicy = 2131362137;

    public static int cbTermsOfService = 2131362138;

    public static int cbTracker = 2131362139;

    public static int ccpPicker = 2131362140;

    public static int circleImageView = 2131362154;

    public static int circleImageView2 = 2131362155;

    public static int circularProgressBar = 2131362157;

    public static int cl15min = 2131362158;

    public static int cl30min = 2131362159;

    public static int clADDQueue = 2131362160;

    public static int clDownload = 2131362161;

    public static int clDual = 2131362162;

    public static int clDualAudioPopup = 2131362163;

    public static int clFavourite = 2131362164;

    public static int clInfo = 2131362165;

    public static int clInfoPopup = 2131362166;

    public static int clLayout1 = 2131362167;

    public static int clLayout10 = 2131362168;

    public static int clLayout11 = 2131362169;

    public static int clLayout12 = 2131362170;

    public static int clLayout13 = 2131362171;

    public static int clLayout14 = 2131362172;

    public static int clLayout15 = 2131362173;

    public static int clLayout16 = 2131362174;

    public static int clLayout17 = 2131362175;

    public static int clLayout2 = 2131362176;

    public static int clLayout3 = 2131362177;

    public static int clLayout4 = 2131362178;

    public static int clLayout5 = 2131362179;

    public static int clLayout6 = 2131362180;

    public static int clLayout7 = 2131362181;

    public static int clLayout8 = 2131362182;

    public static int clLayout9 = 2131362183;

    public static int clMai = 2131362184;

    public static int clMenu = 2131362185;

    public static int clMore = 2131362186;

    public static int clOff = 2131362187;

    public static int clOptions = 2131362188;

    public static int clRemainingTime = 2131362189;

    public static int clSetting = 2131362190;

    public static int clSixtyMin = 2131362191;

    public static int clTimer = 2131362192;

    public static int clTimings = 2131362193;

    public static int cleighthour = 2131362197;

    public static int closeView = 2131362201;

    public static int close_journal = 2131362202;

    public static int commentary_label = 2131362205;

    public static int confirm = 2131362208;

    public static int confirmEmailAddress = 2131362209;

    public static int confirmPassword = 2131362210;

    public static int confirm_button = 2131362211;

    public static int constraintLayout = 2131362215;

    public static int constraintLayout2 = 2131362216;

    public static int constraintLayout3 = 2131362217;

    public static int constraintLayout4 = 2131362218;

    public static int constraintLayout5 = 2131362219;

    public static int constraint_progress_button = 2131362220;

    public static int container = 2131362222;

    public static int containerLinks = 2131362223;

    public static int container_bottom = 2131362225;

    public static int control_icon = 2131362231;

    public static int control_icon_player = 2131362232;

    public static int coupon = 2131362241;

    public static int createAccount = 2131362243;

    public static int current_timer = 2131362245;

    public static int customImage = 2131362247;

    public static int cvLessons = 2131362250;

    public static int day = 2131362266;

    public static int dayProgramDetailFragment = 2131362267;

    public static int description = 2131362274;

    public static int done = 2131362291;

    public static int download = 2131362293;

    public static int emailAddress = 2131362312;

    public static int etEmail = 2131362325;

    public static int etFirstname = 2131362326;

    public static int etLowerHRLimit = 2131362327;

    public static int etLowerHRVLimit = 2131362328;

    public static int etLowerSleep = 2131362329;

    public static int etMessage = 2131362330;

    public static int etNewPassword = 2131362331;

    public static int etOldPassword = 2131362332;

    public static int etReEnterNewPassword = 2131362333;

    public static int etTimezone = 2131362334;

    public static int etUpperHRLimit = 2131362335;

    public static int etUpperHRVLimit = 2131362336;

    public static int etUpperSleep = 2131362337;

    public static int etlastname = 2131362349;

    public static int facebookIcon = 2131362409;

    public static int faqsView = 2131362411;

    public static int favorite = 2131362413;

    public static int favorites_frame = 2131362414;

    public static int firstButton = 2131362419;

    public static int firstName = 2131362420;

    public static int forgotPassword = 2131362433;

    public static int frequenciesfragment = 2131362436;

    public static int gratitudeJournalFragment = 2131362452;

    public static int gratitudeJournalListFragment = 2131362453;

    public static int guidedTourView = 2131362458;

    public static int highlightLabel = 2131362464;

    public static int home_to_frequencies = 2131362469;

    public static int home_to_intentions = 2131362470;

    public static int home_to_programs = 2131362471;

    public static int horizontalScrollView = 2131362474;

    public static int icLoop = 2131362477;

    public static int idmeVerification = 2131362482;

    public static int idmeView = 2131362483;

    public static int image = 2131362487;

    public static int imageLoader = 2131362489;

    public static int imageView = 2131362490;

    public static int imageView10 = 2131362491;

    public static int imageView12 = 2131362492;

    public static int imageView13 = 2131362493;

    public static int imageView14 = 2131362494;

    public static int imageView15 = 2131362495;

    public static int imageView16 = 2131362496;

    public static int imageView19 = 2131362497;

    public static int imageView2 = 2131362498;

    public static int imageView20 = 2131362499;

    public static int imageView3 = 2131362500;

    public static int imageView4 = 2131362501;

    public static int imageView5 = 2131362502;

    public static int imageView6 = 2131362503;

    public static int imageView7 = 2131362504;

    public static int imageView8 = 2131362505;

    public static int imageView9 = 2131362506;

    public static int imageViewFlag = 2131362507;

    public static int instagramIcon = 2131362517;

    public static int intention_frame = 2131362518;

    public static int intentions_list = 2131362519;

    public static int intetions = 2131362520;

    public static int ivBack = 2131362527;

    public static int ivChatAi = 2131362528;

    public static int ivCommentaryPlayPause = 2131362529;

    public static int ivCurrentDay = 2131362530;

    public static int ivDown = 2131362531;

    public static int ivDown2 = 2131362532;

    public static int ivDown3 = 2131362533;

    public static int ivDown4 = 2131362534;

    public static int ivDown5 = 2131362535;

    public static int ivDown6 = 2131362536;

    public static int ivDown7 = 2131362537;

    public static int ivDown8 = 2131362538;

    public static int ivDown9 = 2131362539;

    public static int ivInfo = 2131362540;

    public static int ivLatestProgram = 2131362541;

    public static int ivLoop = 2131362542;

    public static int ivMedal = 2131362543;

    public static int ivOpenStatus = 2131362544;

    public static int ivOptions = 2131362545;

    public static int ivTickDownload = 2131362546;

    public static int ivTickDualAudio = 2131362547;

    public static int ivTickFav = 2131362548;

    public static int ivTimer = 2131362549;

    public static int ivVideo = 2131362550;

    public static int ivVideos = 2131362551;

    public static int ivWelcome = 2131362552;

    public static int ivZigZag = 2131362553;

    public static int ivZoomVideo = 2131362554;

    public static int lastName = 2131362559;

    public static int layoutCourses = 2131362561;

    public static int layoutHealthBioMetric = 2131362562;

    public static int layoutLastPlaying = 2131362563;

    public static int layoutLeaderboard = 2131362564;

    public static int linearLayout = 2131362573;

    public static int linearLayout2 = 2131362574;

    public static int linearLayout3 = 2131362575;

    public static int linearLayout4 = 2131362576;

    public static int linearLayout5 = 2131362577;

    public static int linearLayout6 = 2131362578;

    public static int linearLayout7 = 2131362579;

    public static int linkedInIcon = 2131362582;

    public static int list = 2131362583;

    public static int ll1 = 2131362589;

    public static int ll2 = 2131362590;

    public static int ll3 = 2131362591;

    public static int llButtons = 2131362592;

    public static int llConnected = 2131362593;

    public static int llCourses = 2131362594;

    public static int llDate = 2131362595;

    public static int llHealthBioMetric = 2131362596;

    public static int llLeaderboard = 2131362597;

    public static int llMenus = 2131362598;

    public static int llMusicType = 2131362599;

    public static int llParent = 2131362600;

    public static int llPermission = 2131362601;

    public static int llPhoneNumber = 2131362602;

    public static int llVolumeBar = 2131362603;

    public static int loader = 2131362604;

    public static int loaderItem = 2131362605;

    public static int loading = 2131362606;

    public static int loadingIntentions = 2131362608;

    public static int loadingWavy = 2131362609;

    public static int loading_container_frequencies = 2131362610;

    public static int loading_container_intentions = 2131362611;

    public static int loading_create_account = 2131362612;

    public static int loading_frequencies = 2131362613;

    public static int loading_intentions = 2131362615;

    public static int loading_intentions_details = 2131362616;

    public static int loading_programs = 2131362617;

    public static int loading_purchase = 2131362618;

    public static int loading_settings = 2131362619;

    public static int logo = 2131362622;

    public static int materialCardView = 2131362633;

    public static int materialCardView2 = 2131362634;

    public static int materialCardView3 = 2131362635;

    public static int materialCardView4 = 2131362636;

    public static int materialCardView5 = 2131362637;

    public static int materialCardView6 = 2131362638;

    public static int materialCardView7 = 2131362639;

    public static int membershipView = 2131362663;

    public static int menu = 2131362664;

    public static int menuChatAi = 2131362665;

    public static int menuFaqs = 2131362666;

    public static int menuMembership = 2131362667;

    public static int menuPrivacyPolicy = 2131362668;

    public static int menuReferral = 2131362669;

    public static int menuSettings = 2131362670;

    public static int menuTerms = 2131362671;

    public static int menuTour = 2131362672;

    public static int menuUserAccount = 2131362673;

    public static int message = 2131362674;

    public static int message_player = 2131362675;

    public static int message_view = 2131362676;

    public static int middleView = 2131362678;

    public static int mindful = 2131362679;

    public static int mobile_navigation = 2131362682;

    public static int nav_host_fragment_activity_main = 2131362780;

    public static int nav_view = 2131362782;

    public static int navigation_favorites = 2131362789;

    public static int navigation_forgot_password = 2131362790;

    public static int navigation_frequencies = 2131362791;

    public static int navigation_home = 2131362793;

    public static int navigation_intentions = 2131362794;

    public static int navigation_intentions_details = 2131362795;

    public static int navigation_programs = 2131362796;

    public static int navigation_programs_list = 2131362797;

    public static int navigation_setting = 2131362798;

    public static int nestedScrollView = 2131362799;

    public static int not_button = 2131362808;

    public static int numberPicker = 2131362812;

    public static int oldLayout = 2131362814;

    public static int oldTvPackagePlan = 2131362815;

    public static int oldTvPrice = 2131362816;

    public static int parentLayout = 2131362842;

    public static int parentScrollView = 2131362845;

    public static int password = 2131362847;

    public static int pbDownloadLoader = 2131362854;

    public static int pbLoader = 2131362855;

    public static int pbPlayerLoader = 2131362856;

    public static int phoneNumber = 2131362859;

    public static int phoneTest = 2131362860;

    public static int playerView = 2131362862;

    public static int playerViews = 2131362863;

    public static int privacyPolicy = 2131362875;

    public static int privacyPolicyView = 2131362876;

    public static int program_to_intentions_details = 2131362878;

    public static int program_to_intentions_details_2 = 2131362879;

    public static int program_to_intentions_details_3 = 2131362880;

    public static int progress = 2131362881;

    public static int progressBar = 2131362882;

    public static int progressdownload = 2131362886;

    public static int progressfav = 2131362887;

    public static int quote_down = 2131362888;

    public static int quote_up = 2131362889;

    public static int referralFriend = 2131362895;

    public static int relativeLayout = 2131362896;

    public static int relativeLayout10 = 2131362897;

    public static int relativeLayout2 = 2131362898;

    public static int relativeLayout3 = 2131362899;

    public static int relativeLayout4 = 2131362900;

    public static int relativeLayout5 = 2131362901;

    public static int relativeLayout6 = 2131362902;

    public static int relativeLayout9 = 2131362903;

    public static int return_sound_player = 2131362906;

    public static int rlAfternoon = 2131362913;

    public static int rlBloodPressure = 2131362914;

    public static int rlIntentions = 2131362916;

    public static int rlLayout = 2131362917;

    public static int rlLogo = 2131362918;

    public static int rlLowerHrLimit = 2131362919;

    public static int rlLowerHrvLimit = 2131362920;

    public static int rlLowerSleep = 2131362921;

    public static int rlMorning = 2131362922;

    public static int rlPlayPause = 2131362923;

    public static int rlProgram = 2131362924;

    public static int rlReplay = 2131362925;

    public static int rlSleepNight = 2131362926;

    public static int rlToolTipDualAudio = 2131362927;

    public static int rlUpperHrLimit = 2131362928;

    public static int rlUpperHrvLimit = 2131362929;

    public static int rlUpperSleep = 2131362930;

    public static int roundedImageView = 2131362935;

    public static int roundedImageView2 = 2131362936;

    public static int roundedImageView3 = 2131362937;

    public static int roundedImageView5 = 2131362938;

    public static int rvBluetoothList = 2131362941;

    public static int rvChapters = 2131362942;

    public static int rvCourseDescription = 2131362943;

    public static int rvCourses = 2131362944;

    public static int rvFrequencies = 2131362945;

    public static int rvLatestProgram = 2131362946;

    public static int rvLeaderboard = 2131362947;

    public static int rvLesson = 2131362948;

    public static int rvLessonsAdapter = 2131362949;

    public static int rvList = 2131362950;

    public static int rvMessageList = 2131362951;

    public static int rvMindful = 2131362952;

    public static int rvPairedDevices = 2131362953;

    public static int rvRecommendation = 2131362954;

    public static int rvSuggested = 2131362955;

    public static int rvWeek = 2131362956;

    public static int rvWeekDays = 2131362957;

    public static int searchView = 2131362970;

    public static int secondButton = 2131362981;

    public static int seekBarControl = 2131362983;

    public static int seek_bar_control = 2131362985;

    public static int seek_bar_control_bottom = 2131362986;

    public static int settingsView = 2131362995;

    public static int show = 2131363001;

    public static int singIn = 2131363006;

    public static int sms_notifications_text = 2131363012;

    public static int sound_message = 2131363017;

    public static int sound_title = 2131363018;

    public static int startButton = 2131363035;

    public static int subTitle = 2131363056;

    public static int subscribe = 2131363059;

    public static int subtitle = 2131363060;

    public static int swipe_container_intentions = 2131363064;

    public static int switchAppTracking = 2131363065;

    public static int switchOptIn = 2131363066;

    public static int switch_push_notification_21Day = 2131363067;

    public static int switch_push_notification_Health = 2131363068;

    public static int switch_push_notification_mindful = 2131363069;

    public static int switch_sms_notifications = 2131363070;

    public static int swtichShowStat = 2131363071;

    public static int tabLayout = 2131363072;

    public static int tab_layout = 2131363075;

    public static int termsOfService = 2131363091;

    public static int termsView = 2131363092;

    public static int textDescription = 2131363097;

    public static int textView = 2131363104;

    public static int textView10 = 2131363105;

    public static int textView11 = 2131363106;

    public static int textView12 = 2131363107;

    public static int textView13 = 2131363108;

    public static int textView14 = 2131363109;

    public static int textView15 = 2131363110;

    public static int textView16 = 2131363111;

    public static int textView17 = 2131363112;

    public static int textView18 = 2131363113;

    public static int textView181 = 2131363114;

    public static int textView182 = 2131363115;

    public static int textView19 = 2131363116;

    public static int textView20 = 2131363117;

    public static int textView21 = 2131363118;

    public static int textView22 = 2131363119;

    public static int textView23 = 2131363120;

    public static int textView26 = 2131363121;

    public static int textView27 = 2131363122;

    public static int textView29 = 2131363123;

    public static int textView30 = 2131363124;

    public static int textView31 = 2131363125;

    public static int textView32 = 2131363126;

    public static int textView33 = 2131363127;

    public static int textView34 = 2131363128;

    public static int textView35 = 2131363129;

    public static int textView36 = 2131363130;

    public static int textView37 = 2131363131;

    public static int textView38 = 2131363132;

    public static int textView39 = 2131363133;

    public static int textView40 = 2131363134;

    public static int textView41 = 2131363135;

    public static int textView42 = 2131363136;

    public static int textView43 = 2131363137;

    public static int textView44 = 2131363138;

    public static int textView45 = 2131363139;

    public static int textView47 = 2131363140;

    public static int textView48 = 2131363141;

    public static int textView52 = 2131363142;

    public static int textView53 = 2131363143;

    public static int textView54 = 2131363144;

    public static int textView6 = 2131363145;

    public static int textView7 = 2131363146;

    public static int textView8 = 2131363147;

    public static int textView9 = 2131363148;

    public static int textViewCode = 2131363149;

    public static int textViewName = 2131363150;

    public static int text_view_title = 2131363165;

    public static int tiktokIcon = 2131363173;

    public static int time = 2131363174;

    public static int timeZone = 2131363175;

    public static int time_afternoon = 2131363176;

    public static int time_morning = 2131363177;

    public static int time_programs = 2131363178;

    public static int title = 2131363179;

    public static int titleScreen = 2131363181;

    public static int title_description = 2131363182;

    public static int to_programs_list = 2131363197;

    public static int total_timer = 2131363206;

    public static int tv = 2131363219;

    public static int tv15min = 2131363220;

    public static int tv30min = 2131363221;

    public static int tvAddQueue = 2131363222;

    public static int tvAgreement = 2131363223;

    public static int tvAlert = 2131363224;

    public static int tvAll = 2131363225;

    public static int tvAutor = 2131363226;

    public static int tvAvailableDevices = 2131363227;

    public static int tvBenefits = 2131363228;

    public static int tvBluetoothName = 2131363229;

    public static int tvChapter = 2131363230;

    public static int tvChapterLoop = 2131363231;

    public static int tvClick1 = 2131363232;

    public static int tvClick10 = 2131363233;

    public static int tvClick11 = 2131363234;

    public static int tvClick12 = 2131363235;

    public static int tvClick13 = 2131363236;

    public static int tvClick14 = 2131363237;

    public static int tvClick15 = 2131363238;

    public static int tvClick16 = 2131363239;

    public static int tvClick17 = 2131363240;

    public static int tvClick2 = 2131363241;

    public static int tvClick3 = 2131363242;

    public static int tvClick4 = 2131363243;

    public static int tvClick5 = 2131363244;

    public static int tvClick6 = 2131363245;

    public static int tvClick7 = 2131363246;

    public static int tvClick8 = 2131363247;

    public static int tvClick9 = 2131363248;

    public static int tvClicks1 = 2131363249;

    public static int tvClicks10 = 2131363250;

    public static int tvClicks11 = 2131363251;

    public static int tvClicks12 = 2131363252;

    public static int tvClicks13 = 2131363253;

    public static int tvClicks14 = 2131363254;

    public static int tvClicks15 = 2131363255;

    public static int tvClicks16 = 2131363256;

    public static int tvClicks2 = 2131363257;

    public static int tvClicks3 = 2131363258;

    public static int tvClicks4 = 2131363259;

    public static int tvClicks5 = 2131363260;

    public static int tvClicks6 = 2131363261;

    public static int tvClicks7 = 2131363262;

    public static int tvClicks8 = 2131363263;

    public static int tvClicks9 = 2131363264;

    public static int tvCompleted = 2131363265;

    public static int tvConfirm = 2131363266;

    public static int tvConnected = 2131363267;

    public static int tvCount = 2131363268;

    public static int tvCourseAutor = 2131363269;

    public static int tvCourseDesc = 2131363270;

    public static int tvCourseName = 2131363271;

    public static int tvCourseTime = 2131363272;

    public static int tvCoursesName = 2131363273;

    public static int tvCurrentProgram = 2131363274;

    public static int tvCurrentProgramAutor = 2131363275;

    public static int tvCurrentProgramDays = 2131363276;

    public static int tvCurrentProgramTitle = 2131363277;

    public static int tvCurrentTime = 2131363278;

    public static int tvDaily = 2131363279;

    public static int tvDate = 2131363280;

    public static int tvDay = 2131363281;

    public static int tvDesc = 2131363282;

    public static int tvDescription = 2131363283;

    public static int tvDescription2 = 2131363284;

    public static int tvDescriptions = 2131363285;

    public static int tvDownload = 2131363286;

    public static int tvDualAudio = 2131363287;

    public static int tvEightHour = 2131363288;

    public static int tvEmail = 2131363289;

    public static int tvFavorites = 2131363290;

    public static int tvHealthText = 2131363291;

    public static int tvHeartRate = 2131363292;

    public static int tvHeartVariability = 2131363293;

    public static int tvInfo = 2131363294;

    public static int tvIntentionComplete = 2131363295;

    public static int tvJumpBackIn = 2131363296;

    public static int tvLastPlayingDesc = 2131363297;

    public static int tvLastPlayingTitle = 2131363298;

    public static int tvLastestProgram = 2131363299;

    public static int tvLesson = 2131363300;

    public static int tvMessage = 2131363301;

    public static int tvMinMaxValue = 2131363302;

    public static int tvMindfulIntention = 2131363303;

    public static int tvMonthly = 2131363304;

    public static int tvMoreInfo = 2131363305;

    public static int tvName = 2131363306;

    public static int tvNews = 2131363307;

    public static int tvNews1 = 2131363308;

    public static int tvNewsLetter = 2131363309;

    public static int tvNextVideo = 2131363310;

    public static int tvNoCurrentProgram = 2131363311;

    public static int tvNoDataFound = 2131363312;

    public static int tvOff = 2131363313;

    public static int tvPackagePlan = 2131363314;

    public static int tvPairedDevices = 2131363315;

    public static int tvPercentage = 2131363316;

    public static int tvPoints = 2131363317;

    public static int tvPrice = 2131363318;

    public static int tvPriceTitle = 2131363319;

    public static int tvPrivacyPolicy = 2131363320;

    public static int tvPromo = 2131363321;

    public static int tvRank = 2131363322;

    public static int tvRemainingTime = 2131363323;

    public static int tvScrollView = 2131363324;

    public static int tvSeeMorePrograms = 2131363325;

    public static int tvSendMessage = 2131363326;

    public static int tvSendMessageTime = 2131363327;

    public static int tvSixtyMin = 2131363328;

    public static int tvSkip = 2131363329;

    public static int tvSkipTour = 2131363330;

    public static int tvSleepCycle = 2131363331;

    public static int tvSleepCycleNormal = 2131363332;

    public static int tvStats = 2131363333;

    public static int tvSteps = 2131363334;

    public static int tvSubTitle = 2131363335;

    public static int tvSuggestedName = 2131363336;

    public static int tvTermsOfService = 2131363337;

    public static int tvTime = 2131363338;

    public static int tvTitle = 2131363339;

    public static int tvTotalShare = 2131363340;

    public static int tvTotalTime = 2131363341;

    public static int tvTracker = 2131363342;

    public static int tvUsername = 2131363343;

    public static int tvVip = 2131363344;

    public static int tvWeekDays = 2131363345;

    public static int tvWeekly = 2131363346;

    public static int tvWelcome = 2131363347;

    public static int tvWelcome2 = 2131363348;

    public static int tvYearly = 2131363349;

    public static int tv_guide = 2131363350;

    public static int tvfav = 2131363351;

    public static int upgrade_plan_button = 2131363356;

    public static int userAccountView = 2131363358;

    public static int username = 2131363359;

    public static int version = 2131363360;

    public static int video_view_change_password = 2131363364;

    public static int video_view_create_account = 2131363365;

    public static int video_view_favorite = 2131363366;

    public static int video_view_forgot = 2131363367;

    public static int video_view_frequencies = 2131363368;

    public static int video_view_intention = 2131363369;

    public static int video_view_intention_details = 2131363370;

    public static int video_view_login = 2131363371;

    public static int video_view_programs = 2131363372;

    public static int video_view_programs_details = 2131363373;

    public static int video_view_settings = 2131363374;

    public static int video_view_user_account = 2131363375;

    public static int view = 2131363376;

    public static int view10 = 2131363377;

    public static int view11 = 2131363378;

    public static int view12 = 2131363379;

    public static int view13 = 2131363380;

    public static int view14 = 2131363381;

    public static int view15 = 2131363382;

    public static int view16 = 2131363383;

    public static int view17 = 2131363384;

    public static int view18 = 2131363385;

    public static int view19 = 2131363386;

    public static int view20 = 2131363387;

    public static int view3 = 2131363388;

    public static int view5 = 2131363389;

    public static int view6 = 2131363390;

    public static int view7 = 2131363391;

    public static int view8 = 2131363392;

    public static int view9 = 2131363393;

    public static int viewGroup = 2131363394;

    public static int viewPager = 2131363395;

    public static int view_bottom = 2131363396;

    public static int view_bottom_description = 2131363397;

    public static int view_description = 2131363398;

    public static int view_pager = 2131363400;

    public static int volumeSeekBar = 2131363410;

    public static int vpCourseDotIndicator = 2131363412;

    public static int vpList = 2131363413;

    public static int webView = 2131363414;

    public static int yes_button = 2131363434;
  }

  public static final class layout {
    private layout() {}

    public static int activity_aichat_bot = 2131558428;

    public static int activity_bluetooth_list = 2131558429;

    public static int activity_change_password = 2131558430;

    public static int activity_chapters_list = 2131558431;

    public static int activity_course_list = 2131558432;

    public static int activity_courses = 2131558433;

    public static int activity_forgot_password = 2131558434;

    public static int activity_frequencies_playing = 2131558435;

    public static int activity_guide_tour = 2131558436;

    public static int activity_health_bio_metric = 2131558437;

    public static int activity_leaderboard = 2131558438;

    public static int activity_lesson_detail = 2131558439;

    public static int activity_lesson_list = 2131558440;

    public static int activity_lesson_video_player = 2131558441;

    public static int activity_login = 2131558442;

    public static int activity_main = 2131558443;

    public static int activity_purchase = 2131558444;

    public static int activity_register = 2131558445;

    public static int activity_setting = 2131558446;

    public static int activity_single_mindful_intention = 2131558447;

    public static int activity_splash = 2131558448;

    public static int activity_user_account = 2131558449;

    public static int activity_welcome = 2131558450;

    public static int bottom_sheet_number_picker = 2131558452;

    public static int confirm_program_bottom = 2131558461;

    public static int confirm_program_start_bottom = 2131558462;

    public static int dialog_guided_tour_step = 2131558479;

    public static int dialog_permission_box = 2131558480;

    public static int dialog_tour_welcome = 2131558481;

    public static int exo_style_view = 2131558486;

    public static int exo_view = 2131558495;

    public static int fragment_create_account_v2 = 2131558497;

    public static int fragment_day_program = 2131558498;

    public static int fragment_favorites = 2131558499;

    public static int fragment_forgot_password = 2131558500;

    public static int fragment_frequencies = 2131558501;

    public static int fragment_frequencies_container = 2131558502;

    public static int fragment_gratitude_journal = 2131558503;

    public static int fragment_gratitude_journal_list = 2131558504;

    public static int fragment_home = 2131558505;

    public static int fragment_intentions = 2131558506;

    public static int fragment_intentions_container = 2131558507;

    public static int fragment_intentions_details = 2131558508;

    public static int fragment_journal = 2131558509;

    public static int fragment_menu = 2131558510;

    public static int fragment_mindful_detail = 2131558511;

    public static int fragment_mindful_intentions = 2131558512;

    public static int fragment_programs = 2131558513;

    public static int fragment_programs_list = 2131558514;

    public static int frequencies_list_item = 2131558515;

    public static int home_list_item = 2131558516;

    public static int intentions_list_item = 2131558519;

    public static int item_bluetooth_list = 2131558520;

    public static int item_chapter = 2131558521;

    public static int item_course_description = 2131558523;

    public static int item_courses = 2131558524;

    public static int item_courses_list = 2131558525;

    public static int item_dates = 2131558526;

    public static int item_favorites_mindful = 2131558527;

    public static int item_frequencies = 2131558528;

    public static int item_gratitude_journal = 2131558529;

    public static int item_intentions = 2131558530;

    public static int item_latest_program = 2131558531;

    public static int item_leaderboard = 2131558532;

    public static int item_lesson = 2131558533;

    public static int item_mindful_intentions = 2131558534;

    public static int item_plan_benefits = 2131558535;

    public static int item_pod_cast_play_list = 2131558536;

    public static int item_program = 2131558537;

    public static int item_programs_days = 2131558538;

    public static int item_purchase = 2131558539;

    public static int item_purchase_old = 2131558540;

    public static int item_receive_message_bot = 2131558541;

    public static int item_receive_notification_bot = 2131558542;

    public static int item_recommendation = 2131558543;

    public static int item_recommendation_frequencies = 2131558544;

    public static int item_send_message_bot = 2131558545;

    public static int item_suggestion = 2131558546;

    public static int item_verification = 2131558547;

    public static int item_week_days = 2131558548;

    public static int layout_ai_bot_loader = 2131558549;

    public static int media_player_full_bottom = 2131558573;

    public static int media_player_short_bottom = 2131558574;

    public static int membership_list_item = 2131558575;

    public static int menu_item = 2131558576;

    public static int my_item_layout = 2131558624;

    public static int new_n = 2131558625;

    public static int popup_playing_frequency_info = 2131558642;

    public static int program_list_item = 2131558643;

    public static int programs_list_item = 2131558644;

    public static int progress_button = 2131558645;

    public static int selected_slot_popup = 2131558649;

    public static int sounds_intentions_item = 2131558650;

    public static int spinner_item = 2131558651;

    public static int spinner_item_regular = 2131558652;

    public static int time_layout = 2131558702;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int background_v4 = 2131755008;

    public static int favorite = 2131755009;

    public static int featured_card = 2131755010;

    public static int focus_card = 2131755011;

    public static int frequency_card = 2131755012;

    public static int ic_app_logo = 2131755013;

    public static int ic_app_logo_foreground = 2131755014;

    public static int ic_app_logo_round = 2131755015;

    public static int ic_launcher = 2131755016;

    public static int ic_launcher_round = 2131755017;

    public static int journal_card = 2131755018;

    public static int learn_card = 2131755019;

    public static int logo_white = 2131755020;

    public static int mindful_card = 2131755021;

    public static int my_21_days = 2131755022;

    public static int reminder_card = 2131755023;

    public static int right_arrow = 2131755024;

    public static int share_card = 2131755025;

    public static int telvitia_loading_screen_purple = 2131755026;
  }

  public static final class navigation {
    private navigation() {}

    public static int intetions = 2131820544;

    public static int mobile_navigation = 2131820545;
  }

  public static final class raw {
    private raw() {}

    public static int certificate = 2131951661;

    public static int video = 2131951667;
  }

  public static final class string {
    private string() {}

    public static int _21_day_pr0grams = 2132017152;

    public static int action_sign_in = 2132017180;

    public static int action_sign_in_short = 2132017181;

    public static int and = 2132017182;

    public static int app_name = 2132017184;

    public static int change_password = 2132017245;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017255;

    public static int confirm = 2132017274;

    public static int confirm_email_address = 2132017275;

    public static int coupon_or_hsa = 2132017277;

    public static int create_account = 2132017278;

    public static int create_an_account = 2132017279;

    public static int default_web_client_id = 2132017282;

    public static int dualAudioText = 2132017288;

    public static int email_address = 2132017289;

    public static int favorites = 2132017352;

    public static int first_fragment_label = 2132017354;

    public static int first_name = 2132017355;

    public static int forgot_username_or_password = 2132017356;

    public static int frequencies = 2132017357;

    public static int gcm_defaultSenderId = 2132017358;

    public static int google_api_key = 2132017359;

    public static int google_app_id = 2132017360;

    public static int google_crash_reporting_api_key = 2132017361;

    public static int google_storage_bucket = 2132017362;

    public static int hello_blank_fragment = 2132017364;

    public static int hello_first_fragment = 2132017365;

    public static int hello_second_fragment = 2132017366;

    public static int help = 2132017367;

    public static int i_agree_with_terms_of_service = 2132017369;

    public static int invalid_email = 2132017379;

    public static int invalid_password = 2132017380;

    public static int invalid_username = 2132017381;

    public static int last_name = 2132017383;

    public static int login = 2132017393;

    public static int login_failed = 2132017394;

    public static int message_new_account = 2132017434;

    public static int message_update_app = 2132017435;

    public static int mindful_intentions = 2132017436;

    public static int next = 2132017536;

    public static int ok = 2132017540;

    public static int opt_in_newsletter = 2132017541;

    public static int password = 2132017542;

    public static int phone_number = 2132017548;

    public static int please_enter_your_email = 2132017549;

    public static int previous = 2132017550;

    public static int privacy_policy = 2132017551;

    public static int privacy_policy1 = 2132017552;

    public static int program = 2132017553;

    public static int project_id = 2132017554;

    public static int prompt_email = 2132017555;

    public static int prompt_password = 2132017556;

    public static int prompt_user_name = 2132017557;

    public static int redeem_promo_codes_on_the_n_telvitia_website = 2132017565;

    public static int save_changes = 2132017567;

    public static int search = 2132017568;

    public static int second_fragment_label = 2132017575;

    public static int see_more = 2132017576;

    public static int sign_in = 2132017581;

    public static int sign_out = 2132017582;

    public static int sign_up_for_free = 2132017583;

    public static int skip = 2132017584;

    public static int skipTour = 2132017585;

    public static int step1 = 2132017590;

    public static int terms_of_service = 2132017998;

    public static int terms_of_service1 = 2132017999;

    public static int text_by_clicking = 2132018000;

    public static int title_activity_login = 2132018001;

    public static int title_activity_membership = 2132018002;

    public static int title_biometric = 2132018003;

    public static int title_dashboard = 2132018004;

    public static int title_favorites = 2132018005;

    public static int title_frequencies = 2132018006;

    public static int title_home = 2132018007;

    public static int title_intentions = 2132018008;

    public static int title_notifications = 2132018009;

    public static int title_programs = 2132018010;

    public static int title_update_app = 2132018011;

    public static int welcome = 2132018016;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132082699;

    public static int BottomNavigationView = 2132082980;

    public static int BottomNavigationView_Active = 2132082981;

    public static int BottomSheetDialog = 2132082982;

    public static int BottomSheetDialogAnimation = 2132082983;

    public static int ExoStyledControls_Button_PlayPause = 2132083022;

    public static int RoundedCornerImageView = 2132083068;

    public static int RoundedCornerImageViews = 2132083069;

    public static int ShapeAppearanceOverlay = 2132083130;

    public static int Spinner = 2132083151;

    public static int TextAppearence_App_TextInputLayout = 2132083342;

    public static int ThemeOverlay_AppTheme_TextInputEditText_Outlined = 2132083469;

    public static int Theme_Telvitia = 2132083453;

    public static int Theme_Telvitia_AppBarOverlay = 2132083454;

    public static int Theme_Telvitia_AppThemeWithFullScreen = 2132083455;

    public static int Theme_Telvitia_Login = 2132083456;

    public static int Theme_Telvitia_NoActionBar = 2132083457;

    public static int Theme_Telvitia_PopupOverlay = 2132083458;

    public static int Theme_Telvitia_Splash = 2132083459;

    public static int bottomSheetStyleWrapper = 2132083969;

    public static int customCorners = 2132083970;

    public static int tab_text = 2132083971;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2132213763;

    public static int network_security_config = 2132213765;
  }
}
