// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class vh {
    public static void f(com.unity3d.mediation.LevelPlayInitListener l, gn x) {}
}
