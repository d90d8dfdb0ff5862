/*
 * Implements Emitter for any element type T with one emit.
 */
package app.core

class EmitterStub<T>: Emitter<T> {
    override suspend fun emit(value: T) {
        TODO("Not yet implemented")
    }
}
