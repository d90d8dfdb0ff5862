// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): the response of a load (no mediation adapter here).
package com.google.android.gms.ads;

public class ResponseInfo {
    /**
     * Always null here, unlike the real SDK, which names the adapter that served the ad.
     */
    public String getMediationAdapterClassName() { return null; }
}
