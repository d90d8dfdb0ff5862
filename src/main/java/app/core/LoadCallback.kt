/*
 * Tries app-open sources in list order: each failure builds a fresh callback for the next index.
 * With three sources, a failure at index 2 stops without retrying. A success overwrites any ad the
 * manager already held.
 */
package app.core

import com.misadex.ads.AppOpenManager

/** The result of app-open source [index]: a loaded ad is held by the manager, a failure loads the next source. */
class LoadCallback(
    @JvmField val manager: AppOpenManager,
    @JvmField val index: Int,
    @JvmField val source: AdSource,
) : AdLoadListener {
    override fun onLoaded(ad: AppOpenAdBase) {
        manager.appOpenAd = ad
    }

    override fun onFailed() {
        val next = index + 1
        if (next < manager.adSources.size) {
            val nextSource = manager.adSources[next]
            nextSource.load(LoadCallback(manager, next, nextSource))
        }
    }
}
