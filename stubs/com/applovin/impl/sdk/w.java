// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk;

public class w {
    public static void c(w x, Object request) {}
    public static void d(w x, java.util.List list) {}
}
