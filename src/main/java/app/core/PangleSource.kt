/*
 * Loads ads from one PAG ad unit in two shapes. load(LoadCallback) wraps an app-open ad in an
 * AppOpenAdBase. load(NativeAdSource.LoadListener) wraps a native ad in a PangleNativeAdSource.
 * Both hand the wrapper to their callback only once the SDK delivers an ad.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.misadex.ads.source.SourceType

/** Pangle source: app-open ads for the manager, native ads for the result screen. */
class PangleSource(context: Context, sourceType: SourceType, @JvmField val adUnitId: String) :
    AdSourceBase(sourceType, adUnitId), AdSource {

    /**
     * Takes the context from ViewBinder.appContext(), so callers without a Context can still build
     * a source.
     */
    constructor(sourceType: SourceType, adUnitId: String) : this(ViewBinder.appContext(), sourceType, adUnitId)

    /**
     * Reports whether PAGSdk finished initializing, not whether an ad is loaded for this unit.
     */
    override fun isLoaded() = PAGSdk.isInitSuccess()

    override fun load(callback: LoadCallback) {
        val type = sourceType
        PAGAppOpenAd.loadAd(adUnitId, PAGAppOpenRequest()) { ad ->
            callback.onLoaded(object : AppOpenAdBase(type, adUnitId) {
                // Always true, because the wrapper is only created inside the load callback, after
                // an ad has arrived.
                override fun isReady() = true

                override fun setCallback(callback: SplashAdShowAction) {
                    // Show and dismiss events are forwarded to AppOpenAdListener with a null
                    // argument, because these interaction callbacks carry no ad object.
                    val listener = AppOpenAdListener(callback)
                    ad.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
                        override fun onAdShowed() = listener.onAdDisplayed(null)

                        override fun onAdDismissed() = listener.onAdHidden(null)
                    })
                }

                override fun show(activity: Activity) = ad.show(activity)
            })
        }
    }

    override fun load(callback: NativeAdSource.LoadListener) =
        PAGNativeAd.loadAd(adUnitId, PAGNativeRequest()) { ad -> callback.onAdLoaded(PangleNativeAdSource(ad)) }
}
