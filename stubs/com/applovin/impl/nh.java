// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl;

public class nh {
    public static class b {}
    public static class d {}
    public interface e {}
    public static class f {}
}
