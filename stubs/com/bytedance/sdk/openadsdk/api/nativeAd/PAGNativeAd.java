// Stand-in for the Pangle SDK (not served here): a native ad that loads blank, reported on the main thread.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

public class PAGNativeAd {
    /**
     * Never fails here, unlike Pangle's loader.
     */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGNativeAd()));
    }
}
