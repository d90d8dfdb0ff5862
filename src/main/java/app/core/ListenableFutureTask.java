package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A FutureTask that is also a Guava ListenableFuture. Listeners added before completion go on a
 * singly linked list guarded by the ListenerList's own lock. When FutureTask calls done(), the
 * list is detached once and run in the order the listeners were added, and listeners added after
 * that run at once. get with a timeout clamps very large waits before handing them to FutureTask.
 */
public final class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    public final ListenerList listeners = new ListenerList();

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ListenerList listenerList = this.listeners;
        if (runnable == null) {
            throw new NullPointerException("Runnable was null.");
        }
        if (executor == null) {
            throw new NullPointerException("Executor was null.");
        }
        // The check and the insert happen under one lock, so a listener cannot slip in after
        // done() has detached the list and be lost.
        synchronized (listenerList) {
            if (!listenerList.executed) {
                listenerList.head = new ListenerList.ListenerNode(runnable, executor, listenerList.head);
                return;
            }
        }
        // Runs outside the lock once the task has finished, so a slow listener does not block
        // other threads.
        ListenerList.executeListener(runnable, executor);
    }

    @Override
    public final void done() {
        ListenerList listenerList = this.listeners;
        ListenerList.ListenerNode node;
        ListenerList.ListenerNode reversed;
        synchronized (listenerList) {
            // The executed flag makes a second call return without running any listener again.
            if (listenerList.executed) {
                return;
            }
            listenerList.executed = true;
            node = listenerList.head;
            reversed = null;
            // The chain is detached under the lock but run outside it, so listeners never execute
            // while the lock is held.
            listenerList.head = null;
        }
        // the list is stored newest first; reverse it so listeners run in the order they were added
        ListenerList.ListenerNode next;
        for (; node != null; node = next) {
            next = node.next;
            node.next = reversed;
            reversed = node;
        }
        for (; reversed != null; reversed = reversed.next) {
            ListenerList.executeListener(reversed.runnable, reversed.executor);
        }
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) throws TimeoutException, InterruptedException, ExecutionException {
        // TimeUnit.toNanos saturates at Long.MAX_VALUE, so a huge timeout such as Long.MAX_VALUE
        // days is clamped to the limit and then waited in nanoseconds.
        long nanos = timeUnit.toNanos(timeout);
        long limit = 2147483647999999999L;
        if (nanos <= limit) {
            return super.get(timeout, timeUnit);
        }
        return super.get(Math.min(nanos, limit), TimeUnit.NANOSECONDS);
    }
}
