package app.core

import com.misadex.ads.source.SourceType
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd

/**
 * A wrapper class for a 'Pangle Native Ad' SDK ad.
 */
class PangleNativeAdSource(@JvmField val nativeAd: PAGNativeAd) : NativeAdSource {
    /**
     * getNativeAd returns the wrapped PAGNativeAd unchanged, tagged as a Pangle source.
     */
    override fun sourceType(): SourceType = SourceType.PANGLE

    override fun getNativeAd(): Any = nativeAd
}
