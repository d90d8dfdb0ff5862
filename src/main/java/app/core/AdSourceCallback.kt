/*
 * Chains native loads so that each attempt gets its own callback holding its position in the list.
 */
package app.core

/** The result of source [index] of [loader]: a loaded ad goes to [listener], a failure loads the next source. */
class AdSourceCallback(
    @JvmField val loader: AdLoader,
    @JvmField val listener: AdListener,
    @JvmField val source: AdSourceContract,
    @JvmField val index: Int,
) : NativeAdSource.LoadListener {
    override fun onAdLoaded(ad: NativeAdSource) = listener.onAdLoaded(ad)

    override fun onAdFailed() {
        val next = index + 1
        // When the last source fails, nothing more is called, so the listener never hears about
        // the overall failure.
        if (next < loader.sources.size) {
            val nextSource = loader.sources[next]
            nextSource.load(AdSourceCallback(loader, listener, nextSource, next))
        }
    }
}
