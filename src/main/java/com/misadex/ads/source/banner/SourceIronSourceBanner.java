/*
 * Hooks IronSource banners into lifecycle events and reports banner revenue from IronSource
 * impression data.
 */
package com.misadex.ads.source.banner;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.misadex.ads.source.SourceType;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.core.BannerAdBase;
import app.core.ViewBinder;

public class SourceIronSourceBanner extends BannerAdBase implements LifecycleEventObserver, ImpressionDataListener {
    /**
     * Forwards resume and pause to the IronSource SDK with a null activity argument. All other
     * events are ignored.
     */
    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            IronSource.onResume(null);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            IronSource.onPause(null);
        }
    }

    /**
     * Logs revenue tagged as "banner", passing null where the interstitial class passes its
     * placement.
     */
    @Override
    public final void onImpressionSuccess(ImpressionData impressionData) {
        if (impressionData == null) return;
        ViewBinder.logAdRevenue(impressionData.getRevenue(), impressionData.getPrecision(),
                SourceType.IRONSOURCE, impressionData.getAdNetwork(), "banner", null);
    }
}
