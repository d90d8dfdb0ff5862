// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): the listener of native ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
