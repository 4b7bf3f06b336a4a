/*
 * Maps mipmap image names to the int ids that Android resource APIs accept, as public static final
 * int constants with no behaviour of their own. Each value packs three parts: the top byte 0x7f,
 * the type byte 0x0d shared by every field here, and a 16-bit entry index in the low bytes. The
 * values rise strictly with the alphabetical order of the names, and no two fields share one.
 * There is no state, no method and no call order to respect; code reads the constants directly or
 * looks them up by name.
 */
package com.tormevik.toolwidgets;

/**
 * The class is final and its only constructor is private, so it holds constants and can never be
 * instantiated or extended. Each field is a compile-time constant, so javac copies its value into
 * any class that reads it. If a value here changes while that class is not recompiled, the class
 * keeps using the old number.
 */
public final class R$mipmap {
  /**
   * Worked split of 0x7f0d0005: the top byte is 0x7f, the next byte is 0x0d, and the low 16 bits
   * give entry 5. Such an int is what calls like Resources.getDrawable or
   * ImageView.setImageResource take in place of the name.
   */
  public static final int btn_widget_guide = 0x7f0d0005;

  public static final int choice_widget_guide = 0x7f0d0006;

  /**
   * Entry numbers are not contiguous: choice_widget_guide is 0x7f0d0006, and the next field jumps
   * to 0x7f0d0008. Code must not loop from the first value to the last and assume each step names
   * a field in this class.
   */
  public static final int default_scene_tag_icon = 0x7f0d0008;

  public static final int dialog_btn_close = 0x7f0d0009;

  public static final int dialog_btn_close_small = 0x7f0d000a;

  public static final int dialog_permissiontps_top_image = 0x7f0d000b;

  public static final int dialog_privacy_agreement_again_close = 0x7f0d000c;

  public static final int dialog_privacy_agreement_again_close2 = 0x7f0d000d;

  /**
   * The values jump from 0x7f0d000d to 0x7f0d0010 here, so subtracting one id from another gives
   * no count of the fields between them.
   */
  public static final int energy_bottle = 0x7f0d0010;

  public static final int energy_close_hand = 0x7f0d0011;

  public static final int energy_close_icon = 0x7f0d0012;

  public static final int energy_close_tip = 0x7f0d0013;

  public static final int gdt_ic_express_close = 0x7f0d0014;

  public static final int hand_icon = 0x7f0d0016;

  public static final int hy_ad_close = 0x7f0d0017;

  public static final int ic_dialog_permissiontps_close = 0x7f0d0019;

  public static final int ic_floating_window_permission_tips = 0x7f0d001a;

  public static final int ic_fragment_permission_list_back = 0x7f0d001b;

  public static final int ic_fragment_permission_list_back_style1 = 0x7f0d001c;

  public static final int ic_fragment_permission_list_image = 0x7f0d001d;

  /**
   * These two ids sit next to each other at entries 0x001e and 0x001f only because their names
   * sort next to each other. Nothing in the class ties one to the other.
   */
  public static final int ic_launcher = 0x7f0d001e;

  public static final int ic_launcher_round = 0x7f0d001f;

  public static final int ic_loading_circle = 0x7f0d0020;

  public static final int ic_lockscreen = 0x7f0d0021;

  public static final int ic_permission_blue_dot_style1 = 0x7f0d0022;

  public static final int ic_permission_list_audio = 0x7f0d0023;

  public static final int ic_permission_list_background_jump = 0x7f0d0024;

  public static final int ic_permission_list_float = 0x7f0d0025;

  public static final int ic_permission_list_launch = 0x7f0d0026;

  public static final int ic_permission_list_notification = 0x7f0d0027;

  /**
   * The numbered families start here: an unsuffixed base name followed by _style1 to _style9. This
   * family has every suffix from 1 through 9, so its values run from 0x7f0d0028 up to 0x7f0d0031
   * without a break.
   */
  public static final int ic_permission_need_accsess = 0x7f0d0028;

  public static final int ic_permission_need_accsess_style1 = 0x7f0d0029;

  public static final int ic_permission_need_accsess_style2 = 0x7f0d002a;

  public static final int ic_permission_need_accsess_style3 = 0x7f0d002b;

  public static final int ic_permission_need_accsess_style4 = 0x7f0d002c;

  public static final int ic_permission_need_accsess_style5 = 0x7f0d002d;

  public static final int ic_permission_need_accsess_style6 = 0x7f0d002e;

  public static final int ic_permission_need_accsess_style7 = 0x7f0d002f;

  public static final int ic_permission_need_accsess_style8 = 0x7f0d0030;

  public static final int ic_permission_need_accsess_style9 = 0x7f0d0031;

  /**
   * The base id 0x7f0d0032 is not a base that a style number can be added to. The name
   * ic_permission_open_btn sorts between it and ic_permission_open_style1, because 'b' comes
   * before 's'. As a result, style1 of this family gets 0x7f0d003c, not 0x7f0d0033.
   */
  public static final int ic_permission_open = 0x7f0d0032;

  public static final int ic_permission_open_btn = 0x7f0d0033;

  public static final int ic_permission_open_btn_style1 = 0x7f0d0034;

  public static final int ic_permission_open_btn_style2 = 0x7f0d0035;

  public static final int ic_permission_open_btn_style3 = 0x7f0d0036;

  public static final int ic_permission_open_btn_style4 = 0x7f0d0037;

  /**
   * The button family has no field named ic_permission_open_btn_style6, so style7 takes
   * 0x7f0d0039, the entry right after style5's 0x7f0d0038. Resources.getIdentifier returns 0 when
   * it is asked for a name that has no resource. Code that builds "..._style" + n for n = 6 must
   * handle that 0.
   */
  public static final int ic_permission_open_btn_style5 = 0x7f0d0038;

  public static final int ic_permission_open_btn_style7 = 0x7f0d0039;

  public static final int ic_permission_open_btn_style8 = 0x7f0d003a;

  public static final int ic_permission_open_btn_style9 = 0x7f0d003b;

  /**
   * This family runs from style1 to style8 at 0x7f0d003c to 0x7f0d0043 with no gap. Its base id is
   * far away at 0x7f0d0032 because the btn names sort in between.
   */
  public static final int ic_permission_open_style1 = 0x7f0d003c;

  public static final int ic_permission_open_style2 = 0x7f0d003d;

  public static final int ic_permission_open_style3 = 0x7f0d003e;

  public static final int ic_permission_open_style4 = 0x7f0d003f;

  public static final int ic_permission_open_style5 = 0x7f0d0040;

  public static final int ic_permission_open_style6 = 0x7f0d0041;

  public static final int ic_permission_open_style7 = 0x7f0d0042;

  public static final int ic_permission_open_style8 = 0x7f0d0043;

  /**
   * Here base + n does give style n: 0x7f0d0044 + 3 = 0x7f0d0047 = style3. That holds only for n
   * from 1 to 5 in this block, since the next block, foreground, starts at 0x7f0d004a.
   */
  public static final int ic_permission_progress_background = 0x7f0d0044;

  public static final int ic_permission_progress_background_style1 = 0x7f0d0045;

  public static final int ic_permission_progress_background_style2 = 0x7f0d0046;

  public static final int ic_permission_progress_background_style3 = 0x7f0d0047;

  public static final int ic_permission_progress_background_style4 = 0x7f0d0048;

  public static final int ic_permission_progress_background_style5 = 0x7f0d0049;

  /**
   * Foreground runs unbroken from the base at 0x7f0d004a to style9 at 0x7f0d0053. So 0x7f0d004a +
   * 9 lands on style9, and the next entry, 0x7f0d0054, already belongs to the logo family.
   */
  public static final int ic_permission_progress_foreground = 0x7f0d004a;

  public static final int ic_permission_progress_foreground_style1 = 0x7f0d004b;

  public static final int ic_permission_progress_foreground_style2 = 0x7f0d004c;

  public static final int ic_permission_progress_foreground_style3 = 0x7f0d004d;

  public static final int ic_permission_progress_foreground_style4 = 0x7f0d004e;

  public static final int ic_permission_progress_foreground_style5 = 0x7f0d004f;

  public static final int ic_permission_progress_foreground_style6 = 0x7f0d0050;

  public static final int ic_permission_progress_foreground_style7 = 0x7f0d0051;

  public static final int ic_permission_progress_foreground_style8 = 0x7f0d0052;

  public static final int ic_permission_progress_foreground_style9 = 0x7f0d0053;

  /**
   * The logo family is complete from base to style9 at 0x7f0d0054 to 0x7f0d005d. Its set of style
   * numbers does not match the background family, which stops at style5.
   */
  public static final int ic_permission_progress_logo = 0x7f0d0054;

  public static final int ic_permission_progress_logo_style1 = 0x7f0d0055;

  public static final int ic_permission_progress_logo_style2 = 0x7f0d0056;

  public static final int ic_permission_progress_logo_style3 = 0x7f0d0057;

  public static final int ic_permission_progress_logo_style4 = 0x7f0d0058;

  public static final int ic_permission_progress_logo_style5 = 0x7f0d0059;

  public static final int ic_permission_progress_logo_style6 = 0x7f0d005a;

  public static final int ic_permission_progress_logo_style7 = 0x7f0d005b;

  public static final int ic_permission_progress_logo_style8 = 0x7f0d005c;

  public static final int ic_permission_progress_logo_style9 = 0x7f0d005d;

  public static final int ic_permission_tips = 0x7f0d005e;

  public static final int ic_permission_tips_btn = 0x7f0d005f;

  public static final int ic_radiobutton_check = 0x7f0d0060;

  public static final int ic_radiobutton_uncheck = 0x7f0d0061;

  /**
   * The three state families have different sets of suffixes. Authorized stops at style5, checking
   * goes to style6 and then jumps to style9, and unauthorized goes to style6 and then jumps to
   * style8. A style number that is valid in one family may have no field in another.
   */
  public static final int ic_state_authorized = 0x7f0d0062;

  public static final int ic_state_authorized_style1 = 0x7f0d0063;

  public static final int ic_state_authorized_style2 = 0x7f0d0064;

  public static final int ic_state_authorized_style3 = 0x7f0d0065;

  public static final int ic_state_authorized_style4 = 0x7f0d0066;

  public static final int ic_state_authorized_style5 = 0x7f0d0067;

  public static final int ic_state_checking = 0x7f0d0068;

  public static final int ic_state_checking_style1 = 0x7f0d0069;

  public static final int ic_state_checking_style2 = 0x7f0d006a;

  public static final int ic_state_checking_style3 = 0x7f0d006b;

  public static final int ic_state_checking_style4 = 0x7f0d006c;

  public static final int ic_state_checking_style5 = 0x7f0d006d;

  public static final int ic_state_checking_style6 = 0x7f0d006e;

  /**
   * style9 comes right after style6, at 0x7f0d006f after 0x7f0d006e, because this family has no
   * style7 or style8 field. A lookup by name for those two suffixes finds nothing in this class.
   */
  public static final int ic_state_checking_style9 = 0x7f0d006f;

  public static final int ic_state_unauthorized = 0x7f0d0070;

  public static final int ic_state_unauthorized_style1 = 0x7f0d0071;

  public static final int ic_state_unauthorized_style2 = 0x7f0d0072;

  public static final int ic_state_unauthorized_style3 = 0x7f0d0073;

  public static final int ic_state_unauthorized_style4 = 0x7f0d0074;

  public static final int ic_state_unauthorized_style5 = 0x7f0d0075;

  public static final int ic_state_unauthorized_style6 = 0x7f0d0076;

  /**
   * style8 follows style6 directly as 0x7f0d0077, so this family has no style7 field, even though
   * the checking family above does have a style9.
   */
  public static final int ic_state_unauthorized_style8 = 0x7f0d0077;

  public static final int ic_vivo_toast_permission = 0x7f0d0078;

  public static final int ic_vivo_toast_software = 0x7f0d0079;

  public static final int ic_vivo_toast_switch = 0x7f0d007a;

  public static final int ic_vivo_toast_tips_bg = 0x7f0d007b;

  /**
   * The entry index jumps from 0x007b to 0x0088 here. No field in this class holds the thirteen
   * values 0x7f0d007c to 0x7f0d0087, so a range check over these ids would accept numbers that
   * have no name here.
   */
  public static final int icon_close_gray = 0x7f0d0088;

  public static final int icon_common_back_black = 0x7f0d0089;

  public static final int icon_common_back_white = 0x7f0d008a;

  public static final int icon_dash = 0x7f0d008c;

  public static final int icon_default_widget_loading = 0x7f0d008d;

  public static final int icon_huyi_lottery_video_tip = 0x7f0d0090;

  public static final int icon_huyi_video_tip_redpacket = 0x7f0d0091;

  public static final int icon_jindou = 0x7f0d0093;

  public static final int icon_right_red = 0x7f0d0098;

  public static final int icon_small_right = 0x7f0d00a2;

  public static final int icon_video = 0x7f0d00ab;

  public static final int icon_widget_guide_dialog_close = 0x7f0d00ad;

  public static final int img_widget_dialog = 0x7f0d00b6;

  public static final int noti_icon = 0x7f0d00b7;

  public static final int permission_guide_blurry = 0x7f0d00b8;

  /**
   * The guide button family uses suffixes 1, 2, 4 and 5 only. style4 therefore takes 0x7f0d00bc,
   * directly after style2's 0x7f0d00bb, and the same set of suffixes repeats for the finger family
   * below, which adds style7.
   */
  public static final int permission_guide_button_style = 0x7f0d00b9;

  public static final int permission_guide_button_style1 = 0x7f0d00ba;

  public static final int permission_guide_button_style2 = 0x7f0d00bb;

  public static final int permission_guide_button_style4 = 0x7f0d00bc;

  public static final int permission_guide_button_style5 = 0x7f0d00bd;

  public static final int permission_guide_finger = 0x7f0d00be;

  public static final int permission_guide_finger_style1 = 0x7f0d00bf;

  public static final int permission_guide_finger_style2 = 0x7f0d00c0;

  public static final int permission_guide_finger_style4 = 0x7f0d00c1;

  public static final int permission_guide_finger_style5 = 0x7f0d00c2;

  /**
   * finger style7 is 0x7f0d00c3, the entry right after style5's 0x7f0d00c2. A style number cannot
   * be turned into an offset here either.
   */
  public static final int permission_guide_finger_style7 = 0x7f0d00c3;

  public static final int permission_setting_tips_bg = 0x7f0d00c4;

  /**
   * Names with a double underscore sort before scene_ad_sdk_ad_box_close_icon because '_' is 0x5F
   * and 'a' is 0x61. That is why the whole scene_ad_sdk__ group fills 0x7f0d00c5 to 0x7f0d00d0
   * ahead of the single-underscore names.
   */
  public static final int scene_ad_sdk__back_arrow = 0x7f0d00c5;

  public static final int scene_ad_sdk__coin_arrow = 0x7f0d00c6;

  public static final int scene_ad_sdk__general_winning_arrow = 0x7f0d00c7;

  public static final int scene_ad_sdk__general_winning_arrow2 = 0x7f0d00c8;

  public static final int scene_ad_sdk__general_winning_bg = 0x7f0d00c9;

  public static final int scene_ad_sdk__general_winning_close = 0x7f0d00ca;

  public static final int scene_ad_sdk__general_winning_close2 = 0x7f0d00cb;

  public static final int scene_ad_sdk__general_winning_coin = 0x7f0d00cc;

  public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 0x7f0d00cd;

  public static final int scene_ad_sdk__general_winning_dialog_pic = 0x7f0d00ce;

  public static final int scene_ad_sdk__general_winning_new_tag = 0x7f0d00cf;

  public static final int scene_ad_sdk__zjtx_sign_in_arrow = 0x7f0d00d0;

  public static final int scene_ad_sdk_ad_box_close_icon = 0x7f0d00d1;

  public static final int scene_ad_sdk_background = 0x7f0d00d2;

  public static final int scene_ad_sdk_checkbox = 0x7f0d00d3;

  public static final int scene_ad_sdk_gift = 0x7f0d00d4;

  public static final int scene_ad_sdk_left_big_coin = 0x7f0d00d5;

  public static final int scene_ad_sdk_left_top_coin = 0x7f0d00d6;

  public static final int scene_ad_sdk_right_top_coin = 0x7f0d00d7;

  public static final int scene_ad_sdk_uncheckbox = 0x7f0d00d8;

  /**
   * The sceneadsdk_ prefix sorts after every scene_ad_sdk_ name for the same reason, since
   * "scenea" compares above "scene_". Its first id, 0x7f0d00d9, continues straight on from
   * scene_ad_sdk_uncheckbox at 0x7f0d00d8.
   */
  public static final int sceneadsdk_ad_image = 0x7f0d00d9;

  public static final int sceneadsdk_banner_ad_style_1_close = 0x7f0d00da;

  public static final int sceneadsdk_bg_button_style28 = 0x7f0d00db;

  public static final int sceneadsdk_coin_image = 0x7f0d00dc;

  public static final int sceneadsdk_common_network_error_pic = 0x7f0d00dd;

  public static final int sceneadsdk_common_network_reload_pic = 0x7f0d00de;

  public static final int sceneadsdk_csj_ad_tag = 0x7f0d00df;

  public static final int sceneadsdk_csj_ad_tag2 = 0x7f0d00e0;

  public static final int sceneadsdk_cutoffrule = 0x7f0d00e1;

  public static final int sceneadsdk_download_ad_close = 0x7f0d00e2;

  public static final int sceneadsdk_ic_right = 0x7f0d00e3;

  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0d00e4;

  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0d00e5;

  public static final int sceneadsdk_launch_ad_page_bg = 0x7f0d00e6;

  /**
   * The six numbered loading images are contiguous, from 0x7f0d00e7 for loading_1 to 0x7f0d00ec
   * for loading_6. So loading_1 + (k - 1) gives frame k for k from 1 to 6 only. For k = 7,
   * 0x7f0d00ed is already the baidu logo field.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0d00e7;

  public static final int sceneadsdk_loading_2 = 0x7f0d00e8;

  public static final int sceneadsdk_loading_3 = 0x7f0d00e9;

  public static final int sceneadsdk_loading_4 = 0x7f0d00ea;

  public static final int sceneadsdk_loading_5 = 0x7f0d00eb;

  public static final int sceneadsdk_loading_6 = 0x7f0d00ec;

  public static final int sceneadsdk_module_baidu_ad_logo = 0x7f0d00ed;

  public static final int sceneadsdk_native_interction_bg = 0x7f0d00ee;

  public static final int sceneadsdk_native_interction_close_img = 0x7f0d00ef;

  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0d00f0;

  public static final int sceneadsdk_native_interction_title_img = 0x7f0d00f1;

  public static final int sceneadsdk_news_coin_icon = 0x7f0d00f2;

  public static final int sceneadsdk_news_redpack_icon = 0x7f0d00f3;

  public static final int sceneadsdk_news_redpack_light = 0x7f0d00f4;

  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0d00f5;

  public static final int sceneadsdk_redbag = 0x7f0d00f6;

  public static final int sceneadsdk_set_up_back = 0x7f0d00f7;

  public static final int sceneadsdk_setting_arow = 0x7f0d00f8;

  public static final int sceneadsdk_signin_bg = 0x7f0d00f9;

  public static final int sceneadsdk_signin_dialogbg = 0x7f0d00fa;

  public static final int sceneadsdk_signin_gift = 0x7f0d00fb;

  public static final int sceneadsdk_signin_gift_open = 0x7f0d00fc;

  public static final int sceneadsdk_signin_point = 0x7f0d00fd;

  public static final int sceneadsdk_signin_point_light = 0x7f0d00fe;

  public static final int sceneadsdk_signin_title_sign = 0x7f0d00ff;

  public static final int sceneadsdk_signin_title_sign_success = 0x7f0d0100;

  public static final int sceneadsdk_title_image = 0x7f0d0101;

  public static final int sceneadsdk_title_image1 = 0x7f0d0102;

  public static final int sceneadsdk_web_task_progress_bg = 0x7f0d0103;

  public static final int sceneadsdk_web_task_progress_end = 0x7f0d0104;

  public static final int sceneadsdk_winning_dialog_anim_img = 0x7f0d0105;

  public static final int sceneadsdk_winning_dialog_close_btn_img = 0x7f0d0106;

  public static final int sceneadsdk_zjtx_new_user_bg = 0x7f0d0107;

  public static final int sceneadsdk_zjtx_new_user_close = 0x7f0d0108;

  public static final int sceneadsdk_zjtx_new_user_open = 0x7f0d0109;

  public static final int sceneadsdk_zjtx_new_user_tag = 0x7f0d010a;

  public static final int sceneadsdk_zjtx_new_user_title = 0x7f0d010b;

  public static final int sceneadsdk_zjtx_signin_bg = 0x7f0d010c;

  public static final int sceneadsdk_zjtx_signin_dialogbg = 0x7f0d010d;

  public static final int sceneadsdk_zjtx_signin_gift = 0x7f0d010e;

  public static final int sceneadsdk_zjtx_signin_gift_open = 0x7f0d010f;

  public static final int sceneadsdk_zjtx_signin_point = 0x7f0d0110;

  public static final int sceneadsdk_zjtx_signin_point_light = 0x7f0d0111;

  public static final int sceneadsdk_zjtx_signin_title_sign = 0x7f0d0112;

  public static final int sceneadsdk_zjtx_signin_title_sign_success = 0x7f0d0113;

  /**
   * The scenesdk_ names follow every sceneadsdk_ name because 'a' sorts below 's' at the sixth
   * character. The ids pick up at 0x7f0d0114, one past the last sceneadsdk_ value of 0x7f0d0113.
   */
  public static final int scenesdk_add_coin_dialog_gift = 0x7f0d0114;

  public static final int scenesdk_common_dialog2_top_coin = 0x7f0d0115;

  public static final int scenesdk_common_dialog_ad_click_tag = 0x7f0d0116;

  public static final int scenesdk_common_dialog_little_coin_btn = 0x7f0d0117;

  public static final int scenesdk_common_dialog_middle_close_btn = 0x7f0d0118;

  public static final int scenesdk_common_dialog_top_close_btn_2 = 0x7f0d0119;

  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0d011a;

  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0d011b;

  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0d011c;

  public static final int scenesdk_day_reward_detail_coin = 0x7f0d011d;

  public static final int scenesdk_day_reward_dialog_bg = 0x7f0d011e;

  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0d011f;

  public static final int scenesdk_day_reward_dialog_coin = 0x7f0d0120;

  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0d0121;

  public static final int scenesdk_day_reward_icon = 0x7f0d0122;

  public static final int scenesdk_day_reward_icon_bottom = 0x7f0d0123;

  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0d0124;

  public static final int scenesdk_feed_ad_close_btn = 0x7f0d0125;

  public static final int scenesdk_full_reward_download_coin1 = 0x7f0d0126;

  public static final int scenesdk_full_reward_download_coin2 = 0x7f0d0127;

  public static final int scenesdk_full_reward_download_hand = 0x7f0d0128;

  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0d0129;

  public static final int scenesdk_full_reward_download_redpack = 0x7f0d012a;

  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0d012b;

  /**
   * The interaction and interction spellings are distinct names, and each sorts in its own place,
   * so the style_11 and style_12 entries come before style_5 to style_9. Numeric order and id
   * order differ here, for example style_12_title is 0x7f0d0130 while style_5_bg is 0x7f0d0131.
   */
  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0d012c;

  public static final int scenesdk_interaction_style_12_bg = 0x7f0d012d;

  public static final int scenesdk_interaction_style_12_button = 0x7f0d012e;

  public static final int scenesdk_interaction_style_12_close = 0x7f0d012f;

  public static final int scenesdk_interaction_style_12_title = 0x7f0d0130;

  public static final int scenesdk_interction_style_5_bg = 0x7f0d0131;

  public static final int scenesdk_interction_style_5_bg_light = 0x7f0d0132;

  public static final int scenesdk_interction_style_5_btn = 0x7f0d0133;

  public static final int scenesdk_interction_style_5_close_btn = 0x7f0d0134;

  public static final int scenesdk_interction_style_7_bg = 0x7f0d0135;

  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0d0136;

  public static final int scenesdk_interction_style_7_close_btn = 0x7f0d0137;

  public static final int scenesdk_interction_style_8_bg = 0x7f0d0138;

  public static final int scenesdk_interction_style_8_close_btn = 0x7f0d0139;

  public static final int scenesdk_interction_style_9_bg = 0x7f0d013a;

  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0d013b;

  public static final int scenesdk_interction_style_9_close_btn = 0x7f0d013c;

  public static final int scenesdk_interction_style_9_light = 0x7f0d013d;

  public static final int scenesdk_jindou_float_img = 0x7f0d013e;

  public static final int scenesdk_jindou_reward_delegate_coin = 0x7f0d013f;

  public static final int scenesdk_jindou_reward_delegate_fo_light = 0x7f0d0140;

  public static final int scenesdk_little_download_fo_light = 0x7f0d0141;

  public static final int scenesdk_open_5rmb_redpack = 0x7f0d0142;

  public static final int scenesdk_reward_download_close_btn = 0x7f0d0143;

  public static final int scenesdk_reward_download_progress_img = 0x7f0d0144;

  public static final int scenesdk_reward_download_title_tag = 0x7f0d0145;

  public static final int scenesdk_setting_arrow = 0x7f0d0146;

  public static final int scenesdk_setting_feedback = 0x7f0d0147;

  public static final int scenesdk_setting_notification = 0x7f0d0148;

  public static final int scenesdk_setting_permission = 0x7f0d0149;

  public static final int scenesdk_setting_pop_window_bg = 0x7f0d014a;

  public static final int scenesdk_setting_privacy = 0x7f0d014b;

  public static final int scenesdk_setting_rollback = 0x7f0d014c;

  public static final int scenesdk_setting_sdklist = 0x7f0d014d;

  /**
   * The off and on variants of the switch image are adjacent, 0x7f0d014e and 0x7f0d014f, so a
   * toggle has two distinct ids to pass. Each one has to be named explicitly, because the order
   * comes from sorting "off" before "on", not from any link between them.
   */
  public static final int scenesdk_setting_switch_off = 0x7f0d014e;

  public static final int scenesdk_setting_switch_on = 0x7f0d014f;

  public static final int scenesdk_setting_user_data = 0x7f0d0150;

  public static final int scenesdk_setting_user_term = 0x7f0d0151;

  public static final int scenesdk_signin_3day_no_signin_icon = 0x7f0d0152;

  public static final int scenesdk_signin_3day_signin_icon = 0x7f0d0153;

  public static final int scenesdk_signin_5yuan_award = 0x7f0d0154;

  public static final int scenesdk_singin_3day_line_bg = 0x7f0d0155;

  public static final int scenesdk_splash_style_default_icon = 0x7f0d0156;

  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0d0157;

  public static final int scenesdk_webview_action_bar_back = 0x7f0d0158;

  public static final int scenesdk_webview_action_bar_cancel = 0x7f0d0159;

  public static final int scenesdk_webview_action_bar_more = 0x7f0d015a;

  public static final int scenesdk_webview_button_more = 0x7f0d015b;

  public static final int scenesdk_webview_button_redpoint = 0x7f0d015c;

  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0d015d;

  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0d015e;

  public static final int scenesdk_webview_task_view_star = 0x7f0d015f;

  /**
   * The three numbered tag ids run from 0x7f0d0160 to 0x7f0d0162. An index from 1 to 3 maps to
   * 0x7f0d015f + n, and n = 4 would give 0x7f0d0163, which is the top-info background field.
   */
  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0d0160;

  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0d0161;

  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0d0162;

  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0d0163;

  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0d0164;

  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0d0165;

  public static final int scenesdk_zhike_reward_video_open = 0x7f0d0166;

  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0d0167;

  public static final int scenesdk_zhike_reward_video_star = 0x7f0d0168;

  /**
   * The entry index jumps from 0x0168 to 0x0173, and later from 0x0174 to 0x017c. That is two more
   * spans of values that no field here names.
   */
  public static final int ssdk_privacy_blue_style_icon = 0x7f0d0173;

  public static final int text_dash = 0x7f0d0174;

  public static final int vivo_guide_app_manager = 0x7f0d017c;

  public static final int vivo_guide_permission_bg = 0x7f0d017d;

  public static final int vivo_guide_permission_manager = 0x7f0d017e;

  public static final int vivo_guide_right_arrow = 0x7f0d017f;

  /**
   * This is the highest id in the class, at entry 0x0180, which is 384 in decimal. It fits well
   * inside the 16-bit entry field, whose limit is 0xFFFF.
   */
  public static final int xmiles_adsdk_icon = 0x7f0d0180;

  /**
   * Because every field is public static, reflection can read one by name with
   * getField(name).getInt(null) on this class without an instance. A name with no field throws
   * NoSuchFieldException, unlike getIdentifier, which returns 0.
   */
  private R$mipmap() {}
}
