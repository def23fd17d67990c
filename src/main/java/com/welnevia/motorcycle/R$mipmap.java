/*
 * Holds integer identifiers for the app's mipmap image resources, one static final int per image
 * name, inside a final class that cannot be instantiated. Every value packs three parts: a top
 * byte of 0x7f, a second byte of 0x0e shared by every field here, and a low 16-bit entry index.
 * The indices run without gaps from 0x0000 for banner_day1 to 0x013b for vip_vhsare, and they are
 * assigned in ascending character order of the names. Callers only read these constants; no state
 * is kept and no call order applies.
 */
package com.welnevia.motorcycle;

/**
 * The final modifier and the private constructor leave the class as a plain namespace for
 * constants: it cannot be subclassed or instantiated, and every member is reached statically.
 */
public final class R$mipmap {
  /**
   * Entry index 0: the name that sorts first in character order takes the lowest index. Each field
   * is static final and set from a constant expression, so Java copies its value into any code
   * that reads it. A changed value here therefore reaches only callers that are recompiled.
   */
  public static final int banner_day1 = 0x7f0e0000;
  
  /**
   * The banner_day names take 0x0000 through 0x0003 in digit order. After them, banner_doctor
   * takes 0x0004, because 'o' sorts after 'a' at the same position.
   */
  public static final int banner_day2 = 0x7f0e0001;
  
  public static final int banner_day3 = 0x7f0e0002;
  
  public static final int banner_day4 = 0x7f0e0003;
  
  public static final int banner_doctor = 0x7f0e0004;
  
  public static final int banner_doctor_tow = 0x7f0e0005;
  
  /**
   * The bg_ group starts at index 6, directly after the last banner_ name at 5. "banner" sorts
   * before "bg" because 'a' comes before 'g' in the second character.
   */
  public static final int bg_answer_skill = 0x7f0e0006;
  
  public static final int bg_btn_blue = 0x7f0e0007;
  
  public static final int bg_btn_pay = 0x7f0e0008;
  
  public static final int bg_btn_privilege = 0x7f0e0009;
  
  public static final int bg_community_detail_bottom_write_your_pingjia = 0x7f0e000a;
  
  public static final int bg_community_detail_item_your_huifu = 0x7f0e000b;
  
  /**
   * The longer bg_community_detail_ names keep their own order by the first character that
   * differs: "bottom" then "item" then "no", at indices 0x0a, 0x0b and 0x0c.
   */
  public static final int bg_community_detail_no_data = 0x7f0e000c;
  
  public static final int bg_coupon = 0x7f0e000d;
  
  public static final int bg_doctor_pic = 0x7f0e000e;
  
  public static final int bg_item_privilege = 0x7f0e000f;
  
  public static final int bg_item_teacher = 0x7f0e0010;
  
  public static final int bg_kqmj = 0x7f0e0011;
  
  /**
   * 0x7f0e0012 ends in entry 18, so bg_launch is the nineteenth constant in name order when
   * counting from index 0.
   */
  public static final int bg_launch = 0x7f0e0012;
  
  public static final int bg_me_activation = 0x7f0e0013;
  
  public static final int bg_myvip = 0x7f0e0014;
  
  public static final int bg_null_order = 0x7f0e0015;
  
  public static final int bg_open_vip = 0x7f0e0016;
  
  public static final int bg_test_skill = 0x7f0e0017;
  
  public static final int bg_video_cover = 0x7f0e0018;
  
  public static final int bg_video_item = 0x7f0e0019;
  
  public static final int bg_vip = 0x7f0e001a;
  
  public static final int bg_vip_ready = 0x7f0e001b;
  
  /**
   * bga_ names follow every bg_ name even though they share the prefix "bg". In ASCII, '_' (0x5F)
   * sorts before 'a' (0x61), so bg_vip_ready ends at 0x1b and this name takes 0x1c, which is 28.
   */
  public static final int bga_baseadapter_divider_bitmap = 0x7f0e001c;
  
  public static final int bga_pp_ic_arrow_down = 0x7f0e001d;
  
  public static final int bga_pp_ic_camera = 0x7f0e001e;
  
  public static final int bga_pp_ic_cb_checked = 0x7f0e001f;
  
  public static final int bga_pp_ic_cb_normal = 0x7f0e0020;
  
  public static final int bga_pp_ic_delete = 0x7f0e0021;
  
  public static final int bga_pp_ic_download = 0x7f0e0022;
  
  public static final int bga_pp_ic_holder_dark = 0x7f0e0023;
  
  public static final int bga_pp_ic_holder_light = 0x7f0e0024;
  
  public static final int bga_pp_ic_plus = 0x7f0e0025;
  
  /**
   * btn_bg_vip, at index 0x26, follows the whole bga_pp_ run. The comparison is decided at the
   * second character, where 'g' sorts before 't'.
   */
  public static final int btn_bg_vip = 0x7f0e0026;
  
  public static final int color_sp3 = 0x7f0e0027;
  
  public static final int default_banner_img = 0x7f0e0028;
  
  public static final int default_tiezi_header_img = 0x7f0e0029;
  
  public static final int default_zixun_img = 0x7f0e002a;
  
  /**
   * "docotr_avator" sorts before "doctor_avatar" because at the fourth character 'o' comes before
   * 't'. That is why the two names hold the neighbouring indices 0x2b and 0x2c in this order.
   */
  public static final int docotr_avator = 0x7f0e002b;
  
  public static final int doctor_avatar = 0x7f0e002c;
  
  public static final int doctor_banner = 0x7f0e002d;
  
  public static final int exam_join_click = 0x7f0e002e;
  
  public static final int exam_join_left = 0x7f0e002f;
  
  public static final int exam_join_right = 0x7f0e0030;
  
  /**
   * A name that is a prefix of another sorts first, so icon1 at 0x31 comes before icon1_openvip at
   * 0x32. Next comes icon2, because the comparison then falls to the digit '1' against '2'.
   */
  public static final int icon1 = 0x7f0e0031;
  
  public static final int icon1_openvip = 0x7f0e0032;
  
  public static final int icon2 = 0x7f0e0033;
  
  public static final int icon2_openvip = 0x7f0e0034;
  
  public static final int icon3 = 0x7f0e0035;
  
  public static final int icon3_openvip = 0x7f0e0036;
  
  public static final int icon4 = 0x7f0e0037;
  
  public static final int icon4_openvip = 0x7f0e0038;
  
  public static final int icon5 = 0x7f0e0039;
  
  public static final int icon5_openvip = 0x7f0e003a;
  
  /**
   * icon6_openvip and icon7_openvip have no plain icon6 or icon7 counterparts. The entries still
   * stay contiguous at 0x3b and 0x3c, because an index records position in the sorted list and not
   * the digit in the name.
   */
  public static final int icon6_openvip = 0x7f0e003b;
  
  public static final int icon7_openvip = 0x7f0e003c;
  
  /**
   * Every iconN name comes before every icon_ name, because digits (0x30–0x39) sort below '_'
   * (0x5F). icon7_openvip ends at 0x3c, so this name takes 0x3d, which is 61.
   */
  public static final int icon_200_1 = 0x7f0e003d;
  
  public static final int icon_200_2 = 0x7f0e003e;
  
  public static final int icon_200_3 = 0x7f0e003f;
  
  public static final int icon_200_4 = 0x7f0e0040;
  
  public static final int icon_200_5 = 0x7f0e0041;
  
  public static final int icon_200_6 = 0x7f0e0042;
  
  public static final int icon_200_7 = 0x7f0e0043;
  
  public static final int icon_200_8 = 0x7f0e0044;
  
  public static final int icon_200_bg = 0x7f0e0045;
  
  public static final int icon_200_btn = 0x7f0e0046;
  
  public static final int icon_200_bu_chang = 0x7f0e0047;
  
  public static final int icon_200_content = 0x7f0e0048;
  
  public static final int icon_200_top = 0x7f0e0049;
  
  public static final int icon_200_vip = 0x7f0e004a;
  
  public static final int icon_200_vip_bg = 0x7f0e004b;
  
  /**
   * icon_back follows icon_200_vip_bg (0x4b) and takes 0x4c. At the sixth character the digit '2'
   * sorts before the letter 'b'.
   */
  public static final int icon_back = 0x7f0e004c;
  
  public static final int icon_base_left = 0x7f0e004d;
  
  public static final int icon_blue = 0x7f0e004e;
  
  public static final int icon_bottom_left1 = 0x7f0e004f;
  
  public static final int icon_bule_dian = 0x7f0e0050;
  
  public static final int icon_cancel = 0x7f0e0051;
  
  public static final int icon_cc = 0x7f0e0052;
  
  public static final int icon_chakanjiqiao = 0x7f0e0053;
  
  public static final int icon_checked_privilege = 0x7f0e0054;
  
  public static final int icon_city_search = 0x7f0e0055;
  
  public static final int icon_cjd = 0x7f0e0056;
  
  public static final int icon_collect = 0x7f0e0057;
  
  public static final int icon_color_1 = 0x7f0e0058;
  
  /**
   * Ordering is by characters, not by numeric value. icon_color_1 takes 0x58, icon_color_10 takes
   * 0x59 and icon_color_2 takes 0x5a, so "10" lands between "1" and "2".
   */
  public static final int icon_color_10 = 0x7f0e0059;
  
  public static final int icon_color_2 = 0x7f0e005a;
  
  public static final int icon_color_3 = 0x7f0e005b;
  
  public static final int icon_color_4 = 0x7f0e005c;
  
  public static final int icon_color_5 = 0x7f0e005d;
  
  public static final int icon_color_6 = 0x7f0e005e;
  
  public static final int icon_color_7 = 0x7f0e005f;
  
  public static final int icon_color_8 = 0x7f0e0060;
  
  public static final int icon_color_9 = 0x7f0e0061;
  
  /**
   * icon_color_s1 comes after icon_color_9 because the letter 's' sorts above every digit. This
   * closes the icon_color_ run at 0x62.
   */
  public static final int icon_color_s1 = 0x7f0e0062;
  
  public static final int icon_community_default_img = 0x7f0e0063;
  
  public static final int icon_community_detail_address = 0x7f0e0064;
  
  public static final int icon_community_detail_bottom_pingjia = 0x7f0e0065;
  
  public static final int icon_community_detail_evaluate = 0x7f0e0066;
  
  public static final int icon_community_detail_item_your_pingjia = 0x7f0e0067;
  
  public static final int icon_community_detail_like = 0x7f0e0068;
  
  public static final int icon_community_detail_publish = 0x7f0e0069;
  
  public static final int icon_community_evaluate = 0x7f0e006a;
  
  public static final int icon_community_like = 0x7f0e006b;
  
  public static final int icon_community_like_select = 0x7f0e006c;
  
  public static final int icon_community_view = 0x7f0e006d;
  
  public static final int icon_cong_xin_kai_shi = 0x7f0e006e;
  
  public static final int icon_content_bg = 0x7f0e006f;
  
  public static final int icon_copon_yes = 0x7f0e0070;
  
  public static final int icon_coupon_fun1 = 0x7f0e0071;
  
  public static final int icon_coupon_fun2 = 0x7f0e0072;
  
  public static final int icon_coupon_fun3 = 0x7f0e0073;
  
  public static final int icon_coupon_fun4 = 0x7f0e0074;
  
  public static final int icon_da_ti_ji_qiao_bottom_btn = 0x7f0e0075;
  
  public static final int icon_da_ti_ji_qiao_btn_right = 0x7f0e0076;
  
  public static final int icon_da_ti_ji_qiao_content = 0x7f0e0077;
  
  public static final int icon_da_ti_ji_qiao_img = 0x7f0e0078;
  
  public static final int icon_da_ti_ji_qiao_top = 0x7f0e0079;
  
  public static final int icon_da_ti_ji_qioa_btn_left = 0x7f0e007a;
  
  public static final int icon_da_ti_ji_qioa_vip_btn = 0x7f0e007b;
  
  public static final int icon_datijiqiao = 0x7f0e007c;
  
  public static final int icon_day1_right = 0x7f0e007d;
  
  public static final int icon_day2_right = 0x7f0e007e;
  
  public static final int icon_delete_t = 0x7f0e007f;
  
  /**
   * The six numbered icon_dialog_we_chart_ names take 0x80 through 0x85. The suffixed names bg,
   * btn_bg, serach and top_content follow them, because digits sort before letters.
   */
  public static final int icon_dialog_we_chart_1 = 0x7f0e0080;
  
  public static final int icon_dialog_we_chart_2 = 0x7f0e0081;
  
  public static final int icon_dialog_we_chart_3 = 0x7f0e0082;
  
  public static final int icon_dialog_we_chart_4 = 0x7f0e0083;
  
  public static final int icon_dialog_we_chart_5 = 0x7f0e0084;
  
  public static final int icon_dialog_we_chart_6 = 0x7f0e0085;
  
  public static final int icon_dialog_we_chart_bg = 0x7f0e0086;
  
  public static final int icon_dialog_we_chart_btn_bg = 0x7f0e0087;
  
  public static final int icon_dialog_we_chart_serach = 0x7f0e0088;
  
  public static final int icon_dialog_we_chart_top_content = 0x7f0e0089;
  
  public static final int icon_dian_zhan = 0x7f0e008a;
  
  public static final int icon_dian_zhan_true = 0x7f0e008b;
  
  public static final int icon_do_end_bg = 0x7f0e008c;
  
  public static final int icon_do_end_btn_bg = 0x7f0e008d;
  
  public static final int icon_do_end_jd = 0x7f0e008e;
  
  public static final int icon_do_end_right = 0x7f0e008f;
  
  public static final int icon_do_end_right1 = 0x7f0e0090;
  
  public static final int icon_do_exam_btn_bg = 0x7f0e0091;
  
  public static final int icon_do_exam_btn_false = 0x7f0e0092;
  
  public static final int icon_do_exam_vip = 0x7f0e0093;
  
  public static final int icon_do_study = 0x7f0e0094;
  
  public static final int icon_ed_bg = 0x7f0e0095;
  
  public static final int icon_ed_drown = 0x7f0e0096;
  
  public static final int icon_error = 0x7f0e0097;
  
  public static final int icon_error_collect_back = 0x7f0e0098;
  
  public static final int icon_error_collect_bottom = 0x7f0e0099;
  
  public static final int icon_error_collect_content = 0x7f0e009a;
  
  public static final int icon_error_collect_jie_qiao_bg = 0x7f0e009b;
  
  public static final int icon_error_collect_jue_qiao_1 = 0x7f0e009c;
  
  public static final int icon_error_collect_right = 0x7f0e009d;
  
  public static final int icon_error_collect_top_bg = 0x7f0e009e;
  
  public static final int icon_exam1_fun1 = 0x7f0e009f;
  
  /**
   * The two-digit fun10 through fun17 take 0xa0 through 0xa7, directly after fun1 at 0x9f. That
   * pushes icon_exam1_fun2 up to 0xa8, which is 168, instead of 0xa0.
   */
  public static final int icon_exam1_fun10 = 0x7f0e00a0;
  
  public static final int icon_exam1_fun11 = 0x7f0e00a1;
  
  public static final int icon_exam1_fun12 = 0x7f0e00a2;
  
  public static final int icon_exam1_fun13 = 0x7f0e00a3;
  
  public static final int icon_exam1_fun14 = 0x7f0e00a4;
  
  public static final int icon_exam1_fun15 = 0x7f0e00a5;
  
  public static final int icon_exam1_fun16 = 0x7f0e00a6;
  
  public static final int icon_exam1_fun17 = 0x7f0e00a7;
  
  public static final int icon_exam1_fun2 = 0x7f0e00a8;
  
  public static final int icon_exam1_fun3 = 0x7f0e00a9;
  
  public static final int icon_exam1_fun4 = 0x7f0e00aa;
  
  public static final int icon_exam1_fun5 = 0x7f0e00ab;
  
  public static final int icon_exam1_fun6 = 0x7f0e00ac;
  
  public static final int icon_exam1_fun7 = 0x7f0e00ad;
  
  public static final int icon_exam1_fun8 = 0x7f0e00ae;
  
  /**
   * icon_exam1_fun9 at 0xaf is the last fun entry of the exam1 group. All two-digit suffixes were
   * placed earlier, between fun1 and fun2.
   */
  public static final int icon_exam1_fun9 = 0x7f0e00af;
  
  /**
   * "next" sorts after every "fun" name because 'n' comes after 'f'. So it takes 0xb0, just before
   * the exam2 group starts at 0xb1.
   */
  public static final int icon_exam1_next = 0x7f0e00b0;
  
  public static final int icon_exam2_fun1 = 0x7f0e00b1;
  
  /**
   * The same character ordering holds here: fun10 and fun11 take 0xb2 and 0xb3 between fun1 (0xb1)
   * and fun2 (0xb4).
   */
  public static final int icon_exam2_fun10 = 0x7f0e00b2;
  
  public static final int icon_exam2_fun11 = 0x7f0e00b3;
  
  public static final int icon_exam2_fun2 = 0x7f0e00b4;
  
  public static final int icon_exam2_fun3 = 0x7f0e00b5;
  
  public static final int icon_exam2_fun4 = 0x7f0e00b6;
  
  public static final int icon_exam2_fun5 = 0x7f0e00b7;
  
  public static final int icon_exam2_fun6 = 0x7f0e00b8;
  
  public static final int icon_exam2_fun7 = 0x7f0e00b9;
  
  public static final int icon_exam2_fun8 = 0x7f0e00ba;
  
  public static final int icon_exam2_fun9 = 0x7f0e00bb;
  
  /**
   * icon_exam5_fun1 takes 0xbc, directly after icon_exam2_fun9 at 0xbb. With no exam3 or exam4
   * names, the indices close up and leave no gap for the missing digits.
   */
  public static final int icon_exam5_fun1 = 0x7f0e00bc;
  
  public static final int icon_exam5_fun2 = 0x7f0e00bd;
  
  public static final int icon_exam5_fun3 = 0x7f0e00be;
  
  public static final int icon_exam5_fun4 = 0x7f0e00bf;
  
  public static final int icon_exam5_fun5 = 0x7f0e00c0;
  
  public static final int icon_exam5_fun6 = 0x7f0e00c1;
  
  public static final int icon_exam5_fun7 = 0x7f0e00c2;
  
  /**
   * icon_exam_bg follows every icon_examN_ name because '_' sorts above the digits in the tenth
   * character. It takes 0xc3, right after icon_exam5_fun7 at 0xc2.
   */
  public static final int icon_exam_bg = 0x7f0e00c3;
  
  public static final int icon_exam_touxiang = 0x7f0e00c4;
  
  public static final int icon_fire = 0x7f0e00c5;
  
  public static final int icon_four_day_banner = 0x7f0e00c6;
  
  public static final int icon_four_day_item_bg = 0x7f0e00c7;
  
  public static final int icon_four_day_right = 0x7f0e00c8;
  
  public static final int icon_hui_fu = 0x7f0e00c9;
  
  public static final int icon_item_day1 = 0x7f0e00ca;
  
  public static final int icon_item_ticp_bg = 0x7f0e00cb;
  
  public static final int icon_item_video_fun1 = 0x7f0e00cc;
  
  public static final int icon_item_video_fun2 = 0x7f0e00cd;
  
  public static final int icon_ji_qiao_back = 0x7f0e00ce;
  
  public static final int icon_ji_xu = 0x7f0e00cf;
  
  public static final int icon_kao_qian_mi_juan = 0x7f0e00d0;
  
  public static final int icon_left_arrow = 0x7f0e00d1;
  
  public static final int icon_line1 = 0x7f0e00d2;
  
  public static final int icon_line2 = 0x7f0e00d3;
  
  public static final int icon_login_desc1 = 0x7f0e00d4;
  
  public static final int icon_login_desc2 = 0x7f0e00d5;
  
  public static final int icon_login_desc3 = 0x7f0e00d6;
  
  public static final int icon_login_desc4 = 0x7f0e00d7;
  
  public static final int icon_login_desc5 = 0x7f0e00d8;
  
  public static final int icon_main_top_address = 0x7f0e00d9;
  
  public static final int icon_mijuan_btn = 0x7f0e00da;
  
  public static final int icon_mijuan_top_bg = 0x7f0e00db;
  
  public static final int icon_no_network = 0x7f0e00dc;
  
  public static final int icon_null_exam = 0x7f0e00dd;
  
  public static final int icon_openvip_cancel = 0x7f0e00de;
  
  public static final int icon_openvip_leftarrow = 0x7f0e00df;
  
  public static final int icon_pay_weixin = 0x7f0e00e0;
  
  public static final int icon_pay_zhifubao = 0x7f0e00e1;
  
  public static final int icon_play = 0x7f0e00e2;
  
  public static final int icon_privilege_1 = 0x7f0e00e3;
  
  /**
   * As with the color and exam names, icon_privilege_10 (0xe4) and icon_privilege_11 (0xe5) sit
   * between icon_privilege_1 (0xe3) and icon_privilege_2 (0xe6).
   */
  public static final int icon_privilege_10 = 0x7f0e00e4;
  
  public static final int icon_privilege_11 = 0x7f0e00e5;
  
  public static final int icon_privilege_2 = 0x7f0e00e6;
  
  public static final int icon_privilege_3 = 0x7f0e00e7;
  
  public static final int icon_privilege_4 = 0x7f0e00e8;
  
  public static final int icon_privilege_5 = 0x7f0e00e9;
  
  public static final int icon_privilege_6 = 0x7f0e00ea;
  
  public static final int icon_privilege_7 = 0x7f0e00eb;
  
  public static final int icon_privilege_8 = 0x7f0e00ec;
  
  public static final int icon_privilege_9 = 0x7f0e00ed;
  
  public static final int icon_publish_add_img = 0x7f0e00ee;
  
  public static final int icon_publish_delete_img = 0x7f0e00ef;
  
  public static final int icon_quan_yi_btn = 0x7f0e00f0;
  
  public static final int icon_quliaojie = 0x7f0e00f1;
  
  public static final int icon_red_evenlope_bg = 0x7f0e00f2;
  
  public static final int icon_red_evenlope_btn = 0x7f0e00f3;
  
  public static final int icon_red_evenlope_delete = 0x7f0e00f4;
  
  public static final int icon_regist_desc1 = 0x7f0e00f5;
  
  public static final int icon_regist_desc2 = 0x7f0e00f6;
  
  public static final int icon_regist_desc3 = 0x7f0e00f7;
  
  /**
   * No desc4 name exists, so icon_regist_desc5 takes 0xf8, right after icon_regist_desc3 at 0xf7.
   * Reading an index as the digit in the name would be off by one from here on.
   */
  public static final int icon_regist_desc5 = 0x7f0e00f8;
  
  public static final int icon_rt_sz = 0x7f0e00f9;
  
  /**
   * icon_s is a prefix of the icon_sign_ names, so it sorts first at 0xfa. The icon_sign_fun run
   * then starts at 0xfb.
   */
  public static final int icon_s = 0x7f0e00fa;
  
  public static final int icon_sign_fun1 = 0x7f0e00fb;
  
  public static final int icon_sign_fun2 = 0x7f0e00fc;
  
  public static final int icon_sign_fun3 = 0x7f0e00fd;
  
  public static final int icon_sign_fun4 = 0x7f0e00fe;
  
  public static final int icon_sign_fun5 = 0x7f0e00ff;
  
  public static final int icon_sign_fun6 = 0x7f0e0100;
  
  public static final int icon_sign_hot = 0x7f0e0101;
  
  public static final int icon_sign_like = 0x7f0e0102;
  
  /**
   * icon_ss comes after all icon_sign_ names (0x103 versus 0x102 for icon_sign_like) because its
   * second letter 's' sorts above 'i'.
   */
  public static final int icon_ss = 0x7f0e0103;
  
  public static final int icon_static_tu = 0x7f0e0104;
  
  public static final int icon_suo = 0x7f0e0105;
  
  public static final int icon_test_paper = 0x7f0e0106;
  
  public static final int icon_test_score_bg = 0x7f0e0107;
  
  public static final int icon_test_score_botton_btn = 0x7f0e0108;
  
  public static final int icon_test_score_bttom_bg = 0x7f0e0109;
  
  public static final int icon_test_score_content_btn = 0x7f0e010a;
  
  public static final int icon_test_score_do_agin = 0x7f0e010b;
  
  public static final int icon_test_score_error = 0x7f0e010c;
  
  public static final int icon_test_score_red_btn = 0x7f0e010d;
  
  public static final int icon_test_score_share = 0x7f0e010e;
  
  public static final int icon_test_score_top_bg = 0x7f0e010f;
  
  public static final int icon_ticp_right = 0x7f0e0110;
  
  public static final int icon_training = 0x7f0e0111;
  
  public static final int icon_update_bg = 0x7f0e0112;
  
  public static final int icon_update_btn = 0x7f0e0113;
  
  public static final int icon_video_deafult_imag_eye = 0x7f0e0114;
  
  public static final int icon_video_default_img = 0x7f0e0115;
  
  public static final int icon_video_default_img_play = 0x7f0e0116;
  
  public static final int icon_vip = 0x7f0e0117;
  
  public static final int icon_vip_medal = 0x7f0e0118;
  
  public static final int icon_vip_video_start = 0x7f0e0119;
  
  public static final int icon_vip_viedo_1 = 0x7f0e011a;
  
  public static final int icon_wdtz = 0x7f0e011b;
  
  public static final int icon_we_char_search = 0x7f0e011c;
  
  public static final int icon_we_chart_bg = 0x7f0e011d;
  
  public static final int icon_wei_zuo = 0x7f0e011e;
  
  /**
   * The iv_ names follow every icon_ name because the second letter 'v' sorts above 'c'. So
   * iv_community_fun1 takes 0x11f, right after icon_wei_zuo.
   */
  public static final int iv_community_fun1 = 0x7f0e011f;
  
  public static final int iv_community_fun2 = 0x7f0e0120;
  
  public static final int iv_community_fun3 = 0x7f0e0121;
  
  public static final int iv_community_fun4 = 0x7f0e0122;
  
  public static final int iv_community_fun5 = 0x7f0e0123;
  
  public static final int iv_community_fun6 = 0x7f0e0124;
  
  public static final int iv_community_fun7 = 0x7f0e0125;
  
  public static final int iv_community_fun8 = 0x7f0e0126;
  
  public static final int iv_delete = 0x7f0e0127;
  
  public static final int iv_delete_true = 0x7f0e0128;
  
  public static final int iv_search = 0x7f0e0129;
  
  /**
   * ivon_topic_vip comes after the iv_ names, for example iv_search at 0x129. At the third
   * character '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int ivon_topic_vip = 0x7f0e012a;
  
  /**
   * The names from here to the end begin with letters above 'i', and they keep climbing by one per
   * field in the same character order.
   */
  public static final int launch_text = 0x7f0e012b;
  
  public static final int openvip_tittle1 = 0x7f0e012c;
  
  public static final int openvip_tittle2 = 0x7f0e012d;
  
  public static final int openvip_tittle3 = 0x7f0e012e;
  
  public static final int openvip_tittle4 = 0x7f0e012f;
  
  public static final int right_two = 0x7f0e0130;
  
  public static final int selected = 0x7f0e0131;
  
  public static final int shape_btn_bg = 0x7f0e0132;
  
  public static final int tranction_bottom_btn = 0x7f0e0133;
  
  public static final int tranction_btn = 0x7f0e0134;
  
  public static final int tranction_click = 0x7f0e0135;
  
  public static final int tranction_top_bg = 0x7f0e0136;
  
  /**
   * unselected takes 0x137, just before the vip names, because 'u' sorts before 'v'.
   */
  public static final int unselected = 0x7f0e0137;
  
  public static final int vip = 0x7f0e0138;
  
  public static final int vip_pay_bg = 0x7f0e0139;
  
  public static final int vip_price_bg = 0x7f0e013a;
  
  /**
   * The highest index is 0x013b, which is 315. Counting from 0, that gives 316 constants in this
   * class.
   */
  public static final int vip_vhsare = 0x7f0e013b;
  
  /**
   * A private no-argument constructor stops code outside the class from creating instances.
   */
  private R$mipmap() {}
}
