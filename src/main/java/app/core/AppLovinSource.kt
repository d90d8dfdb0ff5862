/*
 * Wraps one AppLovin MAX ad unit as an app-open source and a native source. An app-open load
 * creates a MaxAppOpenAd, installs a listener that turns the load result into a LoadCallback call,
 * registers a revenue listener and starts the load. The loaded ad is handed on as an AppOpenAdBase
 * that checks readiness, swaps in show listeners and shows itself. A native load reports each
 * loaded ad as a NativeAdSource.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.misadex.ads.source.SourceType

/** AppLovin MAX source: app-open ads for the manager, native ads for the result screen. */
class AppLovinSource(private val context: Context, sourceType: SourceType, @JvmField val adUnitId: String) :
    AdSourceBase(sourceType, adUnitId), AdSource {

    constructor(sourceType: SourceType, adUnitId: String) : this(ViewBinder.appContext(), sourceType, adUnitId)

    /**
     * This reports SDK initialization, not whether an ad is loaded.
     */
    override fun isLoaded() = AppLovinSdk.getInstance(context).isInitialized

    override fun load(callback: LoadCallback) {
        val ad = MaxAppOpenAd(adUnitId, context)
        // Copied into locals so the anonymous ad object below is built from this source's own type
        // and unit id.
        val type = sourceType
        val unitId = adUnitId
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) = callback.onLoaded(object : AppOpenAdBase(type, unitId) {
                override fun isReady() = ad.isReady

                // Once shown, the ad's events go to the show steps.
                override fun setCallback(callback: SplashAdShowAction) = ad.setListener(AppOpenAdListener(callback))

                // MaxAppOpenAd.showAd needs no activity, so the activity argument goes unused.
                override fun show(activity: Activity) = ad.showAd()
            })

            // Only load failure is reported. Display, hide, click and display-failure events are
            // ignored until setCallback replaces this listener.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = callback.onFailed()

            override fun onAdDisplayed(maxAd: MaxAd) {}

            override fun onAdHidden(maxAd: MaxAd) {}

            override fun onAdClicked(maxAd: MaxAd) {}

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
        })
        // Revenue is reported under this source's unit id.
        ad.setRevenueListener(TaggedCallback(this, 15))
        // Both listeners are set before loadAd so that the load result has somewhere to go.
        ad.loadAd()
    }

    override fun load(callback: NativeAdSource.LoadListener) {
        val loader = MaxNativeAdLoader(adUnitId, context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            // Every native ad from this loader is labelled APPLOVIN, even when this source is
            // APPLOVIN1 or APPLOVIN2.
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) = callback.onAdLoaded(object : NativeAdSource {
                override fun sourceType() = SourceType.APPLOVIN

                // The MaxAd itself is returned as the native ad object.
                override fun getNativeAd(): Any = ad
            })
        })
        loader.loadAd()
    }
}
