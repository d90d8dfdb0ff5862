/*
 * When the splash ad is shown, marks the manager as showing, stores the current time in
 * milliseconds under key_splash_ad_last_show_time, and logs analytics events.
 */
package app.core;

import android.app.Activity;

import com.misadex.ads.AppOpenManager;
import com.misadex.ads.source.SourceType;
import com.pelsarel.android.aiqrcode.AiPrefs;

public final class SplashAdShowAction implements SplashShowListener {
    public final AppOpenManager manager;
    public final Activity activity;

    public SplashAdShowAction(AppOpenManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onSplashShown() {
        manager.isShowing = true;
        AiPrefs.Companion.getInstance().putLong("key_splash_ad_last_show_time", System.currentTimeMillis());
        final AppOpenAdBase ad = manager.appOpenAd;
        // ads_show is logged only when the manager holds an ad. Its label joins the source type
        // name and the ad unit id, so type X with unit u gives splash_X_u.
        if (ad != null) {
            SourceType type = ad.sourceType;
            String label = ad.adUnitId;
            ViewBinder.logEvent("ads_show", "splash_" + type.name() + "_" + label);
        }
        // Logged on every call, with the activity's simple class name.
        ViewBinder.logEvent("splash_activity", activity.getClass().getSimpleName());
    }
}
