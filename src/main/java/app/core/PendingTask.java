/*
 * A single-method callback where execute runs the work, taking and returning nothing.
 */
package app.core;

/** A deferred action that DeferredTaskRunnable (case 4) runs; the library class behind it is not identified. */
public interface PendingTask {
    void execute();
}
