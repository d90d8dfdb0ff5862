/*
 * Bundles a clause value with its registration and processing functions for select and hands those
 * functions back unchanged; onCancellationConstructor is always null here.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import kotlinx.coroutines.selects.SelectInstance

internal class SelectClauseImpl<Q, R>(
    @JvmField val value: Any?,
    @JvmField val registerFn: (Any?, SelectInstance<*>, Any?) -> Unit,
    @JvmField val processFn: (Any?, Any?, Any?) -> Any?
) : Mapper<Q, R> {

    @JvmField
    val onCancellationConstructor: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)? = null

    override fun registerFn(): (Any?, SelectInstance<*>, Any?) -> Unit = registerFn
    override fun processFn(): (Any?, Any?, Any?) -> Any? = processFn
}
