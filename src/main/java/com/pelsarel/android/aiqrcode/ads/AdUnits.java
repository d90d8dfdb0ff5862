/*
 * Defines the app's ad placements. Each constant carries a tag, a default network order, three
 * default timing values and per-network unit id data. getPriority lets a value stored in AiPrefs
 * under "key_ad_priority_" plus the tag replace the default network order. All timing getters
 * simply return the constructor values. toAdPids packs the tag and id data into an AdPids for the
 * ad loader.
 */
package com.pelsarel.android.aiqrcode.ads;

import com.pelsarel.android.aiqrcode.AiPrefs;

import app.core.AdIds;
import app.core.AdPids;

import java.util.Collections;
import java.util.List;

/**
 * Ad placements of the application, each with its default priority, timing and unit ids.
 */
public enum AdUnits {

    /**
     * The three numbers are, in order, protect time, interval time and click-interval time. This
     * unit passes AdIds.NONE for its Pangle ids and an empty ironSource id.
     */
    UNIT_APP_OPEN(
            "unit_app_open",
            "pangle#pangle1#admob#pangle2",
            0, 60, 0,
            Collections.singletonList("ADMOB_APP_OPEN_UNIT_ID"),
            AdIds.NONE,
            "",
            Collections.emptyList()
    ),

    UNIT_INTERS_EXPLORER(
            "unit_inters_explorer",
            "applovin#pangle#ironsource",
            0, 60, 0,
            Collections.singletonList("ADMOB_INTERS_EXPLORER_UNIT_ID"),
            Collections.singletonList("PANGLE_INTERS_EXPLORER_SLOT_ID"),
            "insert_explorer",
            Collections.singletonList("APPLOVIN_INTERS_EXPLORER_UNIT_ID")
    ),

    /**
     * This is the only placement with non-zero protect and interval times (240 each).
     */
    UNIT_INTERS_RESULT(
            "unit_inters_result",
            "admob#pangle#ironsource",
            240, 240, 0,
            Collections.singletonList("ADMOB_INTERS_RESULT_UNIT_ID"),
            Collections.singletonList("PANGLE_INTERS_RESULT_SLOT_ID"),
            "result_explorer",
            Collections.singletonList("APPLOVIN_INTERS_RESULT_UNIT_ID")
    ),

    /**
     * This is the only placement with a non-zero click-interval time (60).
     */
    UNIT_BANNER_EXPLORER(
            "unit_banner_explorer",
            "pangle#ironsource#applovin",
            0, 0, 60,
            Collections.singletonList("ADMOB_BANNER_EXPLORER_UNIT_ID"),
            Collections.singletonList("PANGLE_BANNER_EXPLORER_SLOT_ID"),
            "banner_explorer",
            Collections.singletonList("APPLOVIN_BANNER_EXPLORER_UNIT_ID")
    ),

    UNIT_NATIVE_SCAN_RESULT(
            "unit_native_scan_result",
            "admob#applovin",
            0, 0, 0,
            Collections.singletonList("ADMOB_NATIVE_SCAN_RESULT_UNIT_ID"),
            Collections.emptyList(),
            "",
            Collections.singletonList("APPLOVIN_NATIVE_SCAN_RESULT_UNIT_ID")
    );

    /**
     * Doubles as the suffix of the AiPrefs key that getPriority reads.
     */
    final String tag;
    /**
     * Holds network names separated by '#' in priority order, e.g. "admob#pangle#ironsource".
     */
    final String defPriority;
    final long defProtectTime;
    final long defIntervalTime;
    final long defClickIntervalTime;
    final List<String> admobIdList;
    final List<String> pangleIdList;
    final String ironSourceId;
    final List<String> applovinIdList;

    AdUnits(String tag, String defPriority, long defProtectTime, long defIntervalTime,
            long defClickIntervalTime, List<String> admobIdList, List<String> pangleIdList,
            String ironSourceId, List<String> applovinIdList) {
        this.tag = tag;
        this.defPriority = defPriority;
        this.defProtectTime = defProtectTime;
        this.defIntervalTime = defIntervalTime;
        this.defClickIntervalTime = defClickIntervalTime;
        this.admobIdList = admobIdList;
        this.pangleIdList = pangleIdList;
        this.ironSourceId = ironSourceId;
        this.applovinIdList = applovinIdList;
    }

    public List<String> getAdmobIdList() {
        return admobIdList;
    }

    /**
     * Returns the same field as getDefClickIntervalTime; no stored override exists for timing
     * values, unlike for priority.
     */
    public long getClickIntervalTime() {
        return defClickIntervalTime;
    }

    public long getDefClickIntervalTime() {
        return defClickIntervalTime;
    }

    /**
     * Returns a boxed Long, while getIntervalTime returns the same value as a primitive.
     */
    public Long getDefIntervalTime() {
        return defIntervalTime;
    }

    public Long getDefProtectTime() {
        return defProtectTime;
    }

    public long getIntervalTime() {
        return defIntervalTime;
    }

    public String getPriority() {
        // A stored priority for this unit overrides the default one
        AiPrefs prefs = AiPrefs.Companion.getInstance();
        // For example, UNIT_INTERS_RESULT reads "key_ad_priority_unit_inters_result" and falls
        // back to "admob#pangle#ironsource" when that key is absent.
        String key = "key_ad_priority_" + tag;
        return prefs.preferences.getString(key, defPriority);
    }

    public long getProtectTime() {
        return defProtectTime;
    }

    public String getTag() {
        return tag;
    }

    public AdPids toAdPids() {
        // Passes this constant's own list references, not new lists.
        return new AdPids(tag, admobIdList, pangleIdList, ironSourceId, applovinIdList);
    }
}
