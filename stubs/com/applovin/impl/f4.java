// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class f4 {
    public static class b {}
    public interface c { void a(b result); }
    public static void f(f4 x, c listener, b result) {}
}
