/*
 * Maps each string resource name to the integer ID that Android resource lookups such as
 * Context.getString and Resources.getString take, so code can refer to text by a checked Java name
 * instead of a raw number. The class holds only static final int constants and a private
 * constructor, so there is no shared mutable state and no call order to respect. Every value has
 * the upper half 0x7f0f and a lower half that counts up by exactly one, in ASCII order of the
 * field names, from 0x0000 to 0x02c5. The numbers only work if they match the resource table
 * packaged with the app, because lookups are done by number alone.
 */
package com.welnevia.motorcycle;

/**
 * Holder for string IDs only; it is final and its sole constructor is private, so it can be
 * neither subclassed nor instantiated and every member is reached statically, as in
 * R$string.app_name. Because the class is public, the Java language requires its source file to
 * carry the same name, R$string.java. Each field is a static final int with a literal initializer,
 * which makes it a compile-time constant: the value is copied into every class that reads it, so a
 * changed number here only reaches callers once they are compiled again, and the fields are
 * allowed as case labels in a switch.
 */
public final class R$string {
  /**
   * In Android's resource ID layout 0xPPTTEEEE, 0x7f is the package byte of the app's own
   * resources, 0x0f is the type byte that all 710 entries here share, and the last four hex digits
   * are the entry index. This first entry has index 0. It sorts ahead of every lowercase name
   * because uppercase 'S' (0x53) comes before lowercase 'a' (0x61) in ASCII, which shows the
   * ordering is by character code and not by case-insensitive dictionary order.
   */
  public static final int Security_agreement = 0x7f0f0000;
  /**
   * From here on the index rises by one per line. To find a name's position, subtract 0x7f0f0000:
   * this one leaves 1, and the next one leaves 2. Names that share the abc_ prefix sit together
   * only because they sort together, and the numbering itself has no prefix groups or gaps.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;
  public static final int abc_action_bar_up_description = 0x7f0f0002;
  public static final int abc_action_menu_overflow_description = 0x7f0f0003;
  public static final int abc_action_mode_done = 0x7f0f0004;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
  public static final int abc_capital_off = 0x7f0f0007;
  public static final int abc_capital_on = 0x7f0f0008;
  public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;
  public static final int abc_menu_function_shortcut_label = 0x7f0f000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;
  public static final int abc_menu_space_shortcut_label = 0x7f0f0010;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;
  public static final int abc_prepend_shortcut_label = 0x7f0f0012;
  public static final int abc_search_hint = 0x7f0f0013;
  public static final int abc_searchview_description_clear = 0x7f0f0014;
  public static final int abc_searchview_description_query = 0x7f0f0015;
  public static final int abc_searchview_description_search = 0x7f0f0016;
  public static final int abc_searchview_description_submit = 0x7f0f0017;
  public static final int abc_searchview_description_voice = 0x7f0f0018;
  public static final int abc_shareactionprovider_share_with = 0x7f0f0019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;
  public static final int abc_toolbar_collapse_description = 0x7f0f001b;
  /**
   * Index 0x001c, which is 28. Every name in this class maps to exactly one number and no number
   * repeats, so two fields never share an ID even when their names look alike. The pair about_us
   * and about_uscar shows that a shorter name sorts before any longer name that begins with it,
   * which places about_us at 28 and about_uscar at 29.
   */
  public static final int about_us = 0x7f0f001c;
  public static final int about_uscar = 0x7f0f001d;
  public static final int action_settings = 0x7f0f001e;
  public static final int activation_please_input_hint = 0x7f0f001f;
  public static final int activation_title = 0x7f0f0020;
  public static final int add_bank_account = 0x7f0f0021;
  public static final int advanced_auth = 0x7f0f0022;
  public static final int agree_agreement = 0x7f0f0023;
  public static final int agree_wallet_agreement = 0x7f0f0024;
  public static final int all_num_null = 0x7f0f0025;
  public static final int all_refresh = 0x7f0f0026;
  public static final int alter = 0x7f0f0027;
  public static final int alter_wallet_pwd = 0x7f0f0028;
  /**
   * The two answering_ fields on this line and the next are separate constants, 0x7f0f0029 and
   * 0x7f0f002a. Each resolves to its own entry in the resource table, so text stored under one
   * name is not returned when the other is looked up, and a caller has to use the exact field
   * whose text it wants.
   */
  public static final int answering_skills_vip_fun = 0x7f0f0029;
  public static final int answering_sklls_vip_fun = 0x7f0f002a;
  /**
   * Index 0x002b, which is 43, counted as the 44th entry from Security_agreement at 0. Passing
   * this constant to getString returns the text stored for this name under the device's current
   * configuration, for example its locale. The Java constant does not hold the text itself, only
   * the key used to find it.
   */
  public static final int app_name = 0x7f0f002b;
  public static final int appbar_scrolling_view_behavior = 0x7f0f002c;
  public static final int authentication_information_audit = 0x7f0f002d;
  public static final int authentication_information_audit_change = 0x7f0f002e;
  public static final int authentiction_tips = 0x7f0f002f;
  public static final int authorization_requesting = 0x7f0f0030;
  public static final int bank_account = 0x7f0f0031;
  public static final int bank_postal_cash = 0x7f0f0032;
  public static final int base_auth = 0x7f0f0033;
  public static final int basic_info_text = 0x7f0f0034;
  /**
   * The bga_pp_ entries run from index 0x0035 to 0x0040, twelve consecutive values. As with every
   * prefix here, this run is contiguous only because the names sort next to each other, and it is
   * not a reserved block: an entry that sorted into the middle of the run would take its place in
   * the sequence.
   */
  public static final int bga_pp_all_image = 0x7f0f0035;
  public static final int bga_pp_choose = 0x7f0f0036;
  public static final int bga_pp_confirm = 0x7f0f0037;
  public static final int bga_pp_download_img_failure = 0x7f0f0038;
  public static final int bga_pp_format_remain_image = 0x7f0f0039;
  public static final int bga_pp_not_support_crop = 0x7f0f003a;
  public static final int bga_pp_not_support_take_photo = 0x7f0f003b;
  public static final int bga_pp_save_img_failure = 0x7f0f003c;
  public static final int bga_pp_save_img_success_folder = 0x7f0f003d;
  public static final int bga_pp_take_picture = 0x7f0f003e;
  public static final int bga_pp_toast_photo_picker_max = 0x7f0f003f;
  public static final int bga_pp_view_photo = 0x7f0f0040;
  public static final int bill = 0x7f0f0041;
  public static final int bottom_sheet_behavior = 0x7f0f0042;
  /**
   * Entries with the brvah_ prefix hold indices 0x0043 through 0x0046. Callers should always pass
   * the field and never its literal value such as 0x7f0f0043, because literals copied elsewhere
   * would stop matching the resource table if this numbering ever changed.
   */
  public static final int brvah_load_complete = 0x7f0f0043;
  public static final int brvah_load_end = 0x7f0f0044;
  public static final int brvah_load_failed = 0x7f0f0045;
  public static final int brvah_loading = 0x7f0f0046;
  public static final int btn_pickerimage = 0x7f0f0047;
  public static final int business_type_tips_text = 0x7f0f0048;
  /**
   * Index 0x0049, which is 73. Several other names, for example od_cancel, msg_cancel, loan_cancel
   * and string_cancel_text, have IDs of their own. Each one can carry different text, so swapping
   * one for another changes what the screen shows even when the names look interchangeable.
   */
  public static final int cancel = 0x7f0f0049;
  public static final int car_msg = 0x7f0f004a;
  public static final int car_search_string = 0x7f0f004b;
  public static final int car_send = 0x7f0f004c;
  public static final int car_text = 0x7f0f004d;
  public static final int carcount = 0x7f0f004e;
  public static final int cat_type_4s = 0x7f0f004f;
  public static final int character_counter_content_description = 0x7f0f0050;
  public static final int character_counter_pattern = 0x7f0f0051;
  public static final int child_authentiction_ = 0x7f0f0052;
  public static final int child_authentiction_tips = 0x7f0f0053;
  public static final int clear_select = 0x7f0f0054;
  public static final int collect_desc = 0x7f0f0055;
  public static final int color_blindness_title = 0x7f0f0056;
  public static final int color_desc1 = 0x7f0f0057;
  public static final int color_desc4 = 0x7f0f0058;
  public static final int color_desc_fun1 = 0x7f0f0059;
  public static final int com_connectname_phone_tips = 0x7f0f005a;
  public static final int com_connectname_phone_tips2 = 0x7f0f005b;
  public static final int com_connectname_tips = 0x7f0f005c;
  public static final int com_connectname_tips2 = 0x7f0f005d;
  public static final int comment_fail = 0x7f0f005e;
  public static final int comment_reply_fail = 0x7f0f005f;
  public static final int comment_reply_success = 0x7f0f0060;
  public static final int comment_success = 0x7f0f0061;
  public static final int community_detail_all_huifu = 0x7f0f0062;
  public static final int community_detail_comment = 0x7f0f0063;
  public static final int community_detail_like = 0x7f0f0064;
  public static final int community_detail_no_data = 0x7f0f0065;
  public static final int community_detail_title = 0x7f0f0066;
  public static final int community_detail_write_your_comment = 0x7f0f0067;
  public static final int community_detail_write_your_comment_send = 0x7f0f0068;
  /**
   * The eight community_fun entries from 1 to 8 are in numeric order here only because each suffix
   * is a single digit. Once the digits have different lengths, plain character order takes over,
   * as the exam1_fun entries further down show.
   */
  public static final int community_fun1 = 0x7f0f0069;
  public static final int community_fun2 = 0x7f0f006a;
  public static final int community_fun3 = 0x7f0f006b;
  public static final int community_fun4 = 0x7f0f006c;
  public static final int community_fun5 = 0x7f0f006d;
  public static final int community_fun6 = 0x7f0f006e;
  public static final int community_fun7 = 0x7f0f006f;
  public static final int community_fun8 = 0x7f0f0070;
  public static final int community_reply_detail_title = 0x7f0f0071;
  public static final int community_title = 0x7f0f0072;
  public static final int company_name_empty = 0x7f0f0073;
  public static final int company_reg_sus_info = 0x7f0f0074;
  public static final int company_reg_text_info = 0x7f0f0075;
  public static final int company_tips_text = 0x7f0f0076;
  public static final int company_tips_text2 = 0x7f0f0077;
  public static final int company_wallet = 0x7f0f0078;
  public static final int companyarea_tips_text = 0x7f0f0079;
  public static final int companyfullname_tips_text = 0x7f0f007a;
  public static final int companyfullname_tips_text2 = 0x7f0f007b;
  public static final int companylocation_tips_text = 0x7f0f007c;
  public static final int companytype_tips_text = 0x7f0f007d;
  public static final int companytype_tips_text2 = 0x7f0f007e;
  /**
   * Index 0x007f, which is 127, stands next to ok at index 0x019c (412) further down. They are
   * distinct resources even if their text matches, and the ordering puts them far apart because
   * confirm and ok are sorted by their first letters.
   */
  public static final int confirm = 0x7f0f007f;
  public static final int connect_kf = 0x7f0f0080;
  public static final int contine_string = 0x7f0f0081;
  public static final int cotact_info_text = 0x7f0f0082;
  public static final int coupon_select_title_fun1 = 0x7f0f0083;
  public static final int coupon_select_title_fun2 = 0x7f0f0084;
  public static final int coupon_select_title_fun3 = 0x7f0f0085;
  public static final int coupon_time = 0x7f0f0086;
  public static final int coupon_title = 0x7f0f0087;
  public static final int current_date = 0x7f0f0088;
  public static final int current_time = 0x7f0f0089;
  public static final int custom = 0x7f0f008a;
  public static final int customer_service_phone = 0x7f0f008b;
  public static final int data_error = 0x7f0f008c;
  public static final int day = 0x7f0f008d;
  public static final int day1_desc_fun = 0x7f0f008e;
  public static final int defalutshop_info = 0x7f0f008f;
  public static final int delete = 0x7f0f0090;
  public static final int delete_success = 0x7f0f0091;
  public static final int deposit_curr_day = 0x7f0f0092;
  public static final int deposit_fifth_day = 0x7f0f0093;
  public static final int deposit_second_day = 0x7f0f0094;
  public static final int deposit_third_day = 0x7f0f0095;
  public static final int deposit_uncertain_day = 0x7f0f0096;
  public static final int detele1 = 0x7f0f0097;
  public static final int dialog_driving_fun1 = 0x7f0f0098;
  public static final int dialog_driving_fun2 = 0x7f0f0099;
  public static final int dianpu_info_text = 0x7f0f009a;
  public static final int dkplayer_continue_play = 0x7f0f009b;
  public static final int dkplayer_error_message = 0x7f0f009c;
  public static final int dkplayer_lock_tip = 0x7f0f009d;
  public static final int dkplayer_locked = 0x7f0f009e;
  public static final int dkplayer_replay = 0x7f0f009f;
  public static final int dkplayer_retry = 0x7f0f00a0;
  public static final int dkplayer_unlocked = 0x7f0f00a1;
  public static final int dkplayer_wifi_tip = 0x7f0f00a2;
  /**
   * The do_ entries start here at index 0x00a3 (163). The digit '0' in do_0 sorts before the
   * letter 'a' in do_agin because digits (0x30 to 0x39) come before lowercase letters in ASCII.
   */
  public static final int do_0 = 0x7f0f00a3;
  public static final int do_agin = 0x7f0f00a4;
  public static final int do_end_fun1 = 0x7f0f00a5;
  public static final int do_end_fun2 = 0x7f0f00a6;
  public static final int do_end_fun3 = 0x7f0f00a7;
  public static final int do_end_fun4 = 0x7f0f00a8;
  public static final int do_end_fun5 = 0x7f0f00a9;
  public static final int do_end_fun6 = 0x7f0f00aa;
  public static final int do_end_lei_ji = 0x7f0f00ab;
  public static final int do_end_wei_zuo = 0x7f0f00ac;
  public static final int do_start = 0x7f0f00ad;
  /**
   * docotorTwo_slogan at index 0x00ae comes before doctorOne_recommend at 0x00af because the fifth
   * characters compare 'o' against 't'. Further on, doctorTwo_recommend at 0x00b1 still precedes
   * doctor_slogen at 0x00b2 because uppercase 'T' (0x54) comes before underscore (0x5f).
   */
  public static final int docotorTwo_slogan = 0x7f0f00ae;
  public static final int doctorOne_recommend = 0x7f0f00af;
  public static final int doctorOne_slogan = 0x7f0f00b0;
  public static final int doctorTwo_recommend = 0x7f0f00b1;
  public static final int doctor_slogen = 0x7f0f00b2;
  public static final int driving_fun1 = 0x7f0f00b3;
  public static final int driving_fun2 = 0x7f0f00b4;
  public static final int driving_fun3 = 0x7f0f00b5;
  public static final int driving_fun5 = 0x7f0f00b6;
  public static final int driving_fun6 = 0x7f0f00b7;
  public static final int driving_fun8 = 0x7f0f00b8;
  public static final int driving_fun9 = 0x7f0f00b9;
  public static final int eaxm_last_time = 0x7f0f00ba;
  public static final int edit_fun = 0x7f0f00bb;
  public static final int ellipsis = 0x7f0f00bc;
  public static final int error_desc = 0x7f0f00bd;
  public static final int exam1_community_address = 0x7f0f00be;
  public static final int exam1_community_minute = 0x7f0f00bf;
  public static final int exam1_community_title = 0x7f0f00c0;
  /**
   * exam1_fun1 at 0x00c1 is followed by exam1_fun10 at 0x00c2 and exam1_fun101 at 0x00c3, not by
   * exam1_fun2. The suffixes compare character by character, so exam1_fun2 only appears at 0x00d2,
   * fifteen places later. The index therefore says nothing about the number in a name.
   */
  public static final int exam1_fun1 = 0x7f0f00c1;
  public static final int exam1_fun10 = 0x7f0f00c2;
  public static final int exam1_fun101 = 0x7f0f00c3;
  public static final int exam1_fun102 = 0x7f0f00c4;
  public static final int exam1_fun11 = 0x7f0f00c5;
  public static final int exam1_fun12 = 0x7f0f00c6;
  public static final int exam1_fun121 = 0x7f0f00c7;
  public static final int exam1_fun1212 = 0x7f0f00c8;
  public static final int exam1_fun13 = 0x7f0f00c9;
  public static final int exam1_fun14 = 0x7f0f00ca;
  public static final int exam1_fun15 = 0x7f0f00cb;
  /**
   * exam1_fun15_title1 at 0x00cc falls directly after exam1_fun15 at 0x00cb, because a name that
   * is a prefix of another sorts first. It also comes before exam1_fun16 at 0x00ce, since '5'
   * comes before '6' no matter what follows.
   */
  public static final int exam1_fun15_title1 = 0x7f0f00cc;
  public static final int exam1_fun15_title2 = 0x7f0f00cd;
  public static final int exam1_fun16 = 0x7f0f00ce;
  public static final int exam1_fun161 = 0x7f0f00cf;
  public static final int exam1_fun17 = 0x7f0f00d0;
  public static final int exam1_fun171 = 0x7f0f00d1;
  public static final int exam1_fun2 = 0x7f0f00d2;
  public static final int exam1_fun3 = 0x7f0f00d3;
  public static final int exam1_fun4 = 0x7f0f00d4;
  public static final int exam1_fun5 = 0x7f0f00d5;
  public static final int exam1_fun6 = 0x7f0f00d6;
  public static final int exam1_fun7 = 0x7f0f00d7;
  public static final int exam1_fun8 = 0x7f0f00d8;
  public static final int exam1_fun9 = 0x7f0f00d9;
  public static final int exam1_more = 0x7f0f00da;
  public static final int exam2_community_title = 0x7f0f00db;
  public static final int exam2_fun1 = 0x7f0f00dc;
  public static final int exam2_fun10 = 0x7f0f00dd;
  public static final int exam2_fun11 = 0x7f0f00de;
  public static final int exam2_fun1_title = 0x7f0f00df;
  public static final int exam2_fun2 = 0x7f0f00e0;
  public static final int exam2_fun3 = 0x7f0f00e1;
  public static final int exam2_fun4 = 0x7f0f00e2;
  public static final int exam2_fun4_title = 0x7f0f00e3;
  public static final int exam2_fun5 = 0x7f0f00e4;
  public static final int exam2_fun6 = 0x7f0f00e5;
  public static final int exam2_fun7 = 0x7f0f00e6;
  public static final int exam2_fun8 = 0x7f0f00e7;
  public static final int exam2_fun9 = 0x7f0f00e8;
  public static final int exam2_video1_desc1 = 0x7f0f00e9;
  public static final int exam2_video1_title = 0x7f0f00ea;
  public static final int exam2_video2_title = 0x7f0f00eb;
  public static final int exam3_community_title = 0x7f0f00ec;
  public static final int exam3_fun1 = 0x7f0f00ed;
  public static final int exam4_community_title = 0x7f0f00ee;
  public static final int exam5_community_title = 0x7f0f00ef;
  public static final int exam5_fun1 = 0x7f0f00f0;
  public static final int exam5_fun2 = 0x7f0f00f1;
  public static final int exam5_fun3 = 0x7f0f00f2;
  public static final int exam5_fun4 = 0x7f0f00f3;
  public static final int exam5_fun5 = 0x7f0f00f4;
  public static final int exam5_fun51 = 0x7f0f00f5;
  public static final int exam5_fun6 = 0x7f0f00f6;
  public static final int exam5_fun7 = 0x7f0f00f7;
  public static final int exam_not_do_num = 0x7f0f00f8;
  public static final int exam_num = 0x7f0f00f9;
  public static final int exam_title = 0x7f0f00fa;
  public static final int fab_transformation_scrim_behavior = 0x7f0f00fb;
  public static final int fab_transformation_sheet_behavior = 0x7f0f00fc;
  public static final int fail = 0x7f0f00fd;
  public static final int fgh_mask_bottom = 0x7f0f00fe;
  public static final int fgh_mask_top_pull = 0x7f0f00ff;
  /**
   * Index 0x0100, which is 256: the count carries from 0x00ff on the previous line into the third
   * hex digit. The entry field spans four hex digits, so it can hold up to 0xffff, and the 710
   * entries here, ending at 0x02c5, stay far below that limit.
   */
  public static final int fgh_mask_top_release = 0x7f0f0100;
  public static final int fgh_text_game_over = 0x7f0f0101;
  public static final int fgh_text_loading = 0x7f0f0102;
  public static final int fgh_text_loading_failed = 0x7f0f0103;
  public static final int fgh_text_loading_finish = 0x7f0f0104;
  public static final int filter = 0x7f0f0105;
  public static final int find_bottom_tips = 0x7f0f0106;
  public static final int find_car = 0x7f0f0107;
  public static final int find_password = 0x7f0f0108;
  public static final int find_password_company_success_tips = 0x7f0f0109;
  public static final int find_password_hint = 0x7f0f010a;
  public static final int find_password_input_new_pass = 0x7f0f010b;
  public static final int find_password_person = 0x7f0f010c;
  public static final int find_password_success_err = 0x7f0f010d;
  public static final int find_password_success_tips = 0x7f0f010e;
  public static final int find_password_tips = 0x7f0f010f;
  public static final int find_shop_hint = 0x7f0f0110;
  public static final int find_sub_account_tips = 0x7f0f0111;
  public static final int finish = 0x7f0f0112;
  public static final int first_publish_resource_tip = 0x7f0f0113;
  public static final int forget_password = 0x7f0f0114;
  public static final int four_day_special_title = 0x7f0f0115;
  public static final int four_day_title = 0x7f0f0116;
  public static final int four_day_title1 = 0x7f0f0117;
  public static final int get_code = 0x7f0f0118;
  public static final int get_error = 0x7f0f0119;
  public static final int go_authrization = 0x7f0f011a;
  public static final int gold_payment_success = 0x7f0f011b;
  public static final int gold_privilege_explain = 0x7f0f011c;
  public static final int gold_shop_type = 0x7f0f011d;
  public static final int gold_user = 0x7f0f011e;
  public static final int gotovalidatestring = 0x7f0f011f;
  public static final int hello_blank_fragment = 0x7f0f0120;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0121;
  public static final int hide_same_item = 0x7f0f0122;
  public static final int honest_payment_success = 0x7f0f0123;
  public static final int honest_privilege_explain = 0x7f0f0124;
  public static final int honest_shop_type = 0x7f0f0125;
  public static final int honest_user = 0x7f0f0126;
  public static final int hour = 0x7f0f0127;
  public static final int idcard_tips_text = 0x7f0f0128;
  public static final int idcard_tips_text2 = 0x7f0f0129;
  public static final int ijkplayer_dummy = 0x7f0f012a;
  public static final int index_study_day = 0x7f0f012b;
  public static final int jianpujy_tips_text = 0x7f0f012c;
  public static final int jihuoma_no_null = 0x7f0f012d;
  public static final int jingying_tips_text2_pinpai = 0x7f0f012e;
  public static final int jingying_tips_text_pinpai = 0x7f0f012f;
  public static final int jump_ad = 0x7f0f0130;
  public static final int kms = 0x7f0f0131;
  public static final int kmy = 0x7f0f0132;
  public static final int know = 0x7f0f0133;
  public static final int later_on_retry = 0x7f0f0134;
  public static final int leader_board_title = 0x7f0f0135;
  public static final int leader_fun1 = 0x7f0f0136;
  /**
   * The listview_ entries from 0x0137 to 0x013b are followed directly by loaction_ and then
   * loading entries. Nearby lines show that a single spelling difference in a name can move an
   * entry to a very different index, since position comes purely from character order.
   */
  public static final int listview_header_hint_load_normal = 0x7f0f0137;
  public static final int listview_header_hint_normal = 0x7f0f0138;
  public static final int listview_header_hint_release = 0x7f0f0139;
  public static final int listview_header_last_time = 0x7f0f013a;
  public static final int listview_loading = 0x7f0f013b;
  public static final int loaction_detail_string = 0x7f0f013c;
  public static final int loaction_detail_string2 = 0x7f0f013d;
  public static final int loaction_string = 0x7f0f013e;
  /**
   * Index 0x013f, which is 319. The names loading, loading_done, loading_fail, loading_msg and
   * loading_string take five consecutive IDs, ordered by the shorter-prefix-first rule and then by
   * the character after the underscore.
   */
  public static final int loading = 0x7f0f013f;
  public static final int loading_done = 0x7f0f0140;
  public static final int loading_fail = 0x7f0f0141;
  public static final int loading_msg = 0x7f0f0142;
  public static final int loading_string = 0x7f0f0143;
  public static final int loan_cancel = 0x7f0f0144;
  public static final int loan_cancel_title = 0x7f0f0145;
  public static final int loan_car_prices = 0x7f0f0146;
  public static final int loan_car_type = 0x7f0f0147;
  public static final int loan_company = 0x7f0f0148;
  public static final int loan_confirm_title = 0x7f0f0149;
  public static final int loan_delete = 0x7f0f014a;
  public static final int loan_delete_title = 0x7f0f014b;
  public static final int loan_grade = 0x7f0f014c;
  public static final int loan_level = 0x7f0f014d;
  public static final int loan_loan_date = 0x7f0f014e;
  public static final int loan_loan_days = 0x7f0f014f;
  public static final int loan_logist = 0x7f0f0150;
  public static final int loan_logistcs = 0x7f0f0151;
  public static final int loan_marked_contract = 0x7f0f0152;
  public static final int loan_number = 0x7f0f0153;
  public static final int loan_ok = 0x7f0f0154;
  public static final int loan_repayment = 0x7f0f0155;
  public static final int loan_resubmit = 0x7f0f0156;
  public static final int loan_submit = 0x7f0f0157;
  public static final int loan_submit_title = 0x7f0f0158;
  public static final int loan_unlock = 0x7f0f0159;
  public static final int loan_vehicle = 0x7f0f015a;
  public static final int location_tips_text_must = 0x7f0f015b;
  public static final int location_tips_text_must2 = 0x7f0f015c;
  public static final int login_account_password_error = 0x7f0f015d;
  public static final int login_btn_string = 0x7f0f015e;
  public static final int login_only_can_input = 0x7f0f015f;
  public static final int login_only_can_input_all_en = 0x7f0f0160;
  public static final int login_only_can_number = 0x7f0f0161;
  public static final int login_phone_no_reg = 0x7f0f0162;
  public static final int look_order = 0x7f0f0163;
  public static final int make_sure_commit = 0x7f0f0164;
  public static final int make_sure_pwd = 0x7f0f0165;
  public static final int mark_order = 0x7f0f0166;
  public static final int mentoupic_tips_text = 0x7f0f0167;
  public static final int mingpian_tips_text = 0x7f0f0168;
  public static final int mingpian_zhizhao = 0x7f0f0169;
  public static final int minute = 0x7f0f016a;
  public static final int modify_auth_phone = 0x7f0f016b;
  public static final int month = 0x7f0f016c;
  public static final int moto_ke_er = 0x7f0f016d;
  public static final int moto_ke_san = 0x7f0f016e;
  public static final int msg_cancel = 0x7f0f016f;
  public static final int msg_cancel_push = 0x7f0f0170;
  public static final int msg_find_car = 0x7f0f0171;
  public static final int msg_find_car_all = 0x7f0f0172;
  public static final int msg_find_car_dprice = 0x7f0f0173;
  public static final int msg_find_car_pprice = 0x7f0f0174;
  public static final int msg_find_car_price = 0x7f0f0175;
  /**
   * Index 0x0176, which is 374. Names with the mtrl_ prefix sort between msg_ and my_ because 't'
   * comes before 'y'. The value follows the same scheme as the entries next to it and is found in
   * the same way, through the resource table at run time.
   */
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0176;
  public static final int my_community_fun = 0x7f0f0177;
  public static final int my_community_fun2 = 0x7f0f0178;
  public static final int my_community_fun3 = 0x7f0f0179;
  public static final int my_community_no_data = 0x7f0f017a;
  public static final int my_community_reply_no_data = 0x7f0f017b;
  public static final int my_community_title = 0x7f0f017c;
  public static final int my_cy = 0x7f0f017d;
  public static final int my_goodscy = 0x7f0f017e;
  public static final int my_history = 0x7f0f017f;
  public static final int my_info = 0x7f0f0180;
  public static final int my_kf = 0x7f0f0181;
  public static final int my_qg = 0x7f0f0182;
  public static final int my_rush = 0x7f0f0183;
  public static final int my_text = 0x7f0f0184;
  public static final int my_wallet = 0x7f0f0185;
  public static final int my_zb = 0x7f0f0186;
  public static final int navigation_drawer_close = 0x7f0f0187;
  public static final int navigation_drawer_open = 0x7f0f0188;
  public static final int network_error_msg = 0x7f0f0189;
  public static final int new_wallet_pwd = 0x7f0f018a;
  public static final int no_car = 0x7f0f018b;
  public static final int no_contact = 0x7f0f018c;
  public static final int no_net = 0x7f0f018d;
  public static final int no_url = 0x7f0f018e;
  public static final int nomore_loading = 0x7f0f018f;
  public static final int nopassword_login = 0x7f0f0190;
  public static final int nopassword_login_title = 0x7f0f0191;
  public static final int nopassword_tips = 0x7f0f0192;
  public static final int not_do_end = 0x7f0f0193;
  public static final int null_coupon = 0x7f0f0194;
  public static final int od_calcel_message = 0x7f0f0195;
  public static final int od_calcel_message_after = 0x7f0f0196;
  public static final int od_cancel = 0x7f0f0197;
  public static final int od_del_message = 0x7f0f0198;
  public static final int od_ok = 0x7f0f0199;
  public static final int od_title = 0x7f0f019a;
  public static final int od_workincar = 0x7f0f019b;
  /**
   * Index 0x019c, which is 412. Looking up a number that is missing from the packaged resource
   * table makes the Android Resources lookup throw Resources.NotFoundException, so a constant that
   * no longer matches the table shows up as an exception when it is used, not when it is compiled.
   */
  public static final int ok = 0x7f0f019c;
  public static final int old_new_pwd_not_same = 0x7f0f019d;
  public static final int old_wallet_pwd = 0x7f0f019e;
  public static final int password_tips_text = 0x7f0f019f;
  public static final int password_toggle_content_description = 0x7f0f01a0;
  public static final int passwrod_text = 0x7f0f01a1;
  public static final int path_password_eye = 0x7f0f01a2;
  public static final int path_password_eye_mask_strike_through = 0x7f0f01a3;
  public static final int path_password_eye_mask_visible = 0x7f0f01a4;
  public static final int path_password_strike_through = 0x7f0f01a5;
  /**
   * The pay_ entries run from 0x01a6 to 0x01ad, which is why pay_baozhengjin, whose letter after
   * the underscore is 'b', comes before pay_cancle. Any new pay_ name would have to fit into this
   * order and push every later index up by one to keep the sequence without gaps.
   */
  public static final int pay_baozhengjin = 0x7f0f01a6;
  public static final int pay_cancle = 0x7f0f01a7;
  public static final int pay_error = 0x7f0f01a8;
  public static final int pay_fail = 0x7f0f01a9;
  public static final int pay_info_get = 0x7f0f01aa;
  public static final int pay_success = 0x7f0f01ab;
  public static final int pay_tips = 0x7f0f01ac;
  public static final int permission_request = 0x7f0f01ad;
  public static final int personal_reg_text_info = 0x7f0f01ae;
  public static final int phone_error = 0x7f0f01af;
  public static final int photo_compress_fail = 0x7f0f01b0;
  public static final int please_input_phone_number = 0x7f0f01b1;
  public static final int please_input_publish_content = 0x7f0f01b2;
  public static final int please_input_publish_label = 0x7f0f01b3;
  public static final int please_input_pwd = 0x7f0f01b4;
  public static final int please_input_reg_ver_code = 0x7f0f01b5;
  public static final int please_send_price = 0x7f0f01b6;
  public static final int postal_cash = 0x7f0f01b7;
  public static final int postcal_success_tip = 0x7f0f01b8;
  public static final int pre_image_title = 0x7f0f01b9;
  public static final int publish_add_label = 0x7f0f01ba;
  public static final int publish_btn = 0x7f0f01bb;
  public static final int publish_desc = 0x7f0f01bc;
  public static final int publish_fail = 0x7f0f01bd;
  public static final int publish_label1 = 0x7f0f01be;
  public static final int publish_label2 = 0x7f0f01bf;
  public static final int publish_label3 = 0x7f0f01c0;
  public static final int publish_label4 = 0x7f0f01c1;
  public static final int publish_label5 = 0x7f0f01c2;
  public static final int publish_label6 = 0x7f0f01c3;
  public static final int publish_label7 = 0x7f0f01c4;
  public static final int publish_label8 = 0x7f0f01c5;
  public static final int publish_success = 0x7f0f01c6;
  public static final int publish_title = 0x7f0f01c7;
  public static final int pull = 0x7f0f01c8;
  public static final int pull_goods_car = 0x7f0f01c9;
  public static final int quoted_times = 0x7f0f01ca;
  public static final int rationale_ask = 0x7f0f01cb;
  public static final int rationale_ask_again = 0x7f0f01cc;
  public static final int read_agree_wallet = 0x7f0f01cd;
  public static final int recharge = 0x7f0f01ce;
  public static final int recharge_money = 0x7f0f01cf;
  public static final int red_envelope_fun = 0x7f0f01d0;
  public static final int refresh_done = 0x7f0f01d1;
  public static final int refreshing = 0x7f0f01d2;
  public static final int reg_base_userinfo_area = 0x7f0f01d3;
  public static final int reg_base_userinfo_company = 0x7f0f01d4;
  public static final int reg_base_userinfo_company_type = 0x7f0f01d5;
  public static final int reg_base_userinfo_name = 0x7f0f01d6;
  public static final int reg_base_userinfo_title = 0x7f0f01d7;
  public static final int reg_code_empty = 0x7f0f01d8;
  public static final int reg_next = 0x7f0f01d9;
  public static final int reg_others = 0x7f0f01da;
  public static final int reg_password = 0x7f0f01db;
  public static final int reg_password_tips = 0x7f0f01dc;
  public static final int reg_phone_account_error = 0x7f0f01dd;
  public static final int reg_phone_empty = 0x7f0f01de;
  public static final int reg_phone_number = 0x7f0f01df;
  public static final int reg_phone_number_error = 0x7f0f01e0;
  public static final int reg_porc = 0x7f0f01e1;
  public static final int reg_re_get = 0x7f0f01e2;
  public static final int reg_re_get_tips = 0x7f0f01e3;
  public static final int reg_re_send_vercode = 0x7f0f01e4;
  public static final int reg_right_now = 0x7f0f01e5;
  public static final int reg_send_vercode = 0x7f0f01e6;
  public static final int reg_title = 0x7f0f01e7;
  public static final int reg_ver_code = 0x7f0f01e8;
  public static final int rush_cancel = 0x7f0f01e9;
  public static final int rush_cancel_cancel = 0x7f0f01ea;
  public static final int rush_cancel_ok = 0x7f0f01eb;
  public static final int rush_cancel_title = 0x7f0f01ec;
  public static final int rush_del = 0x7f0f01ed;
  public static final int rush_del_cancel = 0x7f0f01ee;
  public static final int rush_del_ok = 0x7f0f01ef;
  public static final int rush_del_title = 0x7f0f01f0;
  public static final int rush_good_number = 0x7f0f01f1;
  public static final int rush_kefu = 0x7f0f01f2;
  public static final int rush_number = 0x7f0f01f3;
  public static final int rush_pay = 0x7f0f01f4;
  public static final int rush_phone = 0x7f0f01f5;
  public static final int rush_sprice = 0x7f0f01f6;
  public static final int rush_tips_close = 0x7f0f01f7;
  public static final int rush_tips_pay = 0x7f0f01f8;
  public static final int rush_tips_rushing = 0x7f0f01f9;
  public static final int rush_title = 0x7f0f01fa;
  public static final int rush_trade_price = 0x7f0f01fb;
  /**
   * s200_desc_title at 0x01fc sorts ahead of sale_ at 0x01fd because the digit '2' comes before
   * the letter 'a'. sale_ ends in an underscore and is still an ordinary field, resolved in the
   * same way as every other entry.
   */
  public static final int s200_desc_title = 0x7f0f01fc;
  public static final int sale_ = 0x7f0f01fd;
  public static final int search_menu_title = 0x7f0f01fe;
  public static final int search_placehodler = 0x7f0f01ff;
  public static final int see_user_privilege = 0x7f0f0200;
  public static final int select_date = 0x7f0f0201;
  public static final int select_photo_permission = 0x7f0f0202;
  public static final int select_photo_permission_no = 0x7f0f0203;
  public static final int select_time = 0x7f0f0204;
  public static final int send_car = 0x7f0f0205;
  public static final int send_deposit_car = 0x7f0f0206;
  public static final int server_error = 0x7f0f0207;
  public static final int set_wallet_pwd = 0x7f0f0208;
  public static final int setting_logout_content = 0x7f0f0209;
  public static final int setting_logout_title = 0x7f0f020a;
  public static final int shangpu_tips_text2_mustiput = 0x7f0f020b;
  public static final int shangpu_tips_text_mustiput = 0x7f0f020c;
  public static final int share_desc = 0x7f0f020d;
  public static final int share_qq = 0x7f0f020e;
  public static final int share_qq_kongjian = 0x7f0f020f;
  public static final int share_title = 0x7f0f0210;
  public static final int share_weixin = 0x7f0f0211;
  public static final int share_weixin_friend = 0x7f0f0212;
  public static final int shenfenzhengpic2_tips_text = 0x7f0f0213;
  public static final int shenfenzhengpic_tips_text = 0x7f0f0214;
  public static final int shenfenzhengpic_tips_text2 = 0x7f0f0215;
  public static final int show_all = 0x7f0f0216;
  public static final int sign_fun1 = 0x7f0f0217;
  public static final int sign_fun2 = 0x7f0f0218;
  public static final int sign_fun3 = 0x7f0f0219;
  public static final int sign_fun4 = 0x7f0f021a;
  public static final int sign_fun5 = 0x7f0f021b;
  public static final int sign_fun6 = 0x7f0f021c;
  public static final int sign_fun7_title = 0x7f0f021d;
  public static final int sign_up_title = 0x7f0f021e;
  public static final int sign_zixun_hot = 0x7f0f021f;
  public static final int skill_tittle = 0x7f0f0220;
  public static final int sort = 0x7f0f0221;
  public static final int special_exercises = 0x7f0f0222;
  public static final int special_exercises_content = 0x7f0f0223;
  public static final int special_exercises_degree = 0x7f0f0224;
  public static final int special_exercises_loca = 0x7f0f0225;
  public static final int special_exercises_type = 0x7f0f0226;
  public static final int special_exercises_yes_or_no = 0x7f0f0227;
  public static final int sprint_actual = 0x7f0f0228;
  public static final int sprint_actual_desc = 0x7f0f0229;
  public static final int sprint_before = 0x7f0f022a;
  public static final int sprint_easy_error = 0x7f0f022b;
  public static final int sprint_easy_error_desc = 0x7f0f022c;
  public static final int sprint_item_easy_error = 0x7f0f022d;
  public static final int sprint_item_sz = 0x7f0f022e;
  public static final int sprint_item_zhishidain = 0x7f0f022f;
  public static final int sprint_item_zt = 0x7f0f0230;
  public static final int sprint_pic = 0x7f0f0231;
  public static final int sprint_pic_desc = 0x7f0f0232;
  /**
   * The srl_ entries cover indices 0x0233 through 0x0243, seventeen values. srl_footer_ names
   * precede srl_header_ names because 'f' comes before 'h'. Inside each group the order follows
   * the word after the second underscore, not the order of any refresh cycle.
   */
  public static final int srl_component_falsify = 0x7f0f0233;
  public static final int srl_content_empty = 0x7f0f0234;
  public static final int srl_footer_failed = 0x7f0f0235;
  public static final int srl_footer_finish = 0x7f0f0236;
  public static final int srl_footer_loading = 0x7f0f0237;
  public static final int srl_footer_nothing = 0x7f0f0238;
  public static final int srl_footer_pulling = 0x7f0f0239;
  public static final int srl_footer_refreshing = 0x7f0f023a;
  public static final int srl_footer_release = 0x7f0f023b;
  public static final int srl_header_failed = 0x7f0f023c;
  public static final int srl_header_finish = 0x7f0f023d;
  public static final int srl_header_loading = 0x7f0f023e;
  public static final int srl_header_pulling = 0x7f0f023f;
  public static final int srl_header_refreshing = 0x7f0f0240;
  public static final int srl_header_release = 0x7f0f0241;
  public static final int srl_header_secondary = 0x7f0f0242;
  public static final int srl_header_update = 0x7f0f0243;
  /**
   * Index 0x0244, which is 580. After this come the string_ entries, 0x0245 to 0x0262. The prefix
   * string_ is part of the Java field name only and makes no difference to how the value is looked
   * up.
   */
  public static final int status_bar_notification_info_overflow = 0x7f0f0244;
  public static final int string_area = 0x7f0f0245;
  public static final int string_benefit_trade_tip = 0x7f0f0246;
  public static final int string_cancel_text = 0x7f0f0247;
  public static final int string_carsource_typekey = 0x7f0f0248;
  public static final int string_chezhen_intro = 0x7f0f0249;
  public static final int string_commit = 0x7f0f024a;
  public static final int string_companyname = 0x7f0f024b;
  public static final int string_complete = 0x7f0f024c;
  public static final int string_delete = 0x7f0f024d;
  public static final int string_go_to_index = 0x7f0f024e;
  public static final int string_history = 0x7f0f024f;
  public static final int string_important_info = 0x7f0f0250;
  public static final int string_link = 0x7f0f0251;
  public static final int string_linkphone = 0x7f0f0252;
  public static final int string_long_age = 0x7f0f0253;
  public static final int string_lookdetail = 0x7f0f0254;
  public static final int string_lookfor_detail = 0x7f0f0255;
  public static final int string_my_shopinfo = 0x7f0f0256;
  public static final int string_need_complete_info = 0x7f0f0257;
  public static final int string_other_filtrate = 0x7f0f0258;
  public static final int string_person_icon = 0x7f0f0259;
  public static final int string_phone_number_changed = 0x7f0f025a;
  public static final int string_save = 0x7f0f025b;
  public static final int string_takephoto = 0x7f0f025c;
  public static final int string_truename = 0x7f0f025d;
  public static final int string_username = 0x7f0f025e;
  public static final int string_weichat = 0x7f0f025f;
  public static final int string_weichat_unintail = 0x7f0f0260;
  public static final int string_what_trade_tip = 0x7f0f0261;
  public static final int string_zhizhaotips = 0x7f0f0262;
  public static final int study_pic = 0x7f0f0263;
  public static final int sua_ti_lv = 0x7f0f0264;
  public static final int success = 0x7f0f0265;
  public static final int swicthcompany_tips_text = 0x7f0f0266;
  public static final int teacher_guidance_fun1 = 0x7f0f0267;
  public static final int teacher_guidance_fun2 = 0x7f0f0268;
  public static final int teacher_guidance_fun3 = 0x7f0f0269;
  /**
   * The test_result entries show the mixed ordering clearly: test_result_desc1 (0x026c) is
   * followed by test_result_desc11 (0x026d) and only then by test_result_desc2 (0x026e), because
   * the longer name that starts with the shorter one comes right after it.
   */
  public static final int test_result = 0x7f0f026a;
  public static final int test_result_again = 0x7f0f026b;
  public static final int test_result_desc1 = 0x7f0f026c;
  public static final int test_result_desc11 = 0x7f0f026d;
  public static final int test_result_desc2 = 0x7f0f026e;
  public static final int test_result_desc22 = 0x7f0f026f;
  public static final int test_result_desc3 = 0x7f0f0270;
  public static final int test_result_desc33 = 0x7f0f0271;
  public static final int test_result_error = 0x7f0f0272;
  public static final int test_result_pass_quickly = 0x7f0f0273;
  public static final int test_result_transcript = 0x7f0f0274;
  public static final int tips_account_balance = 0x7f0f0275;
  public static final int tips_add_bank_account = 0x7f0f0276;
  public static final int tips_already_pay = 0x7f0f0277;
  public static final int tips_call_phone = 0x7f0f0278;
  public static final int tips_call_tel = 0x7f0f0279;
  public static final int tips_freeze_sum = 0x7f0f027a;
  public static final int tips_gold_payment_success = 0x7f0f027b;
  public static final int tips_honest_payment_success = 0x7f0f027c;
  public static final int tips_not_wifi = 0x7f0f027d;
  public static final int tips_not_wifi_cancel = 0x7f0f027e;
  public static final int tips_not_wifi_confirm = 0x7f0f027f;
  public static final int tips_recharge_to = 0x7f0f0280;
  public static final int tips_set_pwd_success = 0x7f0f0281;
  /**
   * Index 0x0282, which is 642. The bare name title is a separate entry from the many names that
   * end in _title, such as rush_title or exam_title. Code that wants one of those texts must name
   * that exact field, because no resolution by suffix takes place.
   */
  public static final int title = 0x7f0f0282;
  public static final int title_activity_car_chid_list = 0x7f0f0283;
  public static final int title_activity_car_detail = 0x7f0f0284;
  public static final int title_activity_error = 0x7f0f0285;
  public static final int title_activity_logistics_select_city = 0x7f0f0286;
  public static final int title_activity_my_car = 0x7f0f0287;
  public static final int title_settings_dialog = 0x7f0f0288;
  public static final int tittl1 = 0x7f0f0289;
  public static final int tittl2 = 0x7f0f028a;
  public static final int tittl3 = 0x7f0f028b;
  public static final int tittl4 = 0x7f0f028c;
  public static final int to_day_num_null = 0x7f0f028d;
  public static final int trade_order = 0x7f0f028e;
  public static final int transcript = 0x7f0f028f;
  public static final int transcript_avarage = 0x7f0f0290;
  public static final int transcript_exam_histroy_num = 0x7f0f0291;
  public static final int transcript_exam_num = 0x7f0f0292;
  public static final int transcript_histroy_exam = 0x7f0f0293;
  public static final int truename_tips_text = 0x7f0f0294;
  public static final int truename_tips_text2 = 0x7f0f0295;
  public static final int txt_getMsgCode_validate = 0x7f0f0296;
  /**
   * update_12 at 0x0297 precedes update_fun1 at 0x0298 because '1' comes before 'f'. The update_
   * run continues through update_kmy_num1 at 0x02a1, and inside it key sorts before kms and kms
   * before kmy, letter by letter.
   */
  public static final int update_12 = 0x7f0f0297;
  public static final int update_fun1 = 0x7f0f0298;
  public static final int update_fun2 = 0x7f0f0299;
  public static final int update_fun3 = 0x7f0f029a;
  public static final int update_fun4 = 0x7f0f029b;
  public static final int update_fun5 = 0x7f0f029c;
  public static final int update_fun6 = 0x7f0f029d;
  public static final int update_key_num = 0x7f0f029e;
  public static final int update_kms_num = 0x7f0f029f;
  public static final int update_kms_num1 = 0x7f0f02a0;
  public static final int update_kmy_num1 = 0x7f0f02a1;
  public static final int upload_agin = 0x7f0f02a2;
  public static final int upload_img_fail = 0x7f0f02a3;
  public static final int use_wallet_rule = 0x7f0f02a4;
  public static final int user_address_color = 0x7f0f02a5;
  public static final int username_text = 0x7f0f02a6;
  /**
   * The validate_error_ entries run from 0x02a7 to 0x02b0, ten values. validate_error_id comes
   * before validate_error_idcard because it is the shorter name with the same start, which gives
   * them neighbouring indices 679 and 680.
   */
  public static final int validate_error_id = 0x7f0f02a7;
  public static final int validate_error_idcard = 0x7f0f02a8;
  public static final int validate_error_location = 0x7f0f02a9;
  public static final int validate_error_passwordempty = 0x7f0f02aa;
  public static final int validate_error_passwordnumisnot = 0x7f0f02ab;
  public static final int validate_error_phonecount = 0x7f0f02ac;
  public static final int validate_error_phoneempty = 0x7f0f02ad;
  public static final int validate_error_truename = 0x7f0f02ae;
  public static final int validate_error_validatecodeempty = 0x7f0f02af;
  public static final int validate_error_validatecodeerroe = 0x7f0f02b0;
  public static final int vip = 0x7f0f02b1;
  public static final int vipcode_tips_string = 0x7f0f02b2;
  public static final int we_chart_fun = 0x7f0f02b3;
  public static final int we_chart_fun2 = 0x7f0f02b4;
  public static final int we_chart_fun3 = 0x7f0f02b5;
  public static final int webshare_content = 0x7f0f02b6;
  public static final int weixin_postal_cash = 0x7f0f02b7;
  public static final int win_seletor_all_cheyuan = 0x7f0f02b8;
  public static final int win_seletor_all_didian = 0x7f0f02b9;
  public static final int win_seletor_all_pingpai = 0x7f0f02ba;
  /**
   * Index 0x02bb, which is 699. The last dozen entries, from xindei through zizhi_info_text, fill
   * indices 699 to 710 minus one, so the lower half of these IDs always equals the entry's
   * position counted from zero.
   */
  public static final int xindei = 0x7f0f02bb;
  public static final int xuezhi = 0x7f0f02bc;
  public static final int xuezhicar = 0x7f0f02bd;
  public static final int year = 0x7f0f02be;
  public static final int yes_or_sale_tips_text = 0x7f0f02bf;
  public static final int zhizhao_tips_text = 0x7f0f02c0;
  public static final int zhizhao_tips_text2 = 0x7f0f02c1;
  public static final int zhizhaopic_tips_text = 0x7f0f02c2;
  public static final int zhizhaopic_tips_text2 = 0x7f0f02c3;
  public static final int zhoumo = 0x7f0f02c4;
  /**
   * The last entry, index 0x02c5, which is 709, so the class holds 710 string IDs in all. A new ID
   * added after this one would be 0x7f0f02c6 only if its name also sorted after zizhi_info_text;
   * otherwise it lands earlier in the order.
   */
  public static final int zizhi_info_text = 0x7f0f02c5;

  /**
   * Private and empty, this constructor only stops code outside the class from calling new
   * R$string(). Since the class is final and has no instance members, creating an object would
   * have no use, and all access goes through the static fields above.
   */
  private R$string() {}
}
