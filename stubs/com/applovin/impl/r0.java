// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class r0 {
    public static void v(s0.a l, l5 x, s0 y) {}
    public static void r(s0.a l, qd x, s0 y) {}
    public static void W(s0.a l, s0 y) {}
    public static void Z(s0.a l, s0 y) {}
    public static void T(s0.a l, String s, s0 y) {}
}
