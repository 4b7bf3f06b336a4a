/*
 * Declares a class that only holds named int constants, so other code can refer to each number by
 * name instead of writing the literal. The class has no behaviour and no mutable state. Every
 * field is public, static and final with a literal initializer, which makes each one a
 * compile-time constant. Java copies such constants into each class that reads them, so changing a
 * value here has no effect on callers that were already compiled until they are compiled again.
 * Down the list the values rise strictly and the names run alphabetically, so no two names share a
 * number.
 */
package com.test.rommatch;

/**
 * Being final, the class can have no subclass. Together with the private constructor at the end,
 * this means all use goes through static field access, for example a read of R$drawable.complete,
 * which yields 2131165490.
 */
public final class R$drawable {
   /**
    * This is the first and smallest value. Each later field is larger than the one above it, so
    * the list is sorted by value as well as by name. The values are not consecutive, though, so a
    * name cannot be derived by adding an offset to this one.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
   public static final int abc_action_bar_item_background_material = 2131165191;
   public static final int abc_btn_borderless_material = 2131165192;
   public static final int abc_btn_check_material = 2131165193;
   /**
    * The previous field is 2131165193 and this one is 2131165195, so 2131165194 is skipped. This
    * is the first of several gaps: a loop over a numeric range of these values would reach numbers
    * that no field names.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
   public static final int abc_btn_colored_material = 2131165197;
   public static final int abc_btn_default_mtrl_shape = 2131165198;
   public static final int abc_btn_radio_material = 2131165199;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
   public static final int abc_cab_background_internal_bg = 2131165205;
   public static final int abc_cab_background_top_material = 2131165206;
   public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
   public static final int abc_control_background_material = 2131165208;
   public static final int abc_dialog_material_background = 2131165209;
   public static final int abc_edit_text_material = 2131165210;
   public static final int abc_ic_ab_back_material = 2131165211;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
   public static final int abc_ic_clear_material = 2131165213;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
   public static final int abc_ic_go_search_api_material = 2131165215;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
   public static final int abc_ic_menu_overflow_material = 2131165218;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
   public static final int abc_ic_search_api_material = 2131165222;
   public static final int abc_ic_voice_search_api_material = 2131165223;
   public static final int abc_item_background_holo_dark = 2131165224;
   public static final int abc_item_background_holo_light = 2131165225;
   public static final int abc_list_divider_material = 2131165226;
   public static final int abc_list_divider_mtrl_alpha = 2131165227;
   public static final int abc_list_focused_holo = 2131165228;
   public static final int abc_list_longpressed_holo = 2131165229;
   public static final int abc_list_pressed_holo_dark = 2131165230;
   public static final int abc_list_pressed_holo_light = 2131165231;
   public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
   public static final int abc_list_selector_background_transition_holo_light = 2131165233;
   public static final int abc_list_selector_disabled_holo_dark = 2131165234;
   public static final int abc_list_selector_disabled_holo_light = 2131165235;
   public static final int abc_list_selector_holo_dark = 2131165236;
   public static final int abc_list_selector_holo_light = 2131165237;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
   public static final int abc_popup_background_mtrl_mult = 2131165239;
   public static final int abc_ratingbar_indicator_material = 2131165240;
   public static final int abc_ratingbar_material = 2131165241;
   public static final int abc_ratingbar_small_material = 2131165242;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
   public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
   public static final int abc_seekbar_thumb_material = 2131165248;
   public static final int abc_seekbar_tick_mark_material = 2131165249;
   public static final int abc_seekbar_track_material = 2131165250;
   public static final int abc_spinner_mtrl_am_alpha = 2131165251;
   public static final int abc_spinner_textfield_background_material = 2131165252;
   /**
    * Two values, 2131165253 and 2131165254, are skipped here. Because of gaps like this, the
    * numeric difference between two fields does not tell how many fields lie between them. In this
    * case the difference is 3 but the step is one field.
    */
   public static final int abc_switch_thumb_material = 2131165255;
   public static final int abc_switch_track_mtrl_alpha = 2131165256;
   public static final int abc_tab_indicator_material = 2131165257;
   public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
   public static final int abc_text_cursor_material = 2131165259;
   /**
    * Three values are skipped here, 2131165260 to 2131165262. A newly inserted name that sorts
    * between these two fields could take one of those numbers and still keep the list ascending.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
   public static final int abc_textfield_default_mtrl_alpha = 2131165264;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
   public static final int abc_textfield_search_material = 2131165267;
   public static final int abc_vector_test = 2131165268;
   /**
    * After the run of abc_ prefixed names, the numbering jumps from 2131165268 to 2131165277.
    * Groups of names that share a prefix follow one another in name order, but they are not packed
    * into adjacent numbers.
    */
   public static final int avd_hide_password = 2131165277;
   public static final int avd_show_password = 2131165278;
   public static final int bg_dialog_floating_window_permission_tips = 2131165351;
   public static final int bg_dialog_permissiontps = 2131165355;
   public static final int bg_dialog_permissiontps_88000000 = 2131165356;
   public static final int bg_dialog_permissiontps_repair = 2131165357;
   public static final int bg_fragment_permission_list_repair = 2131165394;
   public static final int bg_fragment_permission_list_repair6 = 2131165395;
   public static final int bg_toast = 2131165431;
   public static final int bg_vivo_toast = 2131165436;
   public static final int brvah_sample_footer_loading = 2131165454;
   public static final int brvah_sample_footer_loading_progress = 2131165455;
   public static final int color_app_bg = 2131165484;
   /**
    * Each field is a constant expression, so a value such as this one can serve as a case label in
    * a switch. Two such labels in one switch cannot clash, because no value in the list repeats.
    */
   public static final int complete = 2131165490;
   /**
    * The six design_ prefixed fields starting here are consecutive, running from 2131165497 to
    * 2131165502 with no gap.
    */
   public static final int design_bottom_navigation_item_background = 2131165497;
   public static final int design_fab_background = 2131165498;
   public static final int design_ic_visibility = 2131165499;
   public static final int design_ic_visibility_off = 2131165500;
   public static final int design_password_eye = 2131165501;
   public static final int design_snackbar_background = 2131165502;
   public static final int guide_toast_bg = 2131165540;
   public static final int ic_mtrl_chip_checked_black = 2131165565;
   public static final int ic_mtrl_chip_checked_circle = 2131165566;
   public static final int ic_mtrl_chip_close_circle = 2131165567;
   /**
    * This is the largest jump in the list. The previous field is 2131165567 and this one is
    * 2131165959, a difference of 392 with no names in between.
    */
   public static final int main_bg = 2131165959;
   public static final int mi_style_btn_bg = 2131165967;
   public static final int mtrl_tabs_default_indicator = 2131166005;
   public static final int nav_close_bg = 2131166006;
   public static final int nav_close_black = 2131166007;
   public static final int nav_close_white = 2131166008;
   public static final int navigation_empty_icon = 2131166009;
   /**
    * The notification_ and notify_ fields from here through notify_panel_notification_icon_bg are
    * not consecutive. For example, 2131166015 is followed by 2131166020, and 2131166026 is
    * followed by 2131166033.
    */
   public static final int notification_action_background = 2131166014;
   public static final int notification_bg = 2131166015;
   public static final int notification_bg_low = 2131166020;
   public static final int notification_bg_low_normal = 2131166021;
   public static final int notification_bg_low_pressed = 2131166022;
   public static final int notification_bg_normal = 2131166025;
   public static final int notification_bg_normal_pressed = 2131166026;
   public static final int notification_icon_background = 2131166033;
   public static final int notification_template_icon_bg = 2131166034;
   public static final int notification_template_icon_low_bg = 2131166035;
   public static final int notification_tile_bg = 2131166036;
   public static final int notify_panel_notification_icon_bg = 2131166037;
   /**
    * The qmui_ prefixed run begins here and is the longest unbroken group. It has 54 fields, from
    * 2131166065 to 2131166118, each exactly one more than the field above. Any field's value can
    * therefore be checked as 2131166065 plus its position in the run, counting from zero.
    */
   public static final int qmui_dialog_bg = 2131166065;
   public static final int qmui_divider = 2131166066;
   public static final int qmui_divider_bottom_bitmap = 2131166067;
   public static final int qmui_divider_top_bitmap = 2131166068;
   public static final int qmui_edittext_bg_border_bottom = 2131166069;
   public static final int qmui_icon_checkbox_checked = 2131166070;
   public static final int qmui_icon_checkbox_normal = 2131166071;
   public static final int qmui_icon_checkmark = 2131166072;
   public static final int qmui_icon_chevron = 2131166073;
   public static final int qmui_icon_notify_done = 2131166074;
   public static final int qmui_icon_notify_error = 2131166075;
   public static final int qmui_icon_notify_info = 2131166076;
   public static final int qmui_icon_scroll_bar = 2131166077;
   public static final int qmui_icon_switch_checked = 2131166078;
   public static final int qmui_icon_switch_normal = 2131166079;
   public static final int qmui_icon_tip_new = 2131166080;
   public static final int qmui_icon_topbar_back = 2131166081;
   public static final int qmui_list_item_bg_with_border_bottom = 2131166082;
   public static final int qmui_list_item_bg_with_border_bottom_inset = 2131166083;
   public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131166084;
   public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131166085;
   public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131166086;
   public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131166087;
   public static final int qmui_list_item_bg_with_border_top = 2131166088;
   public static final int qmui_list_item_bg_with_border_top_inset = 2131166089;
   public static final int qmui_list_item_bg_with_border_top_inset_left = 2131166090;
   public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131166091;
   public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131166092;
   public static final int qmui_list_item_bg_with_border_top_pressed = 2131166093;
   public static final int qmui_list_item_bg_with_double_border = 2131166094;
   public static final int qmui_list_item_bg_with_double_border_pressed = 2131166095;
   public static final int qmui_popup_arrow_down = 2131166096;
   public static final int qmui_popup_arrow_up = 2131166097;
   public static final int qmui_popup_bg = 2131166098;
   /**
    * Within the run, names with a qmui_s_ prefix come after qmui_popup_ and before qmui_sign_.
    * This follows character order, because an underscore sorts before a lowercase letter. The
    * numbering continues that order without a gap.
    */
   public static final int qmui_s_checkbox = 2131166099;
   public static final int qmui_s_dialog_check_mark = 2131166100;
   public static final int qmui_s_icon_switch = 2131166101;
   public static final int qmui_s_list_item_bg_with_border_bottom = 2131166102;
   public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131166103;
   public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131166104;
   public static final int qmui_s_list_item_bg_with_border_double = 2131166105;
   public static final int qmui_s_list_item_bg_with_border_none = 2131166106;
   public static final int qmui_s_list_item_bg_with_border_top = 2131166107;
   public static final int qmui_s_list_item_bg_with_border_top_inset = 2131166108;
   public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131166109;
   public static final int qmui_s_switch_thumb = 2131166110;
   public static final int qmui_s_switch_track = 2131166111;
   public static final int qmui_sign_count_view_bg = 2131166112;
   public static final int qmui_switch_thumb = 2131166113;
   public static final int qmui_switch_thumb_checked = 2131166114;
   public static final int qmui_switch_track = 2131166115;
   public static final int qmui_switch_track_checked = 2131166116;
   public static final int qmui_tip_dialog_bg = 2131166117;
   public static final int qmui_tips_point = 2131166118;
   /**
    * The repair_ group of 15 fields starts here. It is also consecutive, from 2131166124 to
    * 2131166138, and it follows a gap of five values after the qmui_ run.
    */
   public static final int repair_call = 2131166124;
   public static final int repair_call_done = 2131166125;
   public static final int repair_caution = 2131166126;
   public static final int repair_exchange = 2131166127;
   public static final int repair_exchange_done = 2131166128;
   public static final int repair_keep = 2131166129;
   public static final int repair_keep_done = 2131166130;
   public static final int repair_loading = 2131166131;
   public static final int repair_locking = 2131166132;
   public static final int repair_locking_done = 2131166133;
   public static final int repair_notice = 2131166134;
   public static final int repair_notice_done = 2131166135;
   public static final int repair_ring = 2131166136;
   public static final int repair_ring_done = 2131166137;
   public static final int repair_start_btn_bg = 2131166138;
   /**
    * The value jumps from 2131166138 to 2131166312 here. The fields from here to the end are the
    * only ones above that gap.
    */
   public static final int tips_item_circle_bg = 2131166312;
   public static final int toast_bg = 2131166313;
   public static final int tooltip_frame_dark = 2131166317;
   public static final int tooltip_frame_light = 2131166318;
   /**
    * This is the last and largest value in the list. A field added after it in name order would
    * need a number greater than 2131166344 to keep the list ascending, and it must not reuse any
    * number already listed.
    */
   public static final int vivo_guide_count_down_bg = 2131166344;

   /**
    * The constructor is private and empty, and nothing in the class calls it. No code outside the
    * class can create an instance, and none is needed, because every member is a static field read
    * through the class.
    */
   private R$drawable() {
   }
}
