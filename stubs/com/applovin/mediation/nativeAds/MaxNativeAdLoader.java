// Stand-in for the AppLovin MAX SDK (not served here): a load brings a blank native ad, reported on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fails here, unlike the real loader, which can fail to fetch an ad.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd() {
            public double getRevenue() { return 0; }
            public String getRevenuePrecision() { return "undefined"; }
            public String getNetworkName() { return "AppLovin"; }
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoaded(null, ad);
        });
    }
}
