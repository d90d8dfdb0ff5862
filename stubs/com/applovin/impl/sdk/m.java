// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk;

public class m {
    public static void a(m x, com.applovin.sdk.AppLovinBidTokenCollectionListener l) {}
}
