/*
 * Gives callers a loaded native ad and its network; loaders report success or failure through
 * LoadListener.
 */
package app.core

import com.misadex.ads.source.SourceType

/** A loaded native ad of one network. */
interface NativeAdSource {
    fun sourceType(): SourceType

    fun getNativeAd(): Any

    interface LoadListener {
        fun onAdLoaded(ad: NativeAdSource)

        fun onAdFailed()
    }
}
