// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class bc {
    public static void C(com.applovin.sdk.AppLovinAdRewardListener l, com.applovin.sdk.AppLovinAd ad, int code) {}
    public static void P(com.applovin.sdk.AppLovinAdRewardListener l, com.applovin.sdk.AppLovinAd ad, java.util.Map m) {}
    public static void g(com.applovin.adview.AppLovinAdViewEventListener l, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView v) {}
    public static void h(com.applovin.sdk.AppLovinPostbackListener l, String url, int code) {}
    public static void p(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener l, com.applovin.mediation.MaxAd ad) {}
    public static void s(com.applovin.adview.AppLovinAdViewEventListener l, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView v, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {}
}
