/*
 * Holds a flat table of int constants, one per drawable resource name, which other code reads to
 * refer to images, shapes, selectors and animations by number rather than by file. There is no
 * logic, shared state or call order. Every member is a public static final int with a literal
 * value, and the private constructor leaves the class as a pure namespace. In this list the values
 * rise strictly from top to bottom, so no two names share an id, and the declaration order follows
 * the alphabetical order of the names. Because each field is a compile-time constant, Java copies
 * its value into any class that reads it, so a changed number here reaches callers only when they
 * are recompiled too.
 */
package com.evnevio.bady.user;

/**
 * Declared final and holding only static members, so it is never subclassed and is reached only
 * through qualified field names. Since every field is a constant expression, the fields can also
 * serve as case labels in a switch over a resource id.
 */
public final class R$drawable {
    /**
     * The run of names with the abc_ prefix takes the consecutive values 2131230727 through
     * 2131230812, one step per line, which gives 86 entries with no gap inside the run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * An _anim variant sits right after its static form: abc_btn_check_material is 2131230730 and
     * abc_btn_check_material_anim is 2131230731. The pairing exists only in the names, so code
     * must pick the variant by its constant and never by adding one to the other id.
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * These two ids differ only in the hide/show word of their names. A caller toggling between
     * them has to hold both constants, because nothing here links one to the other.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * Names such as base_img_loadding are referred to exactly as spelled. Renaming a field here
     * without renaming every reference breaks compilation of the callers.
     */
    public static final int base_img_loadding = 2131230815;
    public static final int base_img_loadding_anim = 2131230816;
    /**
     * The value jumps from 2131230816 on the line above to 2131230819 here, a step of three. The
     * ids are therefore not contiguous across prefixes, and no id may be derived from another by
     * arithmetic or used as an offset into an array.
     */
    public static final int bg_dialog_error_button = 2131230819;
    public static final int bg_dialog_loading = 2131230820;
    public static final int bg_dialog_white_round_15 = 2131230821;
    public static final int bg_dialog_white_round_top_15 = 2131230822;
    /**
     * Like every constant here, these hold positive values well inside the int range, so they can
     * be stored, compared and passed as plain ints.
     */
    public static final int brvah_sample_footer_loading = 2131230833;
    public static final int brvah_sample_footer_loading_progress = 2131230834;
    /**
     * The four checkbox entries come in checked, unchecked and two transition forms, 2131230835 to
     * 2131230838. Each is a separate id, so a state selector must reference the right one by name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230835;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230836;
    public static final int btn_checkbox_unchecked_mtrl = 2131230837;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230838;
    public static final int btn_radio_off_mtrl = 2131230839;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;
    public static final int btn_radio_on_mtrl = 2131230841;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;
    /**
     * The com_facebook_ entries start at 2131230847, five above the 2131230842 just before them.
     * They then run contiguously to 2131230869 for the 23 names in the group.
     */
    public static final int com_facebook_auth_dialog_background = 2131230847;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230848;
    public static final int com_facebook_auth_dialog_header_background = 2131230849;
    public static final int com_facebook_button_background = 2131230850;
    public static final int com_facebook_button_icon = 2131230851;
    public static final int com_facebook_button_like_background = 2131230852;
    public static final int com_facebook_button_like_icon_selected = 2131230853;
    public static final int com_facebook_button_send_background = 2131230854;
    public static final int com_facebook_button_send_icon_blue = 2131230855;
    public static final int com_facebook_button_send_icon_white = 2131230856;
    public static final int com_facebook_close = 2131230857;
    public static final int com_facebook_favicon_blue = 2131230858;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230859;
    public static final int com_facebook_profile_picture_blank_square = 2131230860;
    public static final int com_facebook_send_button_icon = 2131230861;
    public static final int com_facebook_tooltip_black_background = 2131230862;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230863;
    public static final int com_facebook_tooltip_black_topnub = 2131230864;
    public static final int com_facebook_tooltip_black_xout = 2131230865;
    public static final int com_facebook_tooltip_blue_background = 2131230866;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230867;
    public static final int com_facebook_tooltip_blue_topnub = 2131230868;
    public static final int com_facebook_tooltip_blue_xout = 2131230869;
    public static final int common_full_open_on_phone = 2131230870;
    /**
     * The sign-in button entries come as dark and light, icon and text sets, with focused, normal,
     * normal_background and disabled forms. Each form has its own id, so a caller switching theme
     * or state must pick the matching constant rather than offset from a base one.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230871;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230872;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230873;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230874;
    public static final int common_google_signin_btn_icon_disabled = 2131230875;
    public static final int common_google_signin_btn_icon_light = 2131230876;
    public static final int common_google_signin_btn_icon_light_focused = 2131230877;
    public static final int common_google_signin_btn_icon_light_normal = 2131230878;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230879;
    public static final int common_google_signin_btn_text_dark = 2131230880;
    public static final int common_google_signin_btn_text_dark_focused = 2131230881;
    public static final int common_google_signin_btn_text_dark_normal = 2131230882;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230883;
    public static final int common_google_signin_btn_text_disabled = 2131230884;
    public static final int common_google_signin_btn_text_light = 2131230885;
    public static final int common_google_signin_btn_text_light_focused = 2131230886;
    public static final int common_google_signin_btn_text_light_normal = 2131230887;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230888;
    public static final int common_icon_back_black_btn = 2131230889;
    public static final int common_icon_close = 2131230890;
    public static final int common_icon_confirm = 2131230891;
    public static final int default_divider_drawable = 2131230892;
    public static final int design_bottom_navigation_item_background = 2131230893;
    public static final int design_fab_background = 2131230894;
    public static final int design_ic_visibility = 2131230895;
    public static final int design_ic_visibility_off = 2131230896;
    public static final int design_password_eye = 2131230897;
    public static final int design_snackbar_background = 2131230898;
    /**
     * The exo_ entries run without a gap from 2131230899 to 2131230979, 81 names in all. Several
     * action words appear under more than one prefix, for example exo_controls_play,
     * exo_icon_play, exo_notification_play and exo_styled_controls_play. Each of these is a
     * distinct id, so swapping one for another changes which resource is loaded.
     */
    public static final int exo_controls_fastforward = 2131230899;
    public static final int exo_controls_fullscreen_enter = 2131230900;
    public static final int exo_controls_fullscreen_exit = 2131230901;
    public static final int exo_controls_next = 2131230902;
    public static final int exo_controls_pause = 2131230903;
    public static final int exo_controls_play = 2131230904;
    public static final int exo_controls_previous = 2131230905;
    public static final int exo_controls_repeat_all = 2131230906;
    public static final int exo_controls_repeat_off = 2131230907;
    public static final int exo_controls_repeat_one = 2131230908;
    public static final int exo_controls_rewind = 2131230909;
    public static final int exo_controls_shuffle_off = 2131230910;
    public static final int exo_controls_shuffle_on = 2131230911;
    public static final int exo_controls_vr = 2131230912;
    public static final int exo_edit_mode_logo = 2131230913;
    public static final int exo_ic_audiotrack = 2131230914;
    public static final int exo_ic_check = 2131230915;
    public static final int exo_ic_chevron_left = 2131230916;
    public static final int exo_ic_chevron_right = 2131230917;
    public static final int exo_ic_default_album_image = 2131230918;
    public static final int exo_ic_forward = 2131230919;
    public static final int exo_ic_fullscreen_enter = 2131230920;
    public static final int exo_ic_fullscreen_exit = 2131230921;
    public static final int exo_ic_pause_circle_filled = 2131230922;
    public static final int exo_ic_play_circle_filled = 2131230923;
    public static final int exo_ic_rewind = 2131230924;
    public static final int exo_ic_settings = 2131230925;
    public static final int exo_ic_skip_next = 2131230926;
    public static final int exo_ic_skip_previous = 2131230927;
    public static final int exo_ic_speed = 2131230928;
    public static final int exo_ic_subtitle_off = 2131230929;
    public static final int exo_ic_subtitle_on = 2131230930;
    public static final int exo_icon_circular_play = 2131230931;
    public static final int exo_icon_fastforward = 2131230932;
    public static final int exo_icon_fullscreen_enter = 2131230933;
    public static final int exo_icon_fullscreen_exit = 2131230934;
    public static final int exo_icon_next = 2131230935;
    public static final int exo_icon_pause = 2131230936;
    public static final int exo_icon_play = 2131230937;
    public static final int exo_icon_previous = 2131230938;
    public static final int exo_icon_repeat_all = 2131230939;
    public static final int exo_icon_repeat_off = 2131230940;
    public static final int exo_icon_repeat_one = 2131230941;
    public static final int exo_icon_rewind = 2131230942;
    public static final int exo_icon_shuffle_off = 2131230943;
    public static final int exo_icon_shuffle_on = 2131230944;
    public static final int exo_icon_stop = 2131230945;
    public static final int exo_icon_vr = 2131230946;
    public static final int exo_notification_fastforward = 2131230947;
    public static final int exo_notification_next = 2131230948;
    public static final int exo_notification_pause = 2131230949;
    public static final int exo_notification_play = 2131230950;
    public static final int exo_notification_previous = 2131230951;
    public static final int exo_notification_rewind = 2131230952;
    public static final int exo_notification_small_icon = 2131230953;
    public static final int exo_notification_stop = 2131230954;
    public static final int exo_ripple_ffwd = 2131230955;
    public static final int exo_ripple_rew = 2131230956;
    public static final int exo_rounded_rectangle = 2131230957;
    public static final int exo_styled_controls_audiotrack = 2131230958;
    public static final int exo_styled_controls_check = 2131230959;
    public static final int exo_styled_controls_fastforward = 2131230960;
    public static final int exo_styled_controls_fullscreen_enter = 2131230961;
    public static final int exo_styled_controls_fullscreen_exit = 2131230962;
    public static final int exo_styled_controls_next = 2131230963;
    public static final int exo_styled_controls_overflow_hide = 2131230964;
    public static final int exo_styled_controls_overflow_show = 2131230965;
    public static final int exo_styled_controls_pause = 2131230966;
    public static final int exo_styled_controls_play = 2131230967;
    public static final int exo_styled_controls_previous = 2131230968;
    public static final int exo_styled_controls_repeat_all = 2131230969;
    public static final int exo_styled_controls_repeat_off = 2131230970;
    public static final int exo_styled_controls_repeat_one = 2131230971;
    public static final int exo_styled_controls_rewind = 2131230972;
    public static final int exo_styled_controls_settings = 2131230973;
    public static final int exo_styled_controls_shuffle_off = 2131230974;
    public static final int exo_styled_controls_shuffle_on = 2131230975;
    public static final int exo_styled_controls_speed = 2131230976;
    public static final int exo_styled_controls_subtitle_off = 2131230977;
    public static final int exo_styled_controls_subtitle_on = 2131230978;
    public static final int exo_styled_controls_vr = 2131230979;
    /**
     * The value skips from 2131230979 to 2131230981 here, and again to 2131230993 two lines below.
     * These are further places where neighbouring names do not have neighbouring ids.
     */
    public static final int googleg_disabled_color_18 = 2131230981;
    public static final int googleg_standard_color_18 = 2131230982;
    public static final int ic_back_icon = 2131230993;
    public static final int ic_button_bg = 2131230994;
    public static final int ic_button_gray_bg = 2131230995;
    public static final int ic_clock_black_24dp = 2131230996;
    public static final int ic_email_icon = 2131230997;
    public static final int ic_email_password_icon = 2131230998;
    public static final int ic_input_del_icon = 2131230999;
    public static final int ic_keyboard_black_24dp = 2131231000;
    public static final int ic_loading = 2131231001;
    /**
     * After ic_loading at 2131231001 the next value is 2131231004, and after
     * ic_mtrl_chip_close_circle at 2131231007 it is 2131231018. Gaps also fall inside a single
     * alphabetical stretch, not only between prefixes.
     */
    public static final int ic_mtrl_checked_circle = 2131231004;
    public static final int ic_mtrl_chip_checked_black = 2131231005;
    public static final int ic_mtrl_chip_checked_circle = 2131231006;
    public static final int ic_mtrl_chip_close_circle = 2131231007;
    /**
     * Each album type (baby, family, pet, standard) has four ids in the same order: plain,
     * _checked, _guide and _normal. The baby set is 2131231018 to 2131231021 and the family set is
     * 2131231022 to 2131231025. The step of one holds within these sets, but code mapping a state
     * to an image should still use the named constant rather than add an offset to the plain id.
     */
    public static final int img_add_album_type_baby = 2131231018;
    public static final int img_add_album_type_baby_checked = 2131231019;
    public static final int img_add_album_type_baby_guide = 2131231020;
    public static final int img_add_album_type_baby_normal = 2131231021;
    public static final int img_add_album_type_family = 2131231022;
    public static final int img_add_album_type_family_checked = 2131231023;
    public static final int img_add_album_type_family_guide = 2131231024;
    public static final int img_add_album_type_family_normal = 2131231025;
    public static final int img_add_album_type_pet = 2131231026;
    public static final int img_add_album_type_pet_checked = 2131231027;
    public static final int img_add_album_type_pet_guide = 2131231028;
    public static final int img_add_album_type_pet_normal = 2131231029;
    public static final int img_add_album_type_standard = 2131231030;
    public static final int img_add_album_type_standard_checked = 2131231031;
    public static final int img_add_album_type_standard_guide = 2131231032;
    public static final int img_add_album_type_standard_normal = 2131231033;
    public static final int img_add_baby_icon = 2131231034;
    public static final int img_add_profile_picture = 2131231035;
    public static final int img_baby_photo_def = 2131231036;
    public static final int img_button_bg_shadow = 2131231038;
    public static final int img_eye_close_icon = 2131231039;
    public static final int img_eye_icon = 2131231040;
    public static final int img_join_family_icon = 2131231041;
    /**
     * Banners 2, 3 and 4 each have a _pt twin with the next value, for example img_login_banner2
     * at 2131231043 and img_login_banner2_pt at 2131231044. There is no img_login_banner1_pt
     * constant, so any mapping from banner number to a _pt id has no entry for 1.
     */
    public static final int img_login_banner1 = 2131231042;
    public static final int img_login_banner2 = 2131231043;
    public static final int img_login_banner2_pt = 2131231044;
    public static final int img_login_banner3 = 2131231045;
    public static final int img_login_banner3_pt = 2131231046;
    public static final int img_login_banner4 = 2131231047;
    public static final int img_login_banner4_pt = 2131231048;
    public static final int img_login_email = 2131231049;
    /**
     * The Facebook and Google login images each come in a plain form and a _2 form with adjacent
     * ids. The plain Facebook image, 2131231050, is one below its _2 form, 2131231051.
     */
    public static final int img_login_facebook = 2131231050;
    public static final int img_login_facebook_2 = 2131231051;
    public static final int img_login_google = 2131231052;
    public static final int img_login_google_2 = 2131231053;
    /**
     * This value is 2131231058, five above img_login_google_2, and the next line jumps again to
     * 2131231065.
     */
    public static final int img_net_work_error = 2131231058;
    public static final int img_upload_back_icon = 2131231065;
    public static final int img_upload_back_white_icon = 2131231066;
    public static final int img_upload_button_shadow = 2131231067;
    public static final int img_upload_del_icon = 2131231068;
    public static final int img_upload_edit_icon = 2131231069;
    public static final int img_upload_icon_add = 2131231070;
    public static final int img_upload_icon_del = 2131231071;
    public static final int img_upload_video_icon = 2131231072;
    /**
     * The material_ entries begin at 2131231086, 14 above the 2131231072 before them, and run
     * contiguously through 2131231095.
     */
    public static final int material_cursor_drawable = 2131231086;
    public static final int material_ic_calendar_black_24dp = 2131231087;
    public static final int material_ic_clear_black_24dp = 2131231088;
    public static final int material_ic_edit_black_24dp = 2131231089;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231090;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231091;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231092;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231093;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231094;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231095;
    /**
     * The mtrl_ entries start at 2131231105, ten above the last material_ value, and continue
     * without a gap to 2131231113.
     */
    public static final int mtrl_dialog_background = 2131231105;
    public static final int mtrl_dropdown_arrow = 2131231106;
    public static final int mtrl_ic_arrow_drop_down = 2131231107;
    public static final int mtrl_ic_arrow_drop_up = 2131231108;
    public static final int mtrl_ic_cancel = 2131231109;
    public static final int mtrl_ic_error = 2131231110;
    public static final int mtrl_popupmenu_background = 2131231111;
    public static final int mtrl_popupmenu_background_dark = 2131231112;
    public static final int mtrl_tabs_default_indicator = 2131231113;
    public static final int navigation_empty_icon = 2131231114;
    /**
     * The notification_ names and notify_panel_notification_icon_bg occupy the contiguous values
     * 2131231115 to 2131231126. Alphabetical order puts notify_ after notification_, and the
     * values agree.
     */
    public static final int notification_action_background = 2131231115;
    public static final int notification_bg = 2131231116;
    public static final int notification_bg_low = 2131231117;
    public static final int notification_bg_low_normal = 2131231118;
    public static final int notification_bg_low_pressed = 2131231119;
    public static final int notification_bg_normal = 2131231120;
    public static final int notification_bg_normal_pressed = 2131231121;
    public static final int notification_icon_background = 2131231122;
    public static final int notification_template_icon_bg = 2131231123;
    public static final int notification_template_icon_low_bg = 2131231124;
    public static final int notification_tile_bg = 2131231125;
    public static final int notify_panel_notification_icon_bg = 2131231126;
    /**
     * The picture_ group is the largest here, 80 names from 2131231170 to 2131231249 without gaps.
     * It follows a jump of 44 from 2131231126.
     */
    public static final int picture_album_bg = 2131231170;
    public static final int picture_anim_progress = 2131231171;
    public static final int picture_audio_placeholder = 2131231172;
    public static final int picture_bg_red_r_20 = 2131231173;
    public static final int picture_btn_bottom_selector = 2131231174;
    public static final int picture_btn_left_bottom_selector = 2131231175;
    public static final int picture_btn_left_false = 2131231176;
    public static final int picture_btn_left_true = 2131231177;
    public static final int picture_btn_music_shape = 2131231178;
    public static final int picture_btn_right_bottom_selector = 2131231179;
    public static final int picture_btn_right_false = 2131231180;
    public static final int picture_btn_right_true = 2131231181;
    public static final int picture_check_green = 2131231182;
    public static final int picture_checkbox_selector = 2131231183;
    /**
     * Numbered siblings such as picture_checkbox_selector_1 and _2 are separate constants with
     * consecutive ids, 2131231184 and 2131231185. The suffix number is part of the name, not an
     * index that can be added to the base id.
     */
    public static final int picture_checkbox_selector_1 = 2131231184;
    public static final int picture_checkbox_selector_2 = 2131231185;
    public static final int picture_dialog_custom_bg = 2131231186;
    public static final int picture_dialog_shadow = 2131231187;
    public static final int picture_gif_tag = 2131231188;
    public static final int picture_ic_camera = 2131231189;
    public static final int picture_ic_flash_auto = 2131231190;
    public static final int picture_ic_flash_off = 2131231191;
    public static final int picture_ic_flash_on = 2131231192;
    public static final int picture_icon_arrow_down = 2131231193;
    public static final int picture_icon_arrow_up = 2131231194;
    public static final int picture_icon_audio = 2131231195;
    public static final int picture_icon_audio_bg = 2131231196;
    public static final int picture_icon_back = 2131231197;
    public static final int picture_icon_black_delete = 2131231198;
    public static final int picture_icon_blue_org_normal = 2131231199;
    public static final int picture_icon_camera = 2131231200;
    public static final int picture_icon_check = 2131231201;
    public static final int picture_icon_checked = 2131231202;
    public static final int picture_icon_close = 2131231203;
    public static final int picture_icon_data_error = 2131231204;
    public static final int picture_icon_def = 2131231205;
    public static final int picture_icon_def_1 = 2131231206;
    public static final int picture_icon_def_2 = 2131231207;
    public static final int picture_icon_def_qq = 2131231208;
    public static final int picture_icon_delete = 2131231209;
    public static final int picture_icon_delete_photo = 2131231210;
    public static final int picture_icon_grey_org_normal = 2131231211;
    public static final int picture_icon_more = 2131231212;
    public static final int picture_icon_no_data = 2131231213;
    public static final int picture_icon_org_normal = 2131231214;
    public static final int picture_icon_org_selected = 2131231215;
    public static final int picture_icon_placeholder = 2131231216;
    public static final int picture_icon_progress = 2131231217;
    public static final int picture_icon_sel = 2131231218;
    public static final int picture_icon_sel_1 = 2131231219;
    public static final int picture_icon_sel_qq = 2131231220;
    public static final int picture_icon_shadow_bg = 2131231221;
    public static final int picture_icon_video = 2131231222;
    public static final int picture_icon_video_play = 2131231223;
    public static final int picture_icon_warning = 2131231224;
    public static final int picture_icon_wechat_check = 2131231225;
    public static final int picture_icon_wechat_down = 2131231226;
    public static final int picture_icon_wechat_up = 2131231227;
    public static final int picture_image_placeholder = 2131231228;
    public static final int picture_item_select_bg = 2131231229;
    public static final int picture_layer_progress = 2131231230;
    public static final int picture_num_oval = 2131231231;
    public static final int picture_orange_oval = 2131231232;
    public static final int picture_original_blue_checkbox = 2131231233;
    public static final int picture_original_checkbox = 2131231234;
    public static final int picture_original_wechat_checkbox = 2131231235;
    public static final int picture_original_wechat_normal = 2131231236;
    public static final int picture_original_wechat_selected = 2131231237;
    public static final int picture_preview_gallery_border_bg = 2131231238;
    public static final int picture_sb_thumb = 2131231239;
    public static final int picture_seek_bar_thumb_normal = 2131231240;
    public static final int picture_seek_bar_thumb_pressed = 2131231241;
    public static final int picture_send_button_bg = 2131231242;
    public static final int picture_send_button_default_bg = 2131231243;
    public static final int picture_view_normal = 2131231244;
    public static final int picture_view_press = 2131231245;
    public static final int picture_wechat_num_oval_normal = 2131231246;
    public static final int picture_wechat_num_oval_selected = 2131231247;
    public static final int picture_wechat_num_selector = 2131231248;
    public static final int picture_wechat_select_cb = 2131231249;
    /**
     * shape_button_color_bule_bg is spelled as it stands, and every reference must use this exact
     * name.
     */
    public static final int shape_button_color_bg = 2131231250;
    public static final int shape_button_color_bule_bg = 2131231251;
    public static final int shape_button_color_red_bg = 2131231252;
    public static final int shape_button_gray_bg = 2131231253;
    public static final int shape_edit_date_bg = 2131231254;
    public static final int shape_edit_date_select_bg = 2131231255;
    /**
     * The values jump from 2131231255 to 2131231258 before the shape_login_ entries, and again
     * from 2131231264 to 2131231267 after them.
     */
    public static final int shape_login_banner_dot = 2131231258;
    public static final int shape_login_banner_select_dot = 2131231259;
    public static final int shape_login_edit_bg = 2131231260;
    public static final int shape_login_edit_error_bg = 2131231261;
    public static final int shape_login_email_bg = 2131231262;
    public static final int shape_login_facebook_bg = 2131231263;
    public static final int shape_login_google_bg = 2131231264;
    public static final int shape_succeed_bg = 2131231267;
    public static final int shape_upload_button_bg = 2131231268;
    public static final int shape_upload_message_bg = 2131231269;
    public static final int test_custom_background = 2131231270;
    public static final int tooltip_frame_dark = 2131231271;
    public static final int tooltip_frame_light = 2131231272;
    /**
     * The ucrop_ entries run from 2131231273 to 2131231294, 22 names. Selected and unselected
     * pairs such as ucrop_ic_crop and ucrop_ic_crop_unselected hold adjacent ids that the code
     * does not otherwise link.
     */
    public static final int ucrop_crop = 2131231273;
    public static final int ucrop_gif_bg = 2131231274;
    public static final int ucrop_ic_angle = 2131231275;
    public static final int ucrop_ic_crop = 2131231276;
    public static final int ucrop_ic_crop_unselected = 2131231277;
    public static final int ucrop_ic_cross = 2131231278;
    public static final int ucrop_ic_default_video = 2131231279;
    public static final int ucrop_ic_done = 2131231280;
    public static final int ucrop_ic_next = 2131231281;
    public static final int ucrop_ic_reset = 2131231282;
    public static final int ucrop_ic_rotate = 2131231283;
    public static final int ucrop_ic_rotate_unselected = 2131231284;
    public static final int ucrop_ic_scale = 2131231285;
    public static final int ucrop_ic_scale_unselected = 2131231286;
    public static final int ucrop_oval_true = 2131231287;
    public static final int ucrop_rotate = 2131231288;
    public static final int ucrop_scale = 2131231289;
    public static final int ucrop_shadow_upside = 2131231290;
    public static final int ucrop_vector_ic_crop = 2131231291;
    public static final int ucrop_vector_loader = 2131231292;
    public static final int ucrop_vector_loader_animated = 2131231293;
    public static final int ucrop_wrapper_controls_shape = 2131231294;
    /**
     * This is the final and highest value. From 2131230727 at the top to 2131231295 here spans 569
     * values but only 450 names, so the range has unused values between groups.
     */
    public static final int upload_bg_trans_board_r_15 = 2131231295;

    /**
     * Private and empty, so no instance is ever created and all access goes through the static
     * fields.
     */
    private R$drawable() {
    }
}
