// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class ig {
    public static void a(ig x) {}
    public static void e(ig x) {}
    public static void g(ig x, String s, Runnable r) {}
}
