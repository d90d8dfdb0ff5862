// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class x5$a {
    public static void b(android.view.View v, x5 x) {}
}
