// Stand-in for the AppLovin MAX SDK (not served here): an app-open ad that loads blank; showing it reports displayed, its revenue and hidden, on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    public MaxAppOpenAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    /**
     * Always succeeds in this stub with a zero-revenue ad; the real SDK fetches an ad over the
     * network and can report onAdLoadFailed.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd() {
            public double getRevenue() { return 0; }
            public String getRevenuePrecision() { return "undefined"; }
            public String getNetworkName() { return "AppLovin"; }
        };
        main.post(() -> {
            loaded = ad;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        MaxAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
        main.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}
