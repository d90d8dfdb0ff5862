/*
 * Holds two animation resource IDs, numbered consecutively under the 0x7f01 prefix.
 */
package com.pelsarel.android.aiqrcode;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f01001e;

  public static final int mbridge_reward_activity_stay = 0x7f01001f;
}
