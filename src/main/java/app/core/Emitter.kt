/*
 * Declares a single suspending emit for sending one value at a time.
 */
package app.core

interface Emitter<T> {
    suspend fun emit(value: T)
}
