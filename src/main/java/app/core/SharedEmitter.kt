/*
 * An Emitter over Any, so its type parameter T plays no part in emit.
 */
package app.core

class SharedEmitter<T> : Emitter<Any> {
    override suspend fun emit(value: Any) {
        TODO("Not yet implemented")
    }
}
