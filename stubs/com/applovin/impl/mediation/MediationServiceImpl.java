// Stand-in for an internal class of the AppLovin SDK (not served here): the members the merged dispatchers name, as no-ops.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl x, com.applovin.impl.de y, Long time, com.applovin.mediation.MaxAdListener l) {}
}
