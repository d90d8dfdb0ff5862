/*
 * Decides when to show an app-open ad each time the whole process comes to the foreground, and
 * loads one when none is ready. The activity callbacks keep `currentActivity` pointing at the
 * latest started or resumed activity, and the process-level `onStart` reads it. `onStart` first
 * checks that a protection window since first install and an interval since the last show have
 * both passed. It then shows a ready `appOpenAd` on that activity, or calls `loadAds`. `loadAds`
 * rebuilds `adSources` from a `#`-separated priority string, and `checkAndShow` polls until the
 * sources report loaded or the retries run out, then starts loading the first source.
 */
package com.misadex.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.misadex.ads.source.SourceType;
import com.pelsarel.android.aiqrcode.AiPrefs;
import com.pelsarel.android.aiqrcode.App;
import com.pelsarel.android.aiqrcode.ads.AdUnits;

import app.core.AdMobSource;
import app.core.AdPids;
import app.core.AdSource;
import app.core.AppHolder;
import app.core.AppHolder2;
import app.core.AppInstallInfo;
import app.core.AppLifecycleListener;
import app.core.AppLovinSource;
import app.core.AppOpenAdBase;
import app.core.DelayedTask;
import app.core.LoadCallback;
import app.core.PangleSource;
import app.core.SplashAdShowAction;
import app.core.ViewBinder;

import java.util.ArrayList;

public class AppOpenManager implements AppLifecycleListener, Application.ActivityLifecycleCallbacks {
    /**
     * Caps how many 300 ms re-checks `checkAndShow` schedules while a source still reports not
     * loaded.
     */
    private static final int MAX_RETRY = 3;
    /**
     * Rebuilt by `loadAds` in priority-string order; `checkAndShow` starts loading only the entry
     * at index 0.
     */
    public final ArrayList<AdSource> adSources;
    public final AdPids adPids;
    public final AppHolder2 adConfig;
    public AppOpenAdBase appOpenAd = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Incremented only when a wait is needed. Nothing in this class resets it, so the three
     * retries are shared by every `loadAds` call made during the manager's lifetime.
     */
    public int retryCount = 0;
    /**
     * Read by `onStart`: while true, a ready ad is not shown there and `loadAds` runs instead.
     */
    public boolean isShowing = false;
    public Activity currentActivity;

    /**
     * Dereferences `AppHolder.params`, so it must be set before construction. Registers for
     * per-activity callbacks and for process-wide lifecycle events, which `onStart` receives.
     */
    public AppOpenManager() {
        adSources = new ArrayList<>();
        AppHolder.Params app = AppHolder.params;
        app.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adConfig = app.callback;
        adPids = AdUnits.UNIT_APP_OPEN.toAdPids();
    }

    /**
     * Waits if any source reports not loaded. With retryCount 0, 1 and 2, it posts a re-check 300
     * ms later each time. At 3 it falls through and loads anyway. With no sources at all, it logs
     * and does nothing else.
     */
    public final void checkAndShow() {
        boolean needWait = false;
        for (AdSource s : adSources) {
            if (!s.isLoaded()) {
                needWait = true;
            }
        }
        if (needWait && retryCount++ < MAX_RETRY) {
            handler.postDelayed(new DelayedTask(this, null, 12), 300);
        } else {
            // The flag is appended straight to the text, giving "app_opentrue" when every source
            // was loaded and "app_openfalse" when retries ran out.
            ViewBinder.logEvent("sdk_init_status", "app_open" + !needWait);
            if (adSources.size() > 0) {
                AdSource s = adSources.get(0);
                s.load(new LoadCallback(this, 0, s));
            }
        }
    }

    /**
     * Builds the source list, then hands off to `checkAndShow`. It runs on the main thread when
     * called from `onStart`.
     */
    public final void loadAds() {
        // Nothing is requested while an already loaded ad is waiting to be shown.
        if (appOpenAd != null && appOpenAd.isReady()) return;
        String priorityStr = AdUnits.UNIT_APP_OPEN.getPriority();
        ViewBinder.logEvent("ads_request", adPids.unitName + "-" + priorityStr);
        // An empty priority string leaves the previous `adSources` untouched, and `checkAndShow`
        // still runs on it.
        if (!TextUtils.isEmpty(priorityStr)) {
            adSources.clear();
            // For example, "admob#pangle##foo" yields ADMOB then PANGLE: the empty item and the
            // unknown name "foo" are skipped.
            for (String priorityItem : priorityStr.split("#")) {
                if (TextUtils.isEmpty(priorityItem)) continue;
                SourceType sourceType = SourceType.from(priorityItem);
                if (sourceType == null) continue;
                App app = AppHolder.params.app;
                String sourceId = adPids.getPid(sourceType);
                AdSource source = null;
                // A type without a pid in `adPids` is skipped. IRONSOURCE and SUPERX have no case
                // here, so they are dropped too.
                if (sourceId != null) {
                    switch (sourceType) {
                        case ADMOB:
                        case ADMOB1:
                        case ADMOB2:
                            source = new AdMobSource(app, sourceType, sourceId);
                            break;
                        case PANGLE:
                        case PANGLE1:
                        case PANGLE2:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                source = new PangleSource(app, sourceType, sourceId);
                            } else {
                                // Pangle needs API 26; older devices use AppLovin instead
                                source = new AppLovinSource(app, sourceType, sourceId);
                            }
                            break;
                        case APPLOVIN:
                        case APPLOVIN1:
                        case APPLOVIN2:
                            source = new AppLovinSource(app, sourceType, sourceId);
                            break;
                    }
                }
                if (source != null) {
                    adSources.add(source);
                }
            }
        }
        checkAndShow();
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Updated on both start and resume, so it tracks whichever activity most recently came
        // forward.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one, until the
        // next start or resume sets it again.
        currentActivity = null;
    }

    /**
     * Runs when the process as a whole moves to the foreground, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        long now = System.currentTimeMillis();
        boolean shouldTryShowAd = false;

        // First install time is cached; read it from the package info on first use
        long firstInstallTime = AppInstallInfo.firstInstallTime;
        // A non-positive cached value means it has not been read yet.
        if (firstInstallTime <= 0L) {
            Context context = adConfig.context;
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
            if (packageInfo != null) {
                firstInstallTime = packageInfo.firstInstallTime;
                AppInstallInfo.firstInstallTime = firstInstallTime;
            } else {
                // When the package info cannot be read, the current time is cached, so the
                // protection window counts from this launch.
                if (AppInstallInfo.firstInstallTime <= 0L) {
                    AppInstallInfo.firstInstallTime = System.currentTimeMillis();
                }
                firstInstallTime = AppInstallInfo.firstInstallTime;
            }
        }

        // Both settings are in minutes. A protect time of 30 gives 30 × 60 × 1000 = 1,800,000 ms
        // that must pass after first install.
        if (now - firstInstallTime > AdUnits.UNIT_APP_OPEN.getDefProtectTime().longValue() * 60L * 1000) {
            AiPrefs prefs = AiPrefs.Companion.getInstance();
            String lastShowTime = prefs.preferences.getString("key_splash_ad_last_show_time", null);
            long lastAdTime = 0L;
            // A missing or unparseable stored value leaves 0, so the interval test then passes.
            if (lastShowTime != null) {
                try {
                    lastAdTime = Long.parseLong(lastShowTime);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    lastAdTime = 0L;
                }
            }
            // An interval of 5 minutes requires more than 300,000 ms since the stored last-show
            // time.
            if (now - lastAdTime > AdUnits.UNIT_APP_OPEN.getDefIntervalTime().longValue() * 60L * 1000) {
                shouldTryShowAd = true;
            }
        }

        if (!shouldTryShowAd) {
            return;
        }

        // With no known activity, nothing is shown or loaded on this start.
        if (currentActivity != null) {
            if (currentActivity.getClass().getName().equals("")) {
                loadAds();
                return;
            }
            Activity splashShowActivity = currentActivity;
            if (splashShowActivity != null) {
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
            }
            // A ready ad is shown on the current activity with a `SplashAdShowAction` callback. In
            // every other case `loadAds` runs.
            if (!isShowing) {
                if (appOpenAd != null && appOpenAd.isReady()) {
                    appOpenAd.setCallback(new SplashAdShowAction(this, splashShowActivity));
                    appOpenAd.show(splashShowActivity);
                    return;
                }
            }
            loadAds();
        }
    }
}
