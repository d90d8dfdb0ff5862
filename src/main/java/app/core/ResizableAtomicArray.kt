/*
 * Keeps an array of slots that grows on demand. Reads beyond the current length return null
 * instead of throwing. A write past the end copies the existing contents into a larger array and
 * publishes it through the volatile field, so later readers see the grown array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlinx.coroutines.scheduling.CoroutineScheduler

internal class ResizableAtomicArray<T>(initialLength: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(initialLength)
    val size: Int get() = array.length()
    fun getAt(index: Int): T? {
        val array = array // volatile read
        return if (index < array.length()) array[index] else null
    }

    @Suppress("UNCHECKED_CAST")
    fun setAt(index: Int, value: CoroutineScheduler.Worker?) {
        // Copy-on-write strategy for resize
        val array = array // volatile read
        val curSize = array.length()
        if (index < curSize) {
            array[index] = value as T?
            return
        }
        // Growth at least doubles: with 4 slots, writing index 5 allocates max(6, 8) = 8 slots,
        // while writing index 20 allocates 21.
        val newSize = maxOf(index + 1, 2 * curSize)
        val newArray = AtomicReferenceArray<T?>(newSize)
        for (i in 0 until curSize) newArray[i] = array[i]
        newArray[index] = value as T?
        this.array = newArray // publish result
    }
}
