/*
 * Lists dimension resource IDs under the 0x7f07 prefix, consecutive from 0x7f0700f7 to 0x7f070101
 * by name order. Resolve them with Resources.getDimension or getDimensionPixelSize rather than
 * using them as pixel counts.
 */
package com.pelsarel.android.aiqrcode;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f0700f7;

  public static final int mbridge_video_common_alertview_button_height = 0x7f0700f8;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f0700f9;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f0700fa;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f0700fb;

  public static final int mbridge_video_common_alertview_button_width = 0x7f0700fc;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f0700fd;

  public static final int mbridge_video_common_alertview_content_size = 0x7f0700fe;

  /**
   * ID order reflects only the names, so the max and min width constants imply nothing about which
   * stored size is larger.
   */
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0700ff;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070100;

  public static final int mbridge_video_common_alertview_title_size = 0x7f070101;
}
