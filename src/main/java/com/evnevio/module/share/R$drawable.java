/*
 * Maps drawable resource names to int identifiers, one public static final field per drawable, for
 * any code that needs a drawable id. Most fields are compile-time constants, so classes compiled
 * against them copy the number into their own bytecode. icon_copy and icon_image_download are
 * blank finals filled in by the static initializer, so every read of them goes through this class
 * at run time. The values rise in the order the fields are listed, but with gaps between some
 * neighbours. The private constructor leaves only the static fields to use.
 */
package com.evnevio.module.share;

/**
 * Declared final with only static fields and a private constructor, so the class can be neither
 * subclassed nor instantiated from outside; its whole content is the name-to-id table below.
 */
public final class R$drawable {
  /**
   * This first run steps by exactly one per field, from 0x7f080007 here to 0x7f08005e at
   * avd_show_password, 88 fields with no gaps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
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
  /**
   * The values jump from 0x7f08005e to 0x7f080073, so ids cannot be assumed contiguous across the
   * class; within this btn_ run they again step by one, up to 0x7f08007a.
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
   * Another jump, from 0x7f08007a to 0x7f08007f; this com_facebook_ run then rises by one per
   * field through 0x7f080095 at com_facebook_tooltip_blue_xout.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f08007f;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080080;
  public static final int com_facebook_auth_dialog_header_background = 0x7f080081;
  public static final int com_facebook_button_background = 0x7f080082;
  public static final int com_facebook_button_icon = 0x7f080083;
  public static final int com_facebook_button_like_background = 0x7f080084;
  public static final int com_facebook_button_like_icon_selected = 0x7f080085;
  public static final int com_facebook_button_send_background = 0x7f080086;
  public static final int com_facebook_button_send_icon_blue = 0x7f080087;
  public static final int com_facebook_button_send_icon_white = 0x7f080088;
  public static final int com_facebook_close = 0x7f080089;
  public static final int com_facebook_favicon_blue = 0x7f08008a;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08008b;
  public static final int com_facebook_profile_picture_blank_square = 0x7f08008c;
  public static final int com_facebook_send_button_icon = 0x7f08008d;
  public static final int com_facebook_tooltip_black_background = 0x7f08008e;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08008f;
  public static final int com_facebook_tooltip_black_topnub = 0x7f080090;
  public static final int com_facebook_tooltip_black_xout = 0x7f080091;
  public static final int com_facebook_tooltip_blue_background = 0x7f080092;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080093;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f080094;
  public static final int com_facebook_tooltip_blue_xout = 0x7f080095;
  /**
   * The design_ entries resume at 0x7f0800ad after 0x7f080095 and run contiguously to 0x7f0800b2.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800ad;
  public static final int design_fab_background = 0x7f0800ae;
  public static final int design_ic_visibility = 0x7f0800af;
  public static final int design_ic_visibility_off = 0x7f0800b0;
  public static final int design_password_eye = 0x7f0800b1;
  public static final int design_snackbar_background = 0x7f0800b2;
  /**
   * fbk stands alone with gaps on both sides: the previous id is 0x7f0800b2 and the next is
   * 0x7f080114.
   */
  public static final int fbk = 0x7f080104;
  public static final int ic_clock_black_24dp = 0x7f080114;
  public static final int ic_keyboard_black_24dp = 0x7f080118;
  /**
   * The ic_ ids are not consecutive: 0x7f080114 and 0x7f080118 are followed by an unbroken run
   * from 0x7f08011c to 0x7f08011f.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08011c;
  public static final int ic_mtrl_chip_checked_black = 0x7f08011d;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08011e;
  public static final int ic_mtrl_chip_close_circle = 0x7f08011f;
  /**
   * Blank final with no initializer; it receives 0x7f080120 in the static block, so it is not a
   * constant expression, cannot serve as a switch case label or annotation value, and is read from
   * this class at run time rather than copied into callers at compile time.
   */
  public static final int icon_copy;
  public static final int icon_email = 0x7f080121;
  /**
   * Like icon_copy, this is assigned in the static block, where it gets 0x7f080122, which places
   * it between icon_email at 0x7f080121 and icon_instagram at 0x7f080123.
   */
  public static final int icon_image_download;
  public static final int icon_instagram = 0x7f080123;
  public static final int icon_messager = 0x7f080124;
  /**
   * icon_messager is 0x7f080124 and this field is 0x7f080126, so 0x7f080125 is skipped; icon_sms
   * and icon_whatsapp then follow at 0x7f080127 and 0x7f080128.
   */
  public static final int icon_share_more = 0x7f080126;
  public static final int icon_sms = 0x7f080127;
  public static final int icon_whatsapp = 0x7f080128;
  /**
   * The material_ ids restart higher, at 0x7f08016e, and run by one through ten fields to
   * 0x7f080177.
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
   * The mtrl_, navigation and notification entries continue from 0x7f080181 without a break, 22
   * fields ending at 0x7f080196 on notify_panel_notification_icon_bg.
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
   * The last three ids jump to 0x7f080226 and end at 0x7f080228, the largest value in the class.
   */
  public static final int test_custom_background = 0x7f080226;
  public static final int tooltip_frame_dark = 0x7f080227;
  public static final int tooltip_frame_light = 0x7f080228;

  // Assigned at class initialization, so these are not inlined as compile-time constants.
  static {
    // Each blank final must be assigned exactly once on every path through this block; the
    // compiler rejects the class if either assignment is removed or repeated. This value keeps
    // icon_copy between ic_mtrl_chip_close_circle at 0x7f08011f and icon_email at 0x7f080121.
    icon_copy = 0x7f080120;
    // Runs during class initialization, so the first read of icon_image_download from any class
    // first runs this block and then returns 0x7f080122.
    icon_image_download = 0x7f080122;
  }

  /**
   * Private and empty, so no code outside the class can create an instance; every member is
   * static, so an instance would hold nothing anyway.
   */
  private R$drawable() {}
}
