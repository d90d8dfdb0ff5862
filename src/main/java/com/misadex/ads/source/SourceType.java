/*
 * Lists the ad networks and their tiers, and maps the lowercase names used in priority strings to
 * them.
 */
package com.misadex.ads.source;

import androidx.annotation.Nullable;

public enum SourceType {
    /** Admob广告 */
    ADMOB,
    /** Admob第一层级广告 */
    ADMOB1,
    /** Admob第二层级广告 */
    ADMOB2,
    /** 穿山甲广告 */
    PANGLE,
    /** 穿山甲第一层级广告 */
    PANGLE1,
    /** 穿山甲第二层级广告 */
    PANGLE2,
    /** IronSource广告 */
    IRONSOURCE,
    /** AppLovin广告 */
    APPLOVIN,
    /** AppLovin第一层级广告 */
    APPLOVIN1,
    /** AppLovin第二层级广告 */
    APPLOVIN2,
    /** SuperX广告 */
    SUPERX;

    /**
     * Matching is exact and case-sensitive, so "AdMob" returns null. A null argument throws
     * NullPointerException, because it switches on a String.
     */
    public static @Nullable SourceType from(String str) {
        switch (str) {
            case "admob": return ADMOB;
            case "admob1": return ADMOB1;
            case "admob2": return ADMOB2;
            case "pangle": return PANGLE;
            case "pangle1": return PANGLE1;
            case "pangle2": return PANGLE2;
            case "applovin": return APPLOVIN;
            case "applovin1": return APPLOVIN1;
            case "applovin2": return APPLOVIN2;
            case "ironsource": return IRONSOURCE;
            case "superx": return SUPERX;
            default: return null;
        }
    }
}
