// Stand-in for the AppLovin MAX SDK (not served here): an ad as the listeners receive it.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getRevenuePrecision();

    String getNetworkName();
}
