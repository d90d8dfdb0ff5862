// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class ph {
    public static void f(ph x, com.unity3d.mediation.LevelPlayAdInfo i) {}
    public static void g(ph x) {}
    public static void j(ph x, com.unity3d.mediation.LevelPlayAdInfo i) {}
    public static void m(ph x, com.unity3d.mediation.LevelPlayAdError e) {}
}
