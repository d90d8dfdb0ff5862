// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class kh {
    public static void g(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, kh x) {}
    public static void j(kh x, String s, android.app.Activity a) {}
    public static void n(kh x) {}
    public static void o(com.ironsource.mediationsdk.logger.IronSourceError e, kh x) {}
}
