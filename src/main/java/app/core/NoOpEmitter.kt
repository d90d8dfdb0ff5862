/*
 * An emitter whose emit returns at once, discarding the value.
 */
package app.core

class NoOpEmitter<T> : Emitter<T> { override suspend fun emit(value: T) {} }
