// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource.adapters.pangle;

public class PangleAdapter {
    public static void a(com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd ad, android.app.Activity a) {}
    public static void b(android.content.Context context, com.bytedance.sdk.openadsdk.api.init.PAGConfig config, PangleAdapter x) {}
    public static void c(String id, com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest r, PangleBannerAdListener l) {}
    public static void e(String id, com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest r, PangleRewardedVideoAdListener l) {}
    public static void h(com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd ad, android.app.Activity a) {}
}
