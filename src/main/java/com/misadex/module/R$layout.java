/*
 * Forty-five layout resource identifiers sharing the upper half 0x7f0d, with low halves counting
 * from 0x007a to 0x00a6 one per field in listed name order. Each value names a layout entry to be
 * inflated through the resource system. The ids of the views inside those layouts are in R$id, not
 * here. As static final literals, the values are copied into every class that reads them.
 */
package com.misadex.module;

public final class R$layout {
  /**
   * This is 0x7f0d007a, distinct from the view id of the same name in R$id, so it belongs only
   * where a layout is expected.
   */
  public static final int mbridge_bt_container = 0x7f0d007a;

  public static final int mbridge_cm_alertview = 0x7f0d007b;

  public static final int mbridge_cm_feedback_notice_layout = 0x7f0d007c;

  public static final int mbridge_cm_feedbackview = 0x7f0d007d;

  public static final int mbridge_cm_loading_layout = 0x7f0d007e;

  public static final int mbridge_interstitial_activity = 0x7f0d007f;

  public static final int mbridge_more_offer_activity = 0x7f0d0080;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d0081;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d0082;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d0083;

  public static final int mbridge_nativex_playerview = 0x7f0d0084;

  public static final int mbridge_order_layout_item = 0x7f0d0085;

  public static final int mbridge_order_layout_list_landscape = 0x7f0d0086;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d0087;

  public static final int mbridge_playercommon_player_view = 0x7f0d0088;

  /**
   * The _transparent variant is a separate layout, 0x7f0d008a, one above the plain one. Which of
   * the two is used depends only on the constant the caller passes.
   */
  public static final int mbridge_reward_activity_video_templete = 0x7f0d0089;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d008a;

  public static final int mbridge_reward_clickable_cta = 0x7f0d008b;

  /**
   * Landscape and portrait each come in a plain form and a _1302 form, ids 0x7f0d008c to
   * 0x7f0d008f. The number is part of the name, and the four are separate layouts.
   */
  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d008c;

  public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d008d;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d008e;

  public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d008f;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d0090;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d0091;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0092;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0093;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d0094;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d0095;

  public static final int mbridge_reward_endcard_vast = 0x7f0d0096;

  public static final int mbridge_reward_layer_floor = 0x7f0d0097;

  /**
   * The numbered layer_floor entries sort as text, not as numbers, which is why 5002010 sits
   * between 302 and 802 at 0x7f0d0099.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0d0098;

  public static final int mbridge_reward_layer_floor_5002010 = 0x7f0d0099;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d009a;

  public static final int mbridge_reward_layer_floor_902 = 0x7f0d009b;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0d009c;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d009d;

  public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0d009e;

  public static final int mbridge_reward_more_offer_view = 0x7f0d009f;

  public static final int mbridge_reward_videoend_cover = 0x7f0d00a0;

  public static final int mbridge_reward_videoview_item = 0x7f0d00a1;

  public static final int mbridge_reward_view_tag_item = 0x7f0d00a2;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00a3;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00a4;

  public static final int mbridge_splash_landscape = 0x7f0d00a5;

  /**
   * Last layout id, 0x7f0d00a6. Since 0x00a6 minus 0x007a is 44, the fields cover 45 entries with
   * none skipped.
   */
  public static final int mbridge_splash_portrait = 0x7f0d00a6;
}
