// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.exoplayer2.ui;

public class b {
    public static void b(b x) {}
}
