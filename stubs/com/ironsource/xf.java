// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class xf {
    public static void d(com.unity3d.ironsourceads.InitRequest r, android.content.Context context, com.unity3d.ironsourceads.InitListener l) {}
}
