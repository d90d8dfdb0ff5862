/*
 * Sixty color resource identifiers. Every field shares the upper half 0x7f06, and the low half
 * counts up by one from 0x00c6 to 0x0101 in the listed name order. Each value is a key for a color
 * entry that the resource system resolves. It is not a color itself. Because these are static
 * final literals, each calling class keeps its own copy of the value, so a changed number only
 * takes effect in callers that are rebuilt.
 */
package com.misadex.module;

/**
 * The class holds only static constants and no state, so there is nothing to set up or call in
 * order.
 */
public final class R$color {
  /**
   * First color id, with low half 0x00c6. A field's position in the list is its low half minus
   * 0x00c6; for example, mbridge_white at 0x0101 gives 59, the last of sixty.
   */
  public static final int mbridge_black = 0x7f0600c6;

  public static final int mbridge_black_66 = 0x7f0600c7;

  public static final int mbridge_black_alpha_50 = 0x7f0600c8;

  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600c9;

  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600ca;

  /**
   * The digits in the name are not the value. The field holds 0x7f0600cb, which must be resolved
   * before use; it is not the color 0x999999.
   */
  public static final int mbridge_color_999999 = 0x7f0600cb;

  /**
   * Passing this identifier directly where an ARGB int is expected would give alpha 0x7f, red
   * 0x06, green 0x00 and blue 0xcc, not the color its name spells.
   */
  public static final int mbridge_color_cc000000 = 0x7f0600cc;

  /**
   * The name differs from the field above only by a trailing 1, and the id is the next one,
   * 0x7f0600cd. They are separate entries, and neither can stand in for the other.
   */
  public static final int mbridge_color_cc0000001 = 0x7f0600cd;

  /**
   * This is one of several white-named entries, along with mbridge_white,
   * mbridge_interstitial_white, mbridge_reward_white and mbridge_cpb_white. Each has its own id,
   * and the color each resolves to is set in the resource table, not here.
   */
  public static final int mbridge_common_white = 0x7f0600ce;

  /**
   * The cpb_ colors take eight consecutive ids, 0x7f0600cf to 0x7f0600d6, and each _dark name
   * comes directly after its base name. Arithmetic on these ids depends on that run staying
   * unbroken.
   */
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
   * The transparent, transparent1 and transparent2 names are three separate entries, 0x7f0600ef to
   * 0x7f0600f1, that differ only by the trailing digit.
   */
  public static final int mbridge_reward_six_black_transparent1 = 0x7f0600f0;

  public static final int mbridge_reward_six_black_transparent2 = 0x7f0600f1;

  public static final int mbridge_reward_title_textcolor = 0x7f0600f2;

  public static final int mbridge_reward_white = 0x7f0600f3;

  public static final int mbridge_splash_count_time_skip_text_color = 0x7f0600f4;

  public static final int mbridge_teal_200 = 0x7f0600f5;

  public static final int mbridge_teal_700 = 0x7f0600f6;

  public static final int mbridge_video_common_alertview_bg = 0x7f0600f7;

  /**
   * The default and pressed button backgrounds are separate entries, 0x7f0600f8 and 0x7f0600f9,
   * and each is looked up by its own field.
   */
  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0600f8;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0600f9;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0600fa;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0600fb;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0600fc;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0600fd;

  public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0600fe;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0600ff;

  public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060100;

  /**
   * Last color id, 0x7f060101. Since 0x0101 minus 0x00c6 is 59, the fields cover 60 entries with
   * no gap.
   */
  public static final int mbridge_white = 0x7f060101;
}
