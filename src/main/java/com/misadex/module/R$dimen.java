/*
 * Eleven dimension resource identifiers under the shared upper half 0x7f07, one per field from
 * 0x00f7 to 0x0101. Each is a key for a dimension lookup, not a size.
 */
package com.misadex.module;

public final class R$dimen {
  /**
   * The value 0x7f0700f7 is far too large to use as padding in pixels. It has to be resolved
   * through the resource system before it is used in a layout.
   */
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f0700f7;

  public static final int mbridge_video_common_alertview_button_height = 0x7f0700f8;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f0700f9;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f0700fa;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f0700fb;

  public static final int mbridge_video_common_alertview_button_width = 0x7f0700fc;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f0700fd;

  public static final int mbridge_video_common_alertview_content_size = 0x7f0700fe;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0700ff;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070100;

  /**
   * Last dimension id, 0x7f070101, which is ten above 0x7f0700f7. That confirms eleven entries
   * with none skipped.
   */
  public static final int mbridge_video_common_alertview_title_size = 0x7f070101;
}
