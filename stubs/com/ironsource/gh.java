// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class gh {
    public static void f(gh x, com.unity3d.mediation.LevelPlayAdError e) {}
    public static void k(gh x, String s) {}
    public static void q(gh x, com.unity3d.mediation.LevelPlayAdSize s) {}
    public static void t(gh x, com.unity3d.mediation.LevelPlayAdInfo i) {}
}
