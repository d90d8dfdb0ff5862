/*
 * Two animation resource identifiers, 0x7f01001e and 0x7f01001f, one apart in listed order and
 * copied as constants into each class that reads them.
 */
package com.misadex.module;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f01001e;

  public static final int mbridge_reward_activity_stay = 0x7f01001f;
}
