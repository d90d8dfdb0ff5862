// Stand-in for the Nimbus adapter of AppLovin MAX (not served here): the member the merged dispatchers name, as a no-op.
package com.applovin.mediation.adapters;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public static void a(NimbusAdapterAdViewListener listener, com.applovin.sdk.AppLovinAd ad) {}
    }
}
