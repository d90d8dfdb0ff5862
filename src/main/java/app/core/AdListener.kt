package app.core

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity

/** Shows the native ad loaded for the result screen at the foot of the screen. */
class AdListener(@JvmField val activity: ScanResultActivity) {
    fun onAdLoaded(ad: NativeAdSource) {
        ViewBinder.logEvent("ads_show", "native_" + ad.sourceType().name)
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
            NativeAdTemplateView(activity),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
        )
    }
}
