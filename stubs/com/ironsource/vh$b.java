// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class vh$b {
    public static void c(com.unity3d.mediation.LevelPlayInitRequest r, en x, android.content.Context context, com.unity3d.mediation.LevelPlayInitListener l) {}
}
