// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.mediation;

public class g {
    public static void b(g x, Runnable r) {}
    public static void c(g x, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p, android.app.Activity a) {}
    public static void f(g x, String s, Runnable r) {}
    public static void l(g x, Runnable r, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p, android.app.Activity a) {}
    public static void n(g x, com.applovin.impl.be y, android.app.Activity a) {}
    public static void q(g x, android.view.ViewGroup v, Object lifecycle, android.app.Activity a) {}
    public static void u(g x, android.app.Activity a) {}
}
