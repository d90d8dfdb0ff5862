// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class af {
    public static void e(af x) {}
    public static void f(af x) {}
    public static void h(af x) {}
}
