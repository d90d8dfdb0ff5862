// Stand-in for an internal class of the IronSource LevelPlay SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.ironsource.sdk.controller;

public class v {
    public static class r { public static void a(r x, boolean flag, String s) {} }
    public static void b(v x, com.ironsource.rb y) {}
    public static void i(v x, String s) {}
}
