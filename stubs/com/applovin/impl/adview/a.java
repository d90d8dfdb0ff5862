// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.adview;

public class a {
    public static void q(a x, com.applovin.sdk.AppLovinAd ad) {}
    public static void e(a x, android.view.MotionEvent ev) {}
}
