package app.core

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.SharedFlowImpl

@Suppress("UNCHECKED_CAST")
class SlotAllocator : FlowSlot<SharedFlowImpl<*>>() {
    @JvmField
    var lastIndex: Long = -1L
    @JvmField
    var owner: ContinuationHandle? = null

    override fun allocateSlot(slot: SharedFlowImpl<*>): Boolean {
        // A non-negative lastIndex marks the slot as taken; -1 means free.
        if (lastIndex >= 0) return false // not free
        val index = slot.replayIndex
        // Lowers the flow's minimum collector index when this collector starts earlier.
        if (index < slot.minCollectorIndex) slot.minCollectorIndex = index
        lastIndex = index
        return true
    }

    override fun freeSlot(slot: SharedFlowImpl<*>): Array<Continuation<Unit?>?>? {
        // Old index is read before the reset so it can be handed on.
        val index = lastIndex
        lastIndex = -1L
        this.owner = null
        return slot.updateCollectorIndexLocked(index)
    }
}
