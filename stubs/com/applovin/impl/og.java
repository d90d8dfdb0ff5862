// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class og {
    public static void i(og x) {}
    public static void j(og x) {}
    public static void m(og x) {}
    public static void n(og x) {}
    public static void o(og x) {}
    public static void p(og x) {}
    public static void t(og x) {}
}
