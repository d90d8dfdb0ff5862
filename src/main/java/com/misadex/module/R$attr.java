/*
 * Six attribute resource identifiers, 0x7f0402d1 through 0x7f0402d6, one apart in listed order; as
 * Java constant variables they are copied into each class that reads them, so a changed value
 * reaches only callers rebuilt against it.
 */
package com.misadex.module;

public final class R$attr {
  public static final int mbridge_click = 0x7f0402d1;

  public static final int mbridge_data = 0x7f0402d2;

  public static final int mbridge_effect = 0x7f0402d3;

  public static final int mbridge_effect_strategy = 0x7f0402d4;

  public static final int mbridge_report = 0x7f0402d5;

  public static final int mbridge_strategy = 0x7f0402d6;
}
