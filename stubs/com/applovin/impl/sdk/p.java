// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk;

public class p {
    public static void b(p x, com.applovin.impl.sdk.ad.b ad, android.content.Context context) {}
}
