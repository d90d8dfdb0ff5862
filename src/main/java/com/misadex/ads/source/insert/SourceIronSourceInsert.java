/*
 * Bridges IronSource LevelPlay interstitial events into the shared `InterstitialAdBase` flow. Each
 * SDK callback is re-posted to the UI thread through the activity held in `context`, so `context`
 * must be an Activity or the cast throws ClassCastException. Lifecycle events are forwarded to
 * IronSource with that activity. Impression data is logged as interstitial revenue under the
 * current placement.
 */
package com.misadex.ads.source.insert;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.UiTaskRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.misadex.ads.source.SourceType;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.core.AdClickRunnable;
import app.core.AdCloseRunnable;
import app.core.IndexedRunnable;
import app.core.InsertRunnable;
import app.core.InterstitialAdBase;
import app.core.ViewBinder;

public class SourceIronSourceInsert extends InterstitialAdBase implements LevelPlayInterstitialListener, LifecycleEventObserver, ImpressionDataListener {
    /**
     * Passes resume and pause to IronSource along with the activity. All other lifecycle events
     * are ignored.
     */
    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            IronSource.onResume((Activity) context);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            IronSource.onPause((Activity) context);
        }
    }

    /**
     * Null impression data is dropped. Otherwise the revenue and its precision are logged with the
     * serving network and the inherited `placement`.
     */
    @Override
    public final void onImpressionSuccess(ImpressionData impressionData) {
        if (impressionData == null) return;
        ViewBinder.logAdRevenue(impressionData.getRevenue(), impressionData.getPrecision(),
                SourceType.IRONSOURCE, impressionData.getAdNetwork(), "interstitial", placement);
    }

    /**
     * Load success is handed to an `InsertRunnable` on the UI thread.
     */
    @Override
    public final void onAdReady(AdInfo adInfo) {
        ((Activity) context).runOnUiThread(new InsertRunnable(this, 1));
    }

    /**
     * The error object travels with the runnable, so failure handling can read it on the UI
     * thread.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        ((Activity) context).runOnUiThread(new IndexedRunnable(this, ironSourceError, 18));
    }

    /**
     * Opening, showing, clicking and closing each post their own app.core runnable to the UI
     * thread, keeping every state change on one thread.
     */
    @Override
    public final void onAdOpened(AdInfo adInfo) {
        ((Activity) context).runOnUiThread(new UiTaskRunnable(this, 10));
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
        ((Activity) context).runOnUiThread(new InsertRunnable(this, 0));
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        ((Activity) context).runOnUiThread(new AdClickRunnable(this, 8));
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        ((Activity) context).runOnUiThread(new AdCloseRunnable(this, 8));
    }

    /**
     * Passes null to the base constructor; `context` has to be an Activity before any callback or
     * lifecycle event arrives.
     */
    protected SourceIronSourceInsert() {
        super(null);
    }
}
