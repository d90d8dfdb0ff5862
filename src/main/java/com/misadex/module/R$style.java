/*
 * Four style or theme resource identifiers, 0x7f130357 through 0x7f13035a, one apart in listed
 * order and copied as constants into the classes that read them.
 */
package com.misadex.module;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f130357;

  public static final int mbridge_reward_theme = 0x7f130358;

  public static final int mbridge_transparent_common_activity_style = 0x7f130359;

  public static final int mbridge_transparent_theme = 0x7f13035a;
}
