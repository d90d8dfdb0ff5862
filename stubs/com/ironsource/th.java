// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class th {
    public static void g(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, th x) {}
    public static void j(th x, uh y) {}
    public static void k(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, th x, com.ironsource.mediationsdk.model.Placement p) {}
    public static void l(com.ironsource.mediationsdk.logger.IronSourceError e, th x) {}
    public static void o(th x) {}
    public static void p(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, th x) {}
    public static void r(com.ironsource.mediationsdk.logger.IronSourceError e, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, th x) {}
    public static void s(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo i, th x) {}
}
