/*
 * Holds integer handles for the app's drawable resources, one public static final int per drawable
 * name, so code can name an image, shape, selector or animated drawable by a compile-time constant
 * instead of a string. Android resource APIs such as Resources.getDrawable resolve such a value
 * against the resource table packaged with the app. The class has no state beyond these constants
 * and no behavior, and its constructor is private. Values rise in the same order as the names,
 * which are sorted, but the numbering skips values in several places.
 */
package com.evnevio.bady.brarolin;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a namespace for constants. Because every field is a static final int set from a literal,
 * javac inlines the values into each class that reads them, so changing a number here does not
 * reach already compiled callers until they are recompiled too.
 */
public final class R$drawable {
    /**
     * A value means something only against the packaged resource table, so an altered number makes
     * a lookup throw Resources.NotFoundException or quietly return another drawable. For example,
     * this is 2131230727 and the next name is 2131230728, so an off-by-one edit lands on a real
     * neighbor instead of failing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Each plain and _anim pair, such as abc_btn_check_material (2131230730) and this one
     * (2131230731), holds two unrelated ids; the caller picks the animated one by name, and it
     * cannot be derived from the base id.
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Suffixes such as _000 and _015 are only part of the name; the ids 2131230732 and 2131230733
     * follow sort order and carry no frame number, so one frame's id cannot be computed from
     * another's.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Here too, _00001 and _00012 sort next to each other, so their ids differ by one (2131230740
     * and 2131230741) even though the suffixes differ by eleven.
     */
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
    /**
     * The star icons come in three sizes per style, each with its own id; the sizes sort as
     * strings, so 16dp, 36dp and 48dp get 2131230760 to 2131230762 in that order.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * Dark and light variants are separate constants with adjacent ids, and nothing here maps one
     * to the other, so code that switches themes must name both.
     */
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
    /**
     * The text selection handles form a grid of left, middle and right by dark and light, taking
     * six consecutive ids from 2131230801 through 2131230806.
     */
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
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * These two are distinct ids, 2131230815 and 2131230816; a lookup by name string through
     * Resources.getIdentifier must spell the names exactly as they stand here.
     */
    public static final int base_img_loadding = 2131230815;
    public static final int base_img_loadding_anim = 2131230816;
    /**
     * The sequence skips here: after 2131230816 comes 2131230819, then 2131230821, so ids are not
     * dense and a loop over a numeric range would reach values that no constant in this class
     * holds.
     */
    public static final int bg_dialog_error_button = 2131230819;
    public static final int bg_dialog_white_round_15 = 2131230821;
    public static final int bg_dialog_white_round_top_15 = 2131230822;
    public static final int brvah_sample_footer_loading = 2131230833;
    public static final int brvah_sample_footer_loading_progress = 2131230834;
    /**
     * The checkbox and radio drawables each have a checked and an unchecked (or on and off) state
     * plus one transition animation per direction, eight ids from 2131230835 to 2131230842.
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
     * Another jump: the previous id is 2131230842 and this one is 2131230889, a gap of 47.
     */
    public static final int common_icon_back_black_btn = 2131230889;
    public static final int common_icon_close = 2131230890;
    public static final int common_icon_confirm = 2131230891;
    public static final int default_divider_drawable = 2131230892;
    /**
     * The design_ entries continue straight on from default_divider_drawable at 2131230892, six
     * consecutive ids ending with design_snackbar_background at 2131230898.
     */
    public static final int design_bottom_navigation_item_background = 2131230893;
    public static final int design_fab_background = 2131230894;
    public static final int design_ic_visibility = 2131230895;
    public static final int design_ic_visibility_off = 2131230896;
    public static final int design_password_eye = 2131230897;
    public static final int design_snackbar_background = 2131230898;
    /**
     * Gaps also occur inside this run: this id is 2131230996 but ic_keyboard_black_24dp is
     * 2131231000, and icon_red_point jumps from 2131231007 to 2131231013.
     */
    public static final int ic_clock_black_24dp = 2131230996;
    public static final int ic_keyboard_black_24dp = 2131231000;
    public static final int ic_me_del = 2131231002;
    public static final int ic_me_email = 2131231003;
    public static final int ic_mtrl_checked_circle = 2131231004;
    public static final int ic_mtrl_chip_checked_black = 2131231005;
    public static final int ic_mtrl_chip_checked_circle = 2131231006;
    public static final int ic_mtrl_chip_close_circle = 2131231007;
    public static final int icon_red_point = 2131231013;
    /**
     * This (2131231037) and img_profile_photo (2131231059) are separate drawables with separate
     * ids; choosing one says nothing about the other.
     */
    public static final int img_baby_profile_photo = 2131231037;
    public static final int img_me_back_icon = 2131231054;
    public static final int img_me_facebook_icon = 2131231055;
    public static final int img_me_google_icon = 2131231056;
    public static final int img_me_invite_code = 2131231057;
    public static final int img_net_work_error = 2131231058;
    public static final int img_profile_photo = 2131231059;
    /**
     * The img_setting_ icons hold consecutive ids 2131231060 to 2131231064 and follow the img_
     * group before them without a gap.
     */
    public static final int img_setting_add_baby_icon = 2131231060;
    public static final int img_setting_feedback_icon = 2131231061;
    public static final int img_setting_next = 2131231062;
    public static final int img_setting_set_icon = 2131231063;
    public static final int img_setting_share_icon = 2131231064;
    /**
     * The material_ and me_ groups run without gaps from 2131231086 to 2131231104.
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
     * me_bg_trans_board_r_15 here and user_bg_trans_board_r_15 at the end of the class are
     * different constants (2131231097 and 2131231296), so despite the similar names one id cannot
     * stand in for the other.
     */
    public static final int me_bg_gray_r_15 = 2131231096;
    public static final int me_bg_trans_board_r_15 = 2131231097;
    public static final int me_bg_white_round_8 = 2131231098;
    public static final int me_img_activity_invite = 2131231099;
    public static final int me_img_activity_login = 2131231100;
    public static final int me_img_activity_photo = 2131231101;
    public static final int me_img_activity_video = 2131231102;
    public static final int me_img_gou_green = 2131231103;
    public static final int me_img_storage_reward = 2131231104;
    public static final int mtrl_dialog_background = 2131231105;
    public static final int mtrl_dropdown_arrow = 2131231106;
    public static final int mtrl_ic_arrow_drop_down = 2131231107;
    public static final int mtrl_ic_arrow_drop_up = 2131231108;
    public static final int mtrl_ic_cancel = 2131231109;
    public static final int mtrl_ic_error = 2131231110;
    /**
     * The popup menu background has a separate constant for its dark variant, one id higher at
     * 2131231112.
     */
    public static final int mtrl_popupmenu_background = 2131231111;
    public static final int mtrl_popupmenu_background_dark = 2131231112;
    public static final int mtrl_tabs_default_indicator = 2131231113;
    public static final int navigation_empty_icon = 2131231114;
    /**
     * The notification_ and notify_ entries form one unbroken run from 2131231115 to 2131231126,
     * with normal, low and pressed variants as separate ids.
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
     * The largest jump in the class: the previous id is 2131231126 and this one is 2131231256, 130
     * apart.
     */
    public static final int shape_feed_back_input_bg = 2131231256;
    /**
     * The two button backgrounds have adjacent ids, 2131231265 and 2131231266, so a caller that
     * swaps them on enable state has to name both constants.
     */
    public static final int shape_me_button_bg = 2131231265;
    public static final int shape_me_button_disenable_bg = 2131231266;
    public static final int test_custom_background = 2131231270;
    public static final int tooltip_frame_dark = 2131231271;
    public static final int tooltip_frame_light = 2131231272;
    /**
     * The highest value in the class, so every id here lies between 2131230727 and 2131231296.
     */
    public static final int user_bg_trans_board_r_15 = 2131231296;

    /**
     * Private and empty, it only stops instances being made from outside the class, and no
     * instance state exists to initialize.
     */
    private R$drawable() {
    }
}
