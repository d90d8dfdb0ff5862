/*
 * Ad listener for the splash-screen app-open ad that reports display to the owning action and
 * resets its manager when the ad ends. Hiding and failing to display share one reset path, and
 * load callbacks are ignored.
 */
package app.core;

import com.misadex.ads.AppOpenManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppOpenAdListener implements MaxAdListener {
    public final SplashAdShowAction owner;

    public AppOpenAdListener(SplashAdShowAction s) {
        owner = s;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        // Has no effect beyond throwing NullPointerException if the owner is null.
        owner.getClass();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        owner.onSplashShown();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Clearing the held ad and the showing flag before loadAds lets the manager fetch and show
        // a fresh ad later.
        AppOpenManager appOpenManager = owner.manager;
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowing = false;
        appOpenManager.loadAds();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppOpenManager appOpenManager = owner.manager;
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowing = false;
        appOpenManager.loadAds();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {}

    @Override
    public final void onAdLoadFailed(String s, MaxError error) {}
}
