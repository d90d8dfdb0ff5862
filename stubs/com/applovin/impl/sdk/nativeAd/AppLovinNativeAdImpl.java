// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object x(com.applovin.impl.ql x) { return null; }
    public static Object y(AppLovinNativeAdImpl ad, com.applovin.impl.ql x) { return null; }
}
