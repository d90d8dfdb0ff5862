/*
 * Consumer of Any whose accept ignores every object; constructible only within the module.
 */
package app.core

class ObjectSink internal constructor() : Consumer<Any>() { override fun accept(`object`: Any) {} }
