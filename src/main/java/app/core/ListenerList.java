/*
 * Holds a listener list's shared state: executed marks whether listeners have run, and head starts
 * a singly linked chain of runnable and executor pairs. Each node's link to the next is fixed
 * through its constructor and can be changed later through next.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The app's copy of guava's ExecutionList state that ListenableFutureTask (the app's copy of guava's ListenableFutureTask) keeps; guava keeps these members private. */
public final class ListenerList {
    public boolean executed;
    public ListenerNode head;

    /** Runs a listener on its executor; a RuntimeException from the executor is logged, not thrown. */
    public static void executeListener(Runnable runnable, Executor executor) {
        try {
            // A RuntimeException from one executor, such as a RejectedExecutionException after
            // shutdown, reaches only the log and not the caller. Errors still propagate.
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Logger.getLogger(ListenerList.class.getName()).log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    public static final class ListenerNode {
        public final Runnable runnable;
        public final Executor executor;
        public ListenerNode next;

        public ListenerNode(Runnable runnable, Executor executor, ListenerNode next) {
            this.runnable = runnable;
            this.executor = executor;
            this.next = next;
        }
    }
}
