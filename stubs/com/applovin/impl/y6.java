// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class y6 {
    public static class a {
        public void a() {}
        public static void a(a l, y6 x, Exception e) {}
    }
}
