// Stand-in for the AppLovin MAX SDK (not served here): the native ad view a load may hand over (none here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
