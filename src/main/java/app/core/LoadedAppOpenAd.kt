/*
 * Adapts a loaded app-open ad to the app's ad base. isReady always answers true. setCallback
 * replaces any earlier full-screen callback on the ad and maps the shown and dismissed events onto
 * the splash listener's displayed and hidden calls.
 */
package app.core

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.misadex.ads.source.SourceType

/** A loaded AdMob app-open ad. */
class LoadedAppOpenAd(private val ad: AppOpenAd, adUnitId: String, sourceType: SourceType) : AppOpenAdBase(sourceType, adUnitId) {
    override fun isReady() = true

    override fun setCallback(callback: SplashAdShowAction) {
        val listener = AppOpenAdListener(callback)
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onAdDisplayed(null)

            override fun onAdDismissedFullScreenContent() = listener.onAdHidden(null)
        })
    }

    override fun show(activity: Activity) = ad.show(activity)
}
