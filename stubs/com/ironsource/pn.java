// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class pn {
    public static void e(android.content.Context context, kn x, jn y) {}
    public static void i(jn x, com.ironsource.mediationsdk.logger.IronSourceError e) {}
}
