/*
 * A slot that tracks one collector of a SharedFlowImpl. lastIndex is -1 while the slot is free and
 * otherwise holds the collector's position in the flow. The Locked methods follow the library rule
 * that they are called while the flow's lock is held.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

@Suppress("UNCHECKED_CAST")
class SlotAllocator : AbstractSharedFlowSlot<SharedFlowImpl<*>>() {
    @JvmField
    var lastIndex: Long = -1L
    @JvmField
    var owner: Continuation<kotlin.Unit>? = null

    override fun allocateLocked(slot: SharedFlowImpl<*>): Boolean {
        // A non-negative lastIndex means the slot is taken, so allocation fails.
        if (lastIndex >= 0) return false // not free
        val index = Internals.get<Long>(slot, "replayIndex")
        // Lowering minCollectorIndex keeps the buffered values from here on for the new collector.
        // For example, replayIndex 5 with minCollectorIndex 7 sets minCollectorIndex to 5.
        if (index < Internals.get<Long>(slot, "minCollectorIndex")) Internals.set(slot, "minCollectorIndex", index)
        lastIndex = index
        return true
    }

    override fun freeLocked(slot: SharedFlowImpl<*>): Array<Continuation<kotlin.Unit>?> {
        val index = lastIndex
        lastIndex = -1L
        this.owner = null
        // Frees the slot first, then returns the continuations that the flow's index update yields
        // for the caller.
        return slot.updateCollectorIndexLocked(index)
    }
}
