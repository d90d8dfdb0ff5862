/*
 * View identifiers for the platform's view lookup: 179 constants that share the upper half 0x7f0a.
 * Their low halves count up by one per field from 0x01c0 to 0x0272 in the listed name order. An id
 * is matched against the id a view was given, and a lookup in a tree with no view carrying that id
 * returns null. Several names repeat names from the other resource classes, but the differing
 * upper half keeps every value distinct. The values are static final literals copied into every
 * class that reads them.
 */
package com.misadex.module;

/**
 * The class holds only static constants and no state.
 */
public final class R$id {
  /**
   * First view id, where the low half 0x01c0 marks index 0. So mbridge_bt_container, at 0x01c8, is
   * the ninth field.
   */
  public static final int mbridge_animation_click_view = 0x7f0a01c0;

  /**
   * Each bottom_ entry has a top_ counterpart with the same suffix; for example, this one is
   * 0x7f0a01c1 and mbridge_top_finger_bg is 0x7f0a0248. The pairs sit far apart because ids follow
   * name order, not meaning.
   */
  public static final int mbridge_bottom_finger_bg = 0x7f0a01c1;

  public static final int mbridge_bottom_icon_iv = 0x7f0a01c2;

  public static final int mbridge_bottom_item_rl = 0x7f0a01c3;

  public static final int mbridge_bottom_iv = 0x7f0a01c4;

  public static final int mbridge_bottom_play_bg = 0x7f0a01c5;

  public static final int mbridge_bottom_ration = 0x7f0a01c6;

  public static final int mbridge_bottom_title_tv = 0x7f0a01c7;

  /**
   * This shares its name with R$layout.mbridge_bt_container but not its value: 0x7f0a01c8 here
   * against 0x7f0d007a there. Passing this one to layout inflation, or the layout one to a view
   * lookup, resolves the wrong kind of resource.
   */
  public static final int mbridge_bt_container = 0x7f0a01c8;

  /**
   * The _root suffix makes a separate id, 0x7f0a01c9, one above the container's, so the two can
   * name different views in the same tree.
   */
  public static final int mbridge_bt_container_root = 0x7f0a01c9;

  public static final int mbridge_center_view = 0x7f0a01ca;

  public static final int mbridge_choice_frl = 0x7f0a01cb;

  public static final int mbridge_choice_one_countdown_tv = 0x7f0a01cc;

  public static final int mbridge_cta_layout = 0x7f0a01cd;

  public static final int mbridge_ec_layout_center = 0x7f0a01ce;

  public static final int mbridge_ec_layout_top = 0x7f0a01cf;

  /**
   * The mbridge_full_ entries run from 0x7f0a01d0 to 0x7f0a01dc, which is thirteen consecutive
   * ids.
   */
  public static final int mbridge_full_animation_content = 0x7f0a01d0;

  public static final int mbridge_full_animation_player = 0x7f0a01d1;

  public static final int mbridge_full_iv_close = 0x7f0a01d2;

  public static final int mbridge_full_pb_loading = 0x7f0a01d3;

  public static final int mbridge_full_player_parent = 0x7f0a01d4;

  public static final int mbridge_full_rl_close = 0x7f0a01d5;

  public static final int mbridge_full_rl_playcontainer = 0x7f0a01d6;

  public static final int mbridge_full_tv_display_content = 0x7f0a01d7;

  public static final int mbridge_full_tv_display_description = 0x7f0a01d8;

  public static final int mbridge_full_tv_display_icon = 0x7f0a01d9;

  public static final int mbridge_full_tv_display_title = 0x7f0a01da;

  public static final int mbridge_full_tv_feeds_star = 0x7f0a01db;

  public static final int mbridge_full_tv_install = 0x7f0a01dc;

  public static final int mbridge_interstitial_iv_close = 0x7f0a01dd;

  public static final int mbridge_interstitial_pb = 0x7f0a01de;

  public static final int mbridge_interstitial_wv = 0x7f0a01df;

  public static final int mbridge_iv_adbanner = 0x7f0a01e0;

  public static final int mbridge_iv_adbanner_bg = 0x7f0a01e1;

  public static final int mbridge_iv_appicon = 0x7f0a01e2;

  /**
   * Several ids end in iv_close, such as this one at 0x7f0a01e3 and mbridge_full_iv_close at
   * 0x7f0a01d2. Each is its own value, so a lookup only succeeds with the one the searched layout
   * assigns.
   */
  public static final int mbridge_iv_close = 0x7f0a01e3;

  public static final int mbridge_iv_flag = 0x7f0a01e4;

  public static final int mbridge_iv_icon = 0x7f0a01e5;

  public static final int mbridge_iv_iconbg = 0x7f0a01e6;

  public static final int mbridge_iv_link = 0x7f0a01e7;

  public static final int mbridge_iv_logo = 0x7f0a01e8;

  public static final int mbridge_iv_pause = 0x7f0a01e9;

  public static final int mbridge_iv_play = 0x7f0a01ea;

  public static final int mbridge_iv_playend_pic = 0x7f0a01eb;

  public static final int mbridge_iv_sound = 0x7f0a01ec;

  public static final int mbridge_iv_sound_animation = 0x7f0a01ed;

  public static final int mbridge_iv_vastclose = 0x7f0a01ee;

  public static final int mbridge_iv_vastok = 0x7f0a01ef;

  public static final int mbridge_layout_bottomLayout = 0x7f0a01f0;

  public static final int mbridge_ll_loading = 0x7f0a01f1;

  public static final int mbridge_ll_playerview_container = 0x7f0a01f2;

  public static final int mbridge_lv_desc_tv = 0x7f0a01f3;

  public static final int mbridge_lv_icon_iv = 0x7f0a01f4;

  public static final int mbridge_lv_item_rl = 0x7f0a01f5;

  public static final int mbridge_lv_iv = 0x7f0a01f6;

  public static final int mbridge_lv_iv_bg = 0x7f0a01f7;

  public static final int mbridge_lv_iv_burl = 0x7f0a01f8;

  public static final int mbridge_lv_iv_cover = 0x7f0a01f9;

  /**
   * This has the same starlevel suffix as mbridge_sv_starlevel but a separate id: 0x7f0a01fa here
   * against 0x7f0a023f.
   */
  public static final int mbridge_lv_sv_starlevel = 0x7f0a01fa;

  public static final int mbridge_lv_title_tv = 0x7f0a01fb;

  public static final int mbridge_lv_tv_install = 0x7f0a01fc;

  /**
   * This sorts before mbridge_moreoffer_hls because the underscore after "more" comes before the
   * letter o. Apart from that order, the ids 0x7f0a01fd and 0x7f0a01fe are unrelated.
   */
  public static final int mbridge_more_offer_ll_item = 0x7f0a01fd;

  public static final int mbridge_moreoffer_hls = 0x7f0a01fe;

  public static final int mbridge_my_big_img = 0x7f0a01ff;

  public static final int mbridge_native_ec_controller = 0x7f0a0200;

  public static final int mbridge_native_ec_layer_layout = 0x7f0a0201;

  public static final int mbridge_native_ec_layout = 0x7f0a0202;

  public static final int mbridge_native_endcard_feed_btn = 0x7f0a0203;

  public static final int mbridge_native_order_camp_controller = 0x7f0a0204;

  public static final int mbridge_native_order_camp_feed_btn = 0x7f0a0205;

  public static final int mbridge_native_pb = 0x7f0a0206;

  public static final int mbridge_native_rl_root = 0x7f0a0207;

  public static final int mbridge_nativex_webview_layout = 0x7f0a0208;

  public static final int mbridge_nativex_webview_layout_webview = 0x7f0a0209;

  public static final int mbridge_order_view_h_lv = 0x7f0a020a;

  public static final int mbridge_order_view_iv_close = 0x7f0a020b;

  public static final int mbridge_order_view_lv = 0x7f0a020c;

  public static final int mbridge_order_viewed_tv = 0x7f0a020d;

  public static final int mbridge_playercommon_ll_loading = 0x7f0a020e;

  public static final int mbridge_playercommon_ll_sur_container = 0x7f0a020f;

  public static final int mbridge_playercommon_rl_root = 0x7f0a0210;

  /**
   * These three ids, 0x7f0a0211 to 0x7f0a0213, have names that are prefixes of one another. Each
   * is a distinct view id, so using the wrong one of the three finds a different view or none.
   */
  public static final int mbridge_progress = 0x7f0a0211;

  public static final int mbridge_progressBar = 0x7f0a0212;

  public static final int mbridge_progressBar1 = 0x7f0a0213;

  public static final int mbridge_reward_bottom_layout = 0x7f0a0214;

  public static final int mbridge_reward_bottom_widget = 0x7f0a0215;

  public static final int mbridge_reward_choice_one_like_iv = 0x7f0a0216;

  public static final int mbridge_reward_click_tv = 0x7f0a0217;

  public static final int mbridge_reward_cta_layout = 0x7f0a0218;

  public static final int mbridge_reward_desc_tv = 0x7f0a0219;

  public static final int mbridge_reward_end_card_item_iv = 0x7f0a021a;

  public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a021b;

  public static final int mbridge_reward_end_card_like_tv = 0x7f0a021c;

  public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a021d;

  public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a021e;

  public static final int mbridge_reward_header_layout = 0x7f0a021f;

  public static final int mbridge_reward_icon_riv = 0x7f0a0220;

  public static final int mbridge_reward_logo_iv = 0x7f0a0221;

  public static final int mbridge_reward_popview = 0x7f0a0222;

  public static final int mbridge_reward_root_container = 0x7f0a0223;

  public static final int mbridge_reward_scale_webview_layout = 0x7f0a0224;

  public static final int mbridge_reward_segment_progressbar = 0x7f0a0225;

  public static final int mbridge_reward_stars_mllv = 0x7f0a0226;

  public static final int mbridge_reward_title_tv = 0x7f0a0227;

  public static final int mbridge_rl_content = 0x7f0a0228;

  public static final int mbridge_rl_mediaview_root = 0x7f0a0229;

  public static final int mbridge_rl_playing_close = 0x7f0a022a;

  public static final int mbridge_sound_switch = 0x7f0a022b;

  /**
   * The mbridge_splash_ view ids run from 0x7f0a022c to 0x7f0a023e, nineteen entries in a row.
   */
  public static final int mbridge_splash_feedback = 0x7f0a022c;

  public static final int mbridge_splash_iv_foregroundimage = 0x7f0a022d;

  public static final int mbridge_splash_iv_icon = 0x7f0a022e;

  public static final int mbridge_splash_iv_image = 0x7f0a022f;

  public static final int mbridge_splash_iv_image_bg = 0x7f0a0230;

  public static final int mbridge_splash_iv_link = 0x7f0a0231;

  public static final int mbridge_splash_landscape_foreground = 0x7f0a0232;

  public static final int mbridge_splash_layout_appinfo = 0x7f0a0233;

  public static final int mbridge_splash_layout_foreground = 0x7f0a0234;

  public static final int mbridge_splash_topcontroller = 0x7f0a0235;

  public static final int mbridge_splash_tv_adcircle = 0x7f0a0236;

  public static final int mbridge_splash_tv_adrect = 0x7f0a0237;

  public static final int mbridge_splash_tv_app_desc = 0x7f0a0238;

  public static final int mbridge_splash_tv_appinfo = 0x7f0a0239;

  public static final int mbridge_splash_tv_click = 0x7f0a023a;

  public static final int mbridge_splash_tv_permission = 0x7f0a023b;

  public static final int mbridge_splash_tv_privacy = 0x7f0a023c;

  public static final int mbridge_splash_tv_skip = 0x7f0a023d;

  public static final int mbridge_splash_tv_title = 0x7f0a023e;

  public static final int mbridge_sv_starlevel = 0x7f0a023f;

  public static final int mbridge_tag_icon = 0x7f0a0240;

  public static final int mbridge_tag_title = 0x7f0a0241;

  public static final int mbridge_temp_container = 0x7f0a0242;

  /**
   * This comes before mbridge_text_layout because an uppercase V sorts ahead of the underscore in
   * character order. The ids 0x7f0a0243 and 0x7f0a0244 follow that order.
   */
  public static final int mbridge_textView = 0x7f0a0243;

  public static final int mbridge_text_layout = 0x7f0a0244;

  public static final int mbridge_textureview = 0x7f0a0245;

  public static final int mbridge_title_layout = 0x7f0a0246;

  public static final int mbridge_top_control = 0x7f0a0247;

  public static final int mbridge_top_finger_bg = 0x7f0a0248;

  public static final int mbridge_top_icon_iv = 0x7f0a0249;

  public static final int mbridge_top_item_rl = 0x7f0a024a;

  public static final int mbridge_top_iv = 0x7f0a024b;

  public static final int mbridge_top_play_bg = 0x7f0a024c;

  public static final int mbridge_top_ration = 0x7f0a024d;

  public static final int mbridge_top_title_tv = 0x7f0a024e;

  public static final int mbridge_tv_appdesc = 0x7f0a024f;

  public static final int mbridge_tv_apptitle = 0x7f0a0250;

  public static final int mbridge_tv_count = 0x7f0a0251;

  public static final int mbridge_tv_cta = 0x7f0a0252;

  public static final int mbridge_tv_desc = 0x7f0a0253;

  public static final int mbridge_tv_flag = 0x7f0a0254;

  public static final int mbridge_tv_install = 0x7f0a0255;

  public static final int mbridge_tv_number = 0x7f0a0256;

  public static final int mbridge_tv_number_layout = 0x7f0a0257;

  public static final int mbridge_tv_reward_status = 0x7f0a0258;

  public static final int mbridge_tv_title = 0x7f0a0259;

  public static final int mbridge_tv_vasttag = 0x7f0a025a;

  public static final int mbridge_tv_vasttitle = 0x7f0a025b;

  public static final int mbridge_vec_btn = 0x7f0a025c;

  public static final int mbridge_vec_iv_close = 0x7f0a025d;

  public static final int mbridge_vec_iv_icon = 0x7f0a025e;

  public static final int mbridge_vec_tv_desc = 0x7f0a025f;

  public static final int mbridge_vec_tv_title = 0x7f0a0260;

  /**
   * The _fl form directly after this one is a separate id, 0x7f0a0262, one above this one's
   * 0x7f0a0261.
   */
  public static final int mbridge_vfpv = 0x7f0a0261;

  public static final int mbridge_vfpv_fl = 0x7f0a0262;

  /**
   * These six alert-view ids, 0x7f0a0263 to 0x7f0a0268, share their long prefix with the color and
   * dimen constants of the same family. Those other constants are color and dimension keys and
   * will not match any view.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a0263;

  public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a0264;

  public static final int mbridge_video_common_alertview_contentview = 0x7f0a0265;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a0266;

  public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a0267;

  public static final int mbridge_video_common_alertview_titleview = 0x7f0a0268;

  public static final int mbridge_video_progress_bar = 0x7f0a0269;

  public static final int mbridge_video_templete_container = 0x7f0a026a;

  public static final int mbridge_video_templete_progressbar = 0x7f0a026b;

  public static final int mbridge_video_templete_videoview = 0x7f0a026c;

  public static final int mbridge_video_templete_webview_parent = 0x7f0a026d;

  /**
   * This sorts after every mbridge_video_ name because the underscore in those names comes before
   * the letter v, which places it at 0x7f0a026e.
   */
  public static final int mbridge_videoview_bg = 0x7f0a026e;

  public static final int mbridge_view_cover = 0x7f0a026f;

  public static final int mbridge_viewgroup_ctaroot = 0x7f0a0270;

  public static final int mbridge_windwv_close = 0x7f0a0271;

  /**
   * Last view id, 0x7f0a0272. Since 0x0272 minus 0x01c0 is 178, the 179 fields fill the range
   * without a gap.
   */
  public static final int mbridge_windwv_content_rl = 0x7f0a0272;
}
