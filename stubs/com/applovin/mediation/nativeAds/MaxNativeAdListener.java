// Stand-in for the AppLovin MAX SDK (not served here): the native ad listener.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }
}
