// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class b5 {
    public static void a(b5 x, com.applovin.impl.sdk.ad.b ad, Object callback) {}
    public static void d(b5 x, com.applovin.impl.adview.a view, android.app.Activity activity, String s) {}
}
