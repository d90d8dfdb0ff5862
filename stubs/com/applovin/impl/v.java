// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class v {
    public static class b {}
    public static void a(v x, b y, String s, String t) {}
}
