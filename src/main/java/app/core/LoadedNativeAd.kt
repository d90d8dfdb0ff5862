/*
 * Wraps a loaded native ad and always reports the ADMOB source. getNativeAd returns the ad
 * untyped, so callers cast it.
 */
package app.core

import com.google.android.gms.ads.nativead.NativeAd
import com.misadex.ads.source.SourceType

/** A loaded AdMob native ad. */
class LoadedNativeAd(@JvmField val nativeAd: NativeAd) : NativeAdSource {
    override fun sourceType(): SourceType = SourceType.ADMOB

    override fun getNativeAd(): Any = nativeAd
}
