/*
 * Holds an executor, an event store, a work scheduler and a synchronization guard, all set once by
 * the constructor. TaggedCallback.execute reads the store's active contexts from it and schedules
 * each one through the scheduler.
 */
package app.core;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ExecutorBundle {
    public final Executor executor;
    /**
     * The EventStore whose loadActiveContexts result drives the rescheduling loop in
     * TaggedCallback.execute.
     */
    public final EventStore pipeline;
    /**
     * The WorkScheduler that TaggedCallback.execute passes each active context to.
     */
    public final WorkScheduler controller;
    public final SynchronizationGuard eventBus;

    public ExecutorBundle(Executor exec, EventStore pipe, WorkScheduler ctrl, SynchronizationGuard bus) {
        this.executor = exec;
        this.pipeline = pipe;
        this.controller = ctrl;
        this.eventBus = bus;
    }
}
