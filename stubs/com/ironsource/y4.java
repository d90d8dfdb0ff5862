// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class y4 {
    public static void H(y4 x) {}
    public static void L(y4 x, tq y) {}
}
