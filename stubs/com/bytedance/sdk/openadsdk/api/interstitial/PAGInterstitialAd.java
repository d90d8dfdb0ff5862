// Stand-in for a type of the Pangle SDK (not served here): named by the merged dispatchers only.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialAd {
}
