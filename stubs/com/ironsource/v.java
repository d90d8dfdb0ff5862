// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class v {
    public static void g(v x) {}
    public static void h(v x, com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType t, int i, String s) {}
}
