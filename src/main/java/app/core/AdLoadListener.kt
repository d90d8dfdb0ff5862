/*
 * A callback pair for one app-open load. onLoaded hands over the ad; onFailed carries no reason.
 */
package app.core

/** Hears the result of one app-open ad load. */
interface AdLoadListener {
    fun onLoaded(ad: AppOpenAdBase)

    fun onFailed()
}
