// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd x, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) {}
    public static void f(LevelPlayNativeAd x, AdapterNativeAdData d, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder b, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i) {}
}
