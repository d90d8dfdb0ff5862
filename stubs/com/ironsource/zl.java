// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class zl {
    public static void b(zl x, uf y) {}
    public static void c(zl x, com.ironsource.mediationsdk.logger.IronSourceError e) {}
}
