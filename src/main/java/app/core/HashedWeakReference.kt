/*
 * A weak reference that keeps its referent's hash, with zero for null, even after it is cleared.
 */
package app.core

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakReference<T>(
    o: T?,
    queue: ReferenceQueue<T?>?,
) : WeakReference<T>(o, queue) {
    val hash: Int = o?.hashCode() ?: 0
}
