// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class xd {
    public static class a {
        public static void b(a l, xd w, ic r, pd d) {}
        public static void d(a l, xd w, ic r, pd d) {}
    }
}
