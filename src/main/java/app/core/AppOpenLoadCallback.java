/*
 * Handles the result of loading an app open ad from one AdMob source. On success, the ad is
 * wrapped with that source's unit id and type and stored on the manager held by the LoadCallback.
 * On failure, it moves to the next entry of the manager's adSources with a new LoadCallback
 * carrying that index, so sources are tried in list order until one loads or the list runs out.
 */
package app.core;

import androidx.annotation.NonNull;

import com.misadex.ads.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenLoadCallback
        extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdMobSource outer;
    public final AdLoadListener next;

    public AppOpenLoadCallback(AdMobSource adMobSource, LoadCallback loadCallback) {
        this.outer = adMobSource;
        this.next = loadCallback;
    }

    public final void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        LoadedAppOpenAd loadedAd = new LoadedAppOpenAd(appOpenAd, this.outer.adUnitId, this.outer.getSourceType());
        ((LoadCallback) this.next).manager.appOpenAd = loadedAd;
    }

    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.toString();
        LoadCallback loadCallback = (LoadCallback) this.next;
        // try the next ad source in the list
        int n = loadCallback.index + 1;
        AppOpenManager appOpenManager = loadCallback.manager;
        ArrayList<AdSource> arrayList = appOpenManager.adSources;
        // With three sources, a failure at index 2 gives n = 3, which is not below 3, so loading
        // stops and no ad is stored.
        if (n < arrayList.size()) {
            AdSource adLoader = arrayList.get(n);
            adLoader.load(new LoadCallback(appOpenManager, n, adLoader));
        }
    }
}
