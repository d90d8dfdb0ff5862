/*
 * The common face of a loaded app-open ad: check isReady, attach show callbacks with setCallback,
 * then show it on an activity. It also carries the source type and unit id.
 */
package app.core

import android.app.Activity
import com.misadex.ads.source.SourceType

/** A loaded app-open ad of one network. */
abstract class AppOpenAdBase(@JvmField val sourceType: SourceType, @JvmField val adUnitId: String) {
    abstract fun isReady(): Boolean

    /** The show steps (shown, then hidden or failed) go to [callback]'s manager. */
    abstract fun setCallback(callback: SplashAdShowAction)

    abstract fun show(activity: Activity)
}
