/*
 * Maps a requested capacity and overflow policy to a concrete channel implementation. The special
 * capacities 0, -1, -2 and Int.MAX_VALUE each get their own branch. Any other capacity becomes a
 * plain buffered channel under SUSPEND, or otherwise a buffered channel that drops elements by the
 * given policy. The suppressions let the file construct channel classes that the coroutines
 * library does not expose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

public fun <E> Channel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> =
    when (capacity) {
        0 -> { // rendezvous
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(0, null) // an efficient implementation of rendezvous channel
            else
                ConflatedBufferedChannel(1, onBufferOverflow, null) // support buffer overflow with buffered channel
        }
        -1 -> { // conflated
            // Conflated already fixes the policy to dropping the oldest element, so any other
            // requested policy is rejected with IllegalArgumentException rather than ignored.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null) // unlimited: ignores onBufferOverflow: it has buffer, but it never overflows
        -2 -> { // uses default capacity with SUSPEND
            // -2 picks the library's default buffer size only under SUSPEND; with any other policy
            // it falls back to a one-slot dropping channel, as the rendezvous case does.
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY, null)
            else ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
        else -> {
            // Example: capacity 8 with DROP_LATEST gives an 8-slot channel that discards new
            // elements when full, while with SUSPEND the senders wait instead.
            if (onBufferOverflow === BufferOverflow.SUSPEND) BufferedChannel(capacity, null)
            else ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
    }
