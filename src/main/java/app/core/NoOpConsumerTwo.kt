/*
 * A second consumer whose accept likewise ignores its argument entirely.
 */
package app.core

class NoOpConsumerTwo : Consumer<Any?>() { override fun accept(`object`: Any) {} }
