/*
 * The contract of an app-open source: check readiness, then load one ad and report it through a
 * LoadCallback.
 */
package app.core

/** An app-open ad source: ready once its SDK is initialized; loads one ad for the manager. */
interface AdSource {
    fun isLoaded(): Boolean

    fun load(callback: LoadCallback)
}
