/*
 * Holds integer identifiers for drawable resources in the Android resource table, one public
 * static final int per drawable, for code that loads or sets drawables by ID. The class carries no
 * state or behaviour besides these constants and cannot be instantiated. Every value has the upper
 * 16 bits 0x7f08 and a distinct lower half, rising strictly from 0x0007 to 0x0228 while the names
 * run in alphabetical order. Because each field is a compile-time constant, the Java compiler
 * copies its value into any class that reads it, so a caller sees a changed value only after that
 * caller is recompiled.
 */
package com.evnevio.bady.launchmodule;

/**
 * Each of the 180 fields holds a different value because the values rise strictly from top to
 * bottom, so a given int matches at most one field name here, and these constants can serve
 * together as case labels in one switch without a duplicate-label compile error.
 */
public final class R$drawable {
  /**
   * 0x7f080007 is 2131230727 in decimal: 0x7f times 2^24 gives 2130706432, 0x08 times 2^16 adds
   * 524288, and the low half adds 7. The top byte 0x7f is below 0x80, so the sign bit is clear and
   * this value and every later one in the class is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * From the first field down to base_img_loadding_anim the lower half rises by exactly one per
   * line, 0x0007 through 0x0060, but later stretches have holes, so an ID must not be computed by
   * adding an offset to a neighbouring constant.
   */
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
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f08005d;
  public static final int avd_show_password = 0x7f08005e;
  public static final int base_img_loadding = 0x7f08005f;
  public static final int base_img_loadding_anim = 0x7f080060;
  /**
   * The value jumps from 0x7f080060 on the line above to 0x7f080063 here, leaving out 0x61 and
   * 0x62, and then to 0x65 on the next line; position in this list and the numeric ID are
   * therefore not interchangeable.
   */
  public static final int bg_dialog_error_button = 0x7f080063;
  public static final int bg_dialog_white_round_15 = 0x7f080065;
  public static final int bg_dialog_white_round_top_15 = 0x7f080066;
  /**
   * Another hole: after 0x7f080066 the next value is 0x7f080071, so the ten values 0x67 through
   * 0x70 do not appear in this class.
   */
  public static final int brvah_sample_footer_loading = 0x7f080071;
  public static final int brvah_sample_footer_loading_progress = 0x7f080072;
  public static final int btn_checkbox_checked_mtrl = 0x7f080073;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080074;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080075;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080076;
  public static final int btn_radio_off_mtrl = 0x7f080077;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080078;
  public static final int btn_radio_on_mtrl = 0x7f080079;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007a;
  /**
   * After 0x7f08007a the list resumes at 0x7f080096; 0x96 minus 0x7a is 28, so 27 values between
   * them are absent here.
   */
  public static final int common_full_open_on_phone = 0x7f080096;
  /**
   * This run of 18 fields, down to the text_light_normal_background entry, takes the consecutive
   * values 0x97 through 0xa8 with no holes, and the three common_icon fields plus
   * default_divider_drawable continue straight on through 0xac.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080097;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080098;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080099;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08009a;
  public static final int common_google_signin_btn_icon_disabled = 0x7f08009b;
  public static final int common_google_signin_btn_icon_light = 0x7f08009c;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f08009d;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08009e;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08009f;
  public static final int common_google_signin_btn_text_dark = 0x7f0800a0;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a1;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a2;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800a3;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800a4;
  public static final int common_google_signin_btn_text_light = 0x7f0800a5;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800a6;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800a7;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800a8;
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
   * The values leap from 0x7f0800b2 to 0x7f080105, that is from 178 to 261 in the low half,
   * leaving 82 numbers unused by this class.
   */
  public static final int googleg_disabled_color_18 = 0x7f080105;
  public static final int googleg_standard_color_18 = 0x7f080106;
  /**
   * The next field takes 0x7f080118, so 0x115 through 0x117 are skipped between these two lines,
   * while the four fields after that run contiguously from 0x11c to 0x11f.
   */
  public static final int ic_clock_black_24dp = 0x7f080114;
  public static final int ic_keyboard_black_24dp = 0x7f080118;
  public static final int ic_mtrl_checked_circle = 0x7f08011c;
  public static final int ic_mtrl_chip_checked_black = 0x7f08011d;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08011e;
  public static final int ic_mtrl_chip_close_circle = 0x7f08011f;
  /**
   * The low half goes from 0x11f (287) to 0x152 (338) here, and the next field jumps again to
   * 0x161, so the fields in this part of the list are spread out rather than packed.
   */
  public static final int img_net_work_error = 0x7f080152;
  public static final int img_welcom_image2 = 0x7f080161;
  public static final int img_welcome_bg = 0x7f080162;
  public static final int img_welcome_image = 0x7f080163;
  /**
   * The ten fields from here down to the menu_arrow_up entry occupy 0x16e through 0x177 without
   * gaps, each line one more than the last.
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
   * From 0x7f080181 the values run without a break through notify_panel_notification_icon_bg at
   * 0x7f080196, a block of 22 consecutive IDs.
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
   * The low half leaps from 0x196 (406) to 0x219 (537), the largest gap in the class, with 130
   * values between them left out.
   */
  public static final int shape_launch = 0x7f080219;
  public static final int test_custom_background = 0x7f080226;
  public static final int tooltip_frame_dark = 0x7f080227;
  /**
   * The highest value in the class: 0x7f080228 is 2131230720 plus 552, or 2131231272, so every
   * constant here lies between 2131230727 and 2131231272 inclusive.
   */
  public static final int tooltip_frame_light = 0x7f080228;

  /**
   * Empty and private, so no instance of the class can be created; together with the final
   * modifier this leaves the static fields as the only way to use it.
   */
  private R$drawable() {}
}
