// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class qb {
    public interface b { void a(Object o); }
    public static class d { public static void d(b x, Object o, java.lang.ref.WeakReference ref) {} }
}
