/*
 * Wraps one AdMob ad unit as both an app-open source and a native source. The app-open load passes
 * the SDK result to an AppOpenLoadCallback that reports to the caller's LoadCallback. The native
 * load builds an SDK loader: a loaded ad goes through a CallbackDispatcher with tag 3, and a
 * failure calls onAdFailed directly.
 */
package app.core

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.misadex.ads.source.SourceType

/** AdMob source: app-open ads for the manager, native ads for the result screen. */
class AdMobSource(private val context: Context, sourceType: SourceType, @JvmField val adUnitId: String) :
    AdSourceBase(sourceType, adUnitId), AdSource {

    /**
     * This constructor takes the application context from ViewBinder.
     */
    constructor(sourceType: SourceType, adUnitId: String) : this(ViewBinder.appContext(), sourceType, adUnitId)

    /** The native ad last loaded. */
    @JvmField
    var nativeAd: NativeAd? = null

    /**
     * This reports SDK initialization, not a loaded ad: it is true once MobileAds returns an
     * initialization status.
     */
    override fun isLoaded() = MobileAds.getInitializationStatus() != null

    override fun load(callback: LoadCallback) =
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(this, callback))

    override fun load(callback: NativeAdSource.LoadListener) =
        com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
            .forNativeAd(CallbackDispatcher(this, callback, 3))
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                // Only failure is forwarded here; a success reaches the listener through the
                // CallbackDispatcher.
                override fun onAdFailedToLoad(error: LoadAdError) = callback.onAdFailed()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
}
