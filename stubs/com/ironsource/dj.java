// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class dj {
    public static void Q(dj x, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData d, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder b) {}
}
