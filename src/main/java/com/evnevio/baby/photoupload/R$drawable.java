/*
 * Maps 380 drawable names to fixed int resource IDs, each a public static final constant that
 * other code reads by name. Every value follows the platform's 0xPPTTEEEE resource ID layout: the
 * top byte 0x7f is the package ID, the next byte 0x08 is the type ID, and the low 16 bits are the
 * entry index, so all fields share the 0x7f08 prefix. Read from top to bottom, names are in
 * ascending character order and values strictly increase, so every ID is distinct, but entry
 * indexes are skipped in several places. No state or logic lives here beyond a private constructor
 * that blocks instantiation.
 */
package com.evnevio.baby.photoupload;

/**
 * Declared final and given only public static final fields, so it works purely as a namespace: a
 * caller writes R$drawable.name and gets the int, nothing can change after class initialization,
 * and there is no per-instance data.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080007 >>> 16 gives 0x7f08, and 0x7f080007 & 0xFFFF gives
   * entry 7. The 86 abc_ fields from here on cover every entry from 0x0007 to 0x005c with none
   * skipped, since 0x005c - 0x0007 + 1 = 86.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Because each initializer is a literal, every field is a compile-time constant: javac copies
   * the number into any class that reads it rather than loading this field at run time, so
   * changing a value here reaches a caller only once that caller is compiled again against this
   * class.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * All 380 values are different, so any of these fields can serve together as case labels in one
   * switch on an int without a duplicate-label error. An int here only identifies a drawable
   * within the resource table it was assigned in; on its own it carries no image data.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * The abc_ic_ fields fill 19 consecutive entries, 0x001c through 0x002e (0x2e - 0x1c + 1 = 19),
   * so within this group each ID is the previous one plus one; that holds only because nothing is
   * skipped here, not as a rule of the class.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  /**
   * abc_list_ covers twelve consecutive entries, 0x0031 to 0x003c; the two abc_item_ fields just
   * above take 0x002f and 0x0030, so numbering continues unbroken across the prefix change.
   */
  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * abc_vector_test holds entry 0x005c, the last abc_ field; the avd_ pair below starts at 0x005d,
   * so this boundary has no skip.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  /**
   * The base_img_ pair takes 0x005f and 0x0060. The next field jumps to 0x0063, the first of
   * several places where an ID cannot be computed from its neighbour by adding one.
   */
  public static final int base_img_loadding = 0x7f08005f;

  public static final int base_img_loadding_anim = 0x7f080060;

  /**
   * bg_dialog_ values are 0x0063, 0x0065 and 0x0066; entry 0x0064 lies between the first two and
   * no field here holds it. Code that walks IDs as a numeric range would land on such indexes, so
   * refer to constants by name.
   */
  public static final int bg_dialog_error_button = 0x7f080063;

  public static final int bg_dialog_white_round_15 = 0x7f080065;

  public static final int bg_dialog_white_round_top_15 = 0x7f080066;

  /**
   * brvah_ starts at 0x0071, with ten entries skipped after the previous value 0x0066 (0x71 - 0x66
   * - 1 = 10), then continues at 0x0072.
   */
  public static final int brvah_sample_footer_loading = 0x7f080071;

  public static final int brvah_sample_footer_loading_progress = 0x7f080072;

  /**
   * The eight btn_ fields run consecutively from 0x0073 to 0x007a; the field after them jumps to
   * 0x0082, skipping seven entries.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080073;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080074;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080075;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080076;

  public static final int btn_radio_off_mtrl = 0x7f080077;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080078;

  public static final int btn_radio_on_mtrl = 0x7f080079;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007a;

  /**
   * The sixteen fields from here down to 0x0095 form four consecutive runs, 0x0082-0x0086, 0x0089,
   * 0x008b-0x008c and 0x008e-0x0095, with 0x0087, 0x0088, 0x008a and 0x008d held by no field here.
   */
  public static final int com_facebook_button_background = 0x7f080082;

  public static final int com_facebook_button_icon = 0x7f080083;

  public static final int com_facebook_button_like_background = 0x7f080084;

  public static final int com_facebook_button_like_icon_selected = 0x7f080085;

  public static final int com_facebook_button_send_background = 0x7f080086;

  public static final int com_facebook_close = 0x7f080089;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08008b;

  public static final int com_facebook_profile_picture_blank_square = 0x7f08008c;

  public static final int com_facebook_tooltip_black_background = 0x7f08008e;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08008f;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080090;

  public static final int com_facebook_tooltip_black_xout = 0x7f080091;

  public static final int com_facebook_tooltip_blue_background = 0x7f080092;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080093;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080094;

  public static final int com_facebook_tooltip_blue_xout = 0x7f080095;

  public static final int common_full_open_on_phone = 0x7f080096;

  /**
   * The next twelve fields come in four runs of three, 0x0097-0x0099, 0x009c-0x009e, 0x00a0-0x00a2
   * and 0x00a5-0x00a7; in each run the bare name comes first, then _focused, then _normal,
   * matching their character order.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080097;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080098;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080099;

  public static final int common_google_signin_btn_icon_light = 0x7f08009c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08009d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08009e;

  public static final int common_google_signin_btn_text_dark = 0x7f0800a0;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a1;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a2;

  public static final int common_google_signin_btn_text_light = 0x7f0800a5;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800a6;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800a7;

  /**
   * common_icon_ takes 0x00a9 to 0x00ab after one skipped entry, 0x00a8, and from here numbering
   * runs without a skip through default_divider_drawable at 0x00ac and the six design_ fields up
   * to 0x00b2.
   */
  public static final int common_icon_back_black_btn = 0x7f0800a9;

  public static final int common_icon_close = 0x7f0800aa;

  public static final int common_icon_confirm = 0x7f0800ab;

  public static final int default_divider_drawable = 0x7f0800ac;

  public static final int design_bottom_navigation_item_background = 0x7f0800ad;

  public static final int design_fab_background = 0x7f0800ae;

  public static final int design_ic_visibility = 0x7f0800af;

  public static final int design_ic_visibility_off = 0x7f0800b0;

  public static final int design_password_eye = 0x7f0800b1;

  public static final int design_snackbar_background = 0x7f0800b2;

  /**
   * The exo_ fields cover 0x00b3 through 0x0103 with no skip, 81 in all, since 0x0103 - 0x00b3 + 1
   * = 0x51 = 81. The exo_controls_, exo_ic_, exo_icon_, exo_notification_ and exo_styled_controls_
   * groups, together with exo_edit_mode_logo, exo_ripple_ and exo_rounded_rectangle, follow one
   * another with no entry between them.
   */
  public static final int exo_controls_fastforward = 0x7f0800b3;

  public static final int exo_controls_fullscreen_enter = 0x7f0800b4;

  public static final int exo_controls_fullscreen_exit = 0x7f0800b5;

  public static final int exo_controls_next = 0x7f0800b6;

  public static final int exo_controls_pause = 0x7f0800b7;

  public static final int exo_controls_play = 0x7f0800b8;

  public static final int exo_controls_previous = 0x7f0800b9;

  public static final int exo_controls_repeat_all = 0x7f0800ba;

  public static final int exo_controls_repeat_off = 0x7f0800bb;

  public static final int exo_controls_repeat_one = 0x7f0800bc;

  public static final int exo_controls_rewind = 0x7f0800bd;

  public static final int exo_controls_shuffle_off = 0x7f0800be;

  public static final int exo_controls_shuffle_on = 0x7f0800bf;

  public static final int exo_controls_vr = 0x7f0800c0;

  public static final int exo_edit_mode_logo = 0x7f0800c1;

  /**
   * exo_ic_ holds 17 consecutive entries, 0x00c2 to 0x00d2, and sorts before exo_icon_ because the
   * underscore character precedes the letter o.
   */
  public static final int exo_ic_audiotrack = 0x7f0800c2;

  public static final int exo_ic_check = 0x7f0800c3;

  public static final int exo_ic_chevron_left = 0x7f0800c4;

  public static final int exo_ic_chevron_right = 0x7f0800c5;

  public static final int exo_ic_default_album_image = 0x7f0800c6;

  public static final int exo_ic_forward = 0x7f0800c7;

  public static final int exo_ic_fullscreen_enter = 0x7f0800c8;

  public static final int exo_ic_fullscreen_exit = 0x7f0800c9;

  public static final int exo_ic_pause_circle_filled = 0x7f0800ca;

  public static final int exo_ic_play_circle_filled = 0x7f0800cb;

  public static final int exo_ic_rewind = 0x7f0800cc;

  public static final int exo_ic_settings = 0x7f0800cd;

  public static final int exo_ic_skip_next = 0x7f0800ce;

  public static final int exo_ic_skip_previous = 0x7f0800cf;

  public static final int exo_ic_speed = 0x7f0800d0;

  public static final int exo_ic_subtitle_off = 0x7f0800d1;

  public static final int exo_ic_subtitle_on = 0x7f0800d2;

  public static final int exo_icon_circular_play = 0x7f0800d3;

  public static final int exo_icon_fastforward = 0x7f0800d4;

  public static final int exo_icon_fullscreen_enter = 0x7f0800d5;

  public static final int exo_icon_fullscreen_exit = 0x7f0800d6;

  public static final int exo_icon_next = 0x7f0800d7;

  public static final int exo_icon_pause = 0x7f0800d8;

  public static final int exo_icon_play = 0x7f0800d9;

  public static final int exo_icon_previous = 0x7f0800da;

  public static final int exo_icon_repeat_all = 0x7f0800db;

  public static final int exo_icon_repeat_off = 0x7f0800dc;

  public static final int exo_icon_repeat_one = 0x7f0800dd;

  public static final int exo_icon_rewind = 0x7f0800de;

  public static final int exo_icon_shuffle_off = 0x7f0800df;

  public static final int exo_icon_shuffle_on = 0x7f0800e0;

  public static final int exo_icon_stop = 0x7f0800e1;

  public static final int exo_icon_vr = 0x7f0800e2;

  public static final int exo_notification_fastforward = 0x7f0800e3;

  public static final int exo_notification_next = 0x7f0800e4;

  public static final int exo_notification_pause = 0x7f0800e5;

  public static final int exo_notification_play = 0x7f0800e6;

  public static final int exo_notification_previous = 0x7f0800e7;

  public static final int exo_notification_rewind = 0x7f0800e8;

  public static final int exo_notification_small_icon = 0x7f0800e9;

  public static final int exo_notification_stop = 0x7f0800ea;

  public static final int exo_ripple_ffwd = 0x7f0800eb;

  public static final int exo_ripple_rew = 0x7f0800ec;

  public static final int exo_rounded_rectangle = 0x7f0800ed;

  /**
   * exo_styled_controls_ holds 22 entries, 0x00ee to 0x0103 (0x103 - 0xee + 1 = 22), ending the
   * exo_ fields.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0800ee;

  public static final int exo_styled_controls_check = 0x7f0800ef;

  public static final int exo_styled_controls_fastforward = 0x7f0800f0;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800f1;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800f2;

  public static final int exo_styled_controls_next = 0x7f0800f3;

  public static final int exo_styled_controls_overflow_hide = 0x7f0800f4;

  public static final int exo_styled_controls_overflow_show = 0x7f0800f5;

  public static final int exo_styled_controls_pause = 0x7f0800f6;

  public static final int exo_styled_controls_play = 0x7f0800f7;

  public static final int exo_styled_controls_previous = 0x7f0800f8;

  public static final int exo_styled_controls_repeat_all = 0x7f0800f9;

  public static final int exo_styled_controls_repeat_off = 0x7f0800fa;

  public static final int exo_styled_controls_repeat_one = 0x7f0800fb;

  public static final int exo_styled_controls_rewind = 0x7f0800fc;

  public static final int exo_styled_controls_settings = 0x7f0800fd;

  public static final int exo_styled_controls_shuffle_off = 0x7f0800fe;

  public static final int exo_styled_controls_shuffle_on = 0x7f0800ff;

  /**
   * Here the entry index passes 0x00ff and becomes 0x0100: only the low 16 bits change, so the
   * package byte 0x7f and type byte 0x08 stay the same, as they would for any entry up to 0xffff.
   */
  public static final int exo_styled_controls_speed = 0x7f080100;

  public static final int exo_styled_controls_subtitle_off = 0x7f080101;

  public static final int exo_styled_controls_subtitle_on = 0x7f080102;

  public static final int exo_styled_controls_vr = 0x7f080103;

  /**
   * ic_ values are 0x0114, 0x0118 and then 0x011c to 0x011f. Before the first, the sixteen entries
   * 0x0104 to 0x0113 are held by no field here, and three more are skipped before each of the next
   * two values.
   */
  public static final int ic_clock_black_24dp = 0x7f080114;

  public static final int ic_keyboard_black_24dp = 0x7f080118;

  public static final int ic_mtrl_checked_circle = 0x7f08011c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08011d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08011e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08011f;

  /**
   * img_net_work_error sits at 0x0152, 51 above the previous value 0x011f, the largest jump
   * between neighbouring fields in this class.
   */
  public static final int img_net_work_error = 0x7f080152;

  /**
   * img_upload_ holds eight consecutive entries, 0x0159 to 0x0160, after six skipped entries,
   * 0x0153 to 0x0158.
   */
  public static final int img_upload_back_icon = 0x7f080159;

  public static final int img_upload_back_white_icon = 0x7f08015a;

  public static final int img_upload_button_shadow = 0x7f08015b;

  public static final int img_upload_del_icon = 0x7f08015c;

  public static final int img_upload_edit_icon = 0x7f08015d;

  public static final int img_upload_icon_add = 0x7f08015e;

  public static final int img_upload_icon_del = 0x7f08015f;

  public static final int img_upload_video_icon = 0x7f080160;

  /**
   * material_ holds ten consecutive entries, 0x016e to 0x0177, starting 14 above
   * img_upload_video_icon at 0x0160.
   */
  public static final int material_cursor_drawable = 0x7f08016e;

  public static final int material_ic_calendar_black_24dp = 0x7f08016f;

  public static final int material_ic_clear_black_24dp = 0x7f080170;

  public static final int material_ic_edit_black_24dp = 0x7f080171;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080172;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080173;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080174;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080175;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080176;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080177;

  /**
   * mtrl_ holds nine entries, 0x0181 to 0x0189, and from here navigation_empty_icon, the eleven
   * notification_ fields and notify_panel_notification_icon_bg continue without a skip up to
   * 0x0196.
   */
  public static final int mtrl_dialog_background = 0x7f080181;

  public static final int mtrl_dropdown_arrow = 0x7f080182;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080183;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080184;

  public static final int mtrl_ic_cancel = 0x7f080185;

  public static final int mtrl_ic_error = 0x7f080186;

  public static final int mtrl_popupmenu_background = 0x7f080187;

  public static final int mtrl_popupmenu_background_dark = 0x7f080188;

  public static final int mtrl_tabs_default_indicator = 0x7f080189;

  public static final int navigation_empty_icon = 0x7f08018a;

  public static final int notification_action_background = 0x7f08018b;

  public static final int notification_bg = 0x7f08018c;

  public static final int notification_bg_low = 0x7f08018d;

  public static final int notification_bg_low_normal = 0x7f08018e;

  public static final int notification_bg_low_pressed = 0x7f08018f;

  public static final int notification_bg_normal = 0x7f080190;

  public static final int notification_bg_normal_pressed = 0x7f080191;

  public static final int notification_icon_background = 0x7f080192;

  public static final int notification_template_icon_bg = 0x7f080193;

  public static final int notification_template_icon_low_bg = 0x7f080194;

  public static final int notification_tile_bg = 0x7f080195;

  public static final int notify_panel_notification_icon_bg = 0x7f080196;

  /**
   * The picture_ fields form an unbroken run of 80, from 0x01c2 to 0x0211 (0x211 - 0x1c2 + 1 =
   * 0x50 = 80). The run starts 44 above the previous value 0x0196, so 43 entries lie between them
   * with no field here.
   */
  public static final int picture_album_bg = 0x7f0801c2;

  public static final int picture_anim_progress = 0x7f0801c3;

  public static final int picture_audio_placeholder = 0x7f0801c4;

  public static final int picture_bg_red_r_20 = 0x7f0801c5;

  public static final int picture_btn_bottom_selector = 0x7f0801c6;

  public static final int picture_btn_left_bottom_selector = 0x7f0801c7;

  public static final int picture_btn_left_false = 0x7f0801c8;

  public static final int picture_btn_left_true = 0x7f0801c9;

  public static final int picture_btn_music_shape = 0x7f0801ca;

  public static final int picture_btn_right_bottom_selector = 0x7f0801cb;

  public static final int picture_btn_right_false = 0x7f0801cc;

  public static final int picture_btn_right_true = 0x7f0801cd;

  public static final int picture_check_green = 0x7f0801ce;

  public static final int picture_checkbox_selector = 0x7f0801cf;

  public static final int picture_checkbox_selector_1 = 0x7f0801d0;

  public static final int picture_checkbox_selector_2 = 0x7f0801d1;

  public static final int picture_dialog_custom_bg = 0x7f0801d2;

  public static final int picture_dialog_shadow = 0x7f0801d3;

  public static final int picture_gif_tag = 0x7f0801d4;

  public static final int picture_ic_camera = 0x7f0801d5;

  public static final int picture_ic_flash_auto = 0x7f0801d6;

  public static final int picture_ic_flash_off = 0x7f0801d7;

  public static final int picture_ic_flash_on = 0x7f0801d8;

  public static final int picture_icon_arrow_down = 0x7f0801d9;

  public static final int picture_icon_arrow_up = 0x7f0801da;

  public static final int picture_icon_audio = 0x7f0801db;

  public static final int picture_icon_audio_bg = 0x7f0801dc;

  public static final int picture_icon_back = 0x7f0801dd;

  public static final int picture_icon_black_delete = 0x7f0801de;

  public static final int picture_icon_blue_org_normal = 0x7f0801df;

  public static final int picture_icon_camera = 0x7f0801e0;

  public static final int picture_icon_check = 0x7f0801e1;

  public static final int picture_icon_checked = 0x7f0801e2;

  public static final int picture_icon_close = 0x7f0801e3;

  public static final int picture_icon_data_error = 0x7f0801e4;

  public static final int picture_icon_def = 0x7f0801e5;

  public static final int picture_icon_def_1 = 0x7f0801e6;

  public static final int picture_icon_def_2 = 0x7f0801e7;

  public static final int picture_icon_def_qq = 0x7f0801e8;

  public static final int picture_icon_delete = 0x7f0801e9;

  public static final int picture_icon_delete_photo = 0x7f0801ea;

  public static final int picture_icon_grey_org_normal = 0x7f0801eb;

  public static final int picture_icon_more = 0x7f0801ec;

  public static final int picture_icon_no_data = 0x7f0801ed;

  public static final int picture_icon_org_normal = 0x7f0801ee;

  public static final int picture_icon_org_selected = 0x7f0801ef;

  /**
   * Mid-run check: picture_icon_placeholder is 0x01f0, the 47th picture_ field counting 0x01c2 as
   * the first, since 0x1f0 - 0x1c2 = 46.
   */
  public static final int picture_icon_placeholder = 0x7f0801f0;

  public static final int picture_icon_progress = 0x7f0801f1;

  public static final int picture_icon_sel = 0x7f0801f2;

  public static final int picture_icon_sel_1 = 0x7f0801f3;

  public static final int picture_icon_sel_qq = 0x7f0801f4;

  public static final int picture_icon_shadow_bg = 0x7f0801f5;

  public static final int picture_icon_video = 0x7f0801f6;

  public static final int picture_icon_video_play = 0x7f0801f7;

  public static final int picture_icon_warning = 0x7f0801f8;

  public static final int picture_icon_wechat_check = 0x7f0801f9;

  public static final int picture_icon_wechat_down = 0x7f0801fa;

  public static final int picture_icon_wechat_up = 0x7f0801fb;

  public static final int picture_image_placeholder = 0x7f0801fc;

  public static final int picture_item_select_bg = 0x7f0801fd;

  public static final int picture_layer_progress = 0x7f0801fe;

  public static final int picture_num_oval = 0x7f0801ff;

  public static final int picture_orange_oval = 0x7f080200;

  public static final int picture_original_blue_checkbox = 0x7f080201;

  public static final int picture_original_checkbox = 0x7f080202;

  public static final int picture_original_wechat_checkbox = 0x7f080203;

  public static final int picture_original_wechat_normal = 0x7f080204;

  public static final int picture_original_wechat_selected = 0x7f080205;

  public static final int picture_preview_gallery_border_bg = 0x7f080206;

  public static final int picture_sb_thumb = 0x7f080207;

  public static final int picture_seek_bar_thumb_normal = 0x7f080208;

  public static final int picture_seek_bar_thumb_pressed = 0x7f080209;

  public static final int picture_send_button_bg = 0x7f08020a;

  public static final int picture_send_button_default_bg = 0x7f08020b;

  public static final int picture_view_normal = 0x7f08020c;

  public static final int picture_view_press = 0x7f08020d;

  public static final int picture_wechat_num_oval_normal = 0x7f08020e;

  public static final int picture_wechat_num_oval_selected = 0x7f08020f;

  public static final int picture_wechat_num_selector = 0x7f080210;

  public static final int picture_wechat_select_cb = 0x7f080211;

  /**
   * shape_ values come as two pairs, 0x0216-0x0217 and 0x0224-0x0225, with twelve entries (0x0218
   * to 0x0223) between them held by no field here; the pairs still sit side by side in the class
   * because their names sort together.
   */
  public static final int shape_edit_date_bg = 0x7f080216;

  public static final int shape_edit_date_select_bg = 0x7f080217;

  public static final int shape_upload_button_bg = 0x7f080224;

  public static final int shape_upload_message_bg = 0x7f080225;

  /**
   * test_custom_background at 0x0226 and the two tooltip_frame_ fields at 0x0227 and 0x0228 follow
   * the second shape_ pair directly.
   */
  public static final int test_custom_background = 0x7f080226;

  public static final int tooltip_frame_dark = 0x7f080227;

  public static final int tooltip_frame_light = 0x7f080228;

  /**
   * ucrop_ holds 22 consecutive entries, 0x0229 to 0x023e.
   */
  public static final int ucrop_crop = 0x7f080229;

  public static final int ucrop_gif_bg = 0x7f08022a;

  public static final int ucrop_ic_angle = 0x7f08022b;

  public static final int ucrop_ic_crop = 0x7f08022c;

  public static final int ucrop_ic_crop_unselected = 0x7f08022d;

  public static final int ucrop_ic_cross = 0x7f08022e;

  public static final int ucrop_ic_default_video = 0x7f08022f;

  public static final int ucrop_ic_done = 0x7f080230;

  public static final int ucrop_ic_next = 0x7f080231;

  public static final int ucrop_ic_reset = 0x7f080232;

  public static final int ucrop_ic_rotate = 0x7f080233;

  public static final int ucrop_ic_rotate_unselected = 0x7f080234;

  public static final int ucrop_ic_scale = 0x7f080235;

  public static final int ucrop_ic_scale_unselected = 0x7f080236;

  public static final int ucrop_oval_true = 0x7f080237;

  public static final int ucrop_rotate = 0x7f080238;

  public static final int ucrop_scale = 0x7f080239;

  public static final int ucrop_shadow_upside = 0x7f08023a;

  public static final int ucrop_vector_ic_crop = 0x7f08023b;

  public static final int ucrop_vector_loader = 0x7f08023c;

  public static final int ucrop_vector_loader_animated = 0x7f08023d;

  public static final int ucrop_wrapper_controls_shape = 0x7f08023e;

  /**
   * Highest entry in the class, 0x023f, one above the last ucrop_ field.
   */
  public static final int upload_bg_trans_board_r_15 = 0x7f08023f;

  /**
   * Java supplies a public no-argument constructor to a class that declares none; declaring this
   * one private means no code outside the class can create an instance, and final separately stops
   * subclassing. Every member is static, so an instance would carry nothing.
   */
  private R$drawable() {}
}
