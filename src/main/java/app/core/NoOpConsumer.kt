/*
 * A consumer whose accept ignores its argument and does nothing.
 */
package app.core

class NoOpConsumer : Consumer<Any?>() { override fun accept(`object`: Any) {} }
