/*
 * The single load method every native source implements; AdSourceCallback calls it on the next
 * source after a failure.
 */
package app.core

/** A native ad source: loads one ad and reports it to the listener. */
interface AdSourceContract {
    fun load(callback: NativeAdSource.LoadListener)
}
