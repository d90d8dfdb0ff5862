/*
 * Maps color resource names to the int IDs that Android resource lookups such as Context.getColor
 * or ContextCompat.getColor accept. Every ID here shares the 0x7f06 prefix, which puts package
 * 0x7f and resource type 0x06 in the top two bytes. The low 16 bits count up by one per entry in
 * the alphabetical order of the names. The constants are compile-time ints, so code can store them
 * or switch on them, but it must resolve them before using them as colors.
 */
package com.pelsarel.android.aiqrcode;

public final class R$color {
  /**
   * Worked split of an ID: 0x7f0600c6 holds package 0x7f, type 0x06 and entry index 0x00c6, and
   * the entries below count up from here.
   */
  public static final int mbridge_black = 0x7f0600c6;

  public static final int mbridge_black_66 = 0x7f0600c7;

  public static final int mbridge_black_alpha_50 = 0x7f0600c8;

  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600c9;

  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600ca;

  /**
   * This is a resource ID, not a color value, whatever digits appear in the name, so pass it
   * through a color lookup before drawing with it.
   */
  public static final int mbridge_color_999999 = 0x7f0600cb;

  public static final int mbridge_color_cc000000 = 0x7f0600cc;

  /**
   * This is distinct from the entry above despite the near-identical name: 0x7f0600cd versus
   * 0x7f0600cc, so each name fetches its own resource.
   */
  public static final int mbridge_color_cc0000001 = 0x7f0600cd;

  public static final int mbridge_common_white = 0x7f0600ce;

  public static final int mbridge_cpb_blue = 0x7f0600cf;

  public static final int mbridge_cpb_blue_dark = 0x7f0600d0;

  public static final int mbridge_cpb_green = 0x7f0600d1;

  public static final int mbridge_cpb_green_dark = 0x7f0600d2;

  public static final int mbridge_cpb_grey = 0x7f0600d3;

  public static final int mbridge_cpb_red = 0x7f0600d4;

  public static final int mbridge_cpb_red_dark = 0x7f0600d5;

  public static final int mbridge_cpb_white = 0x7f0600d6;

  public static final int mbridge_dd_grey = 0x7f0600d7;

  public static final int mbridge_ee_grey = 0x7f0600d8;

  public static final int mbridge_interstitial_black = 0x7f0600d9;

  public static final int mbridge_interstitial_white = 0x7f0600da;

  public static final int mbridge_more_offer_list_bg = 0x7f0600db;

  public static final int mbridge_nativex_cta_txt_nor = 0x7f0600dc;

  public static final int mbridge_nativex_cta_txt_pre = 0x7f0600dd;

  public static final int mbridge_nativex_land_cta_bg_nor = 0x7f0600de;

  public static final int mbridge_nativex_por_cta_bg_nor = 0x7f0600df;

  public static final int mbridge_nativex_por_cta_bg_pre = 0x7f0600e0;

  public static final int mbridge_nativex_sound_bg = 0x7f0600e1;

  public static final int mbridge_purple_200 = 0x7f0600e2;

  public static final int mbridge_purple_500 = 0x7f0600e3;

  public static final int mbridge_purple_700 = 0x7f0600e4;

  public static final int mbridge_reward_black = 0x7f0600e5;

  public static final int mbridge_reward_cta_bg = 0x7f0600e6;

  public static final int mbridge_reward_desc_textcolor = 0x7f0600e7;

  public static final int mbridge_reward_endcard_hor_bg = 0x7f0600e8;

  public static final int mbridge_reward_endcard_land_bg = 0x7f0600e9;

  public static final int mbridge_reward_endcard_line_bg = 0x7f0600ea;

  public static final int mbridge_reward_endcard_vast_bg = 0x7f0600eb;

  public static final int mbridge_reward_kiloo_background = 0x7f0600ec;

  public static final int mbridge_reward_layer_text_bg = 0x7f0600ed;

  public static final int mbridge_reward_minicard_bg = 0x7f0600ee;

  public static final int mbridge_reward_six_black_transparent = 0x7f0600ef;

  /**
   * The plain, 1 and 2 variants are three separate resources with IDs 0x7f0600ef to 0x7f0600f1,
   * and the digit suffix adds no relation that code can compute.
   */
  public static final int mbridge_reward_six_black_transparent1 = 0x7f0600f0;

  public static final int mbridge_reward_six_black_transparent2 = 0x7f0600f1;

  public static final int mbridge_reward_title_textcolor = 0x7f0600f2;

  public static final int mbridge_reward_white = 0x7f0600f3;

  public static final int mbridge_splash_count_time_skip_text_color = 0x7f0600f4;

  public static final int mbridge_teal_200 = 0x7f0600f5;

  public static final int mbridge_teal_700 = 0x7f0600f6;

  public static final int mbridge_video_common_alertview_bg = 0x7f0600f7;

  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0600f8;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0600f9;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0600fa;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0600fb;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0600fc;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0600fd;

  public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0600fe;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0600ff;

  /**
   * The entry index rolls over from 0x00ff to 0x0100 here without touching the type byte:
   * 0x7f0600ff + 1 = 0x7f060100.
   */
  public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060100;

  public static final int mbridge_white = 0x7f060101;
}
