// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object F(com.applovin.impl.ql x) { return null; }
    public static Object H(com.applovin.impl.ql x) { return null; }
    public static Object I(com.applovin.impl.ql x) { return null; }
    public static Object K(com.applovin.impl.ql x) { return null; }
    public static Object Q(com.applovin.impl.ql x) { return null; }
    public static Object U(com.applovin.impl.ql x) { return null; }
    public static Object x(com.applovin.impl.ql x) { return null; }
    public static Object S(b ad, org.json.JSONArray a) { return null; }
    public static Object L(b ad, com.applovin.impl.ql x) { return null; }
    public static Object c(b ad, com.applovin.impl.ql x) { return null; }
    public static Object P(b ad, com.applovin.impl.ql x) { return null; }
}
