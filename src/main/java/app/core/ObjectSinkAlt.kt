/*
 * Module-internal Consumer of Any whose accept ignores every object it receives.
 */
package app.core

internal class ObjectSinkAlt : Consumer<Any>() { override fun accept(`object`: Any) {} }
