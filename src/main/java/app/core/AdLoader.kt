/*
 * An ordered, mutable list of native sources that AdSourceCallback walks by index.
 */
package app.core

/** A native ad unit's sources in priority order; the first is loaded, a failure goes on to the next. */
class AdLoader {
    @JvmField
    val sources: MutableList<AdSourceBase> = ArrayList()
}
