// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource;

public class un {
    public interface a {}
    public static void b(a x, String s) {}
}
