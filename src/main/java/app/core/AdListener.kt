/*
 * Receives the native ad that the result screen's load chain produced. It logs an ads_show event
 * named after the ad's source type, then appends a new NativeAdTemplateView, full width and
 * wrapping its height, to the binding's root view.
 */
package app.core

import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity

/** Shows the native ad loaded for the result screen below its content, clear of the screen's controls. */
class AdListener(@JvmField val activity: ScanResultActivity) {
    fun onAdLoaded(ad: NativeAdSource) {
        // The event value is the enum name prefixed with native_, so an AdMob ad logs
        // native_ADMOB.
        ViewBinder.logEvent("ads_show", "native_" + ad.sourceType().name)
        (activity.binding.rootView as ViewGroup).addView(
            NativeAdTemplateView(activity),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }
}
