/*
 * Twenty-six string resource identifiers sharing the upper half 0x7f12, with low halves running
 * from 0x00f4 to 0x010d one per field in listed name order. A value is a key that the resource
 * system resolves to text; it is not text itself. Concatenating it into a string would insert the
 * id's decimal digits instead. The values are static final literals copied into every class that
 * reads them.
 */
package com.misadex.module;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7f1200f4;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1200f5;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1200f6;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1200f7;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1200f8;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1200f9;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1200fa;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1200fb;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1200fc;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1200fd;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1200fe;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1200ff;

  public static final int mbridge_reward_appdesc = 0x7f120100;

  public static final int mbridge_reward_apptitle = 0x7f120101;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f120102;

  public static final int mbridge_reward_endcard_ad = 0x7f120103;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f120104;

  public static final int mbridge_reward_heat_count_unit = 0x7f120105;

  public static final int mbridge_reward_install = 0x7f120106;

  /**
   * The time_complete, time_left and time_left_skip_time entries are three separate strings,
   * 0x7f120107 to 0x7f120109, each resolved on its own.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f120107;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f120108;

  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f120109;

  public static final int mbridge_reward_viewed_text_str = 0x7f12010a;

  /**
   * These three entries, 0x7f12010b to 0x7f12010d, have names that extend one another, and each
   * resolves to its own text.
   */
  public static final int mbridge_splash_count_time_can_skip = 0x7f12010b;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f12010c;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f12010d;
}
