package app.core;

import java.util.concurrent.Executor;

/**
 * Groups collaborators that are shared as one unit; TaggedCallback reads pipeline and controller
 * from it.
 */
public final class ExecutorBundle {
    public final Executor executor;
    public final RecordStore pipeline;
    public final Scheduler controller;
    public final SyncGuard eventBus;

    public ExecutorBundle(Executor exec, RecordStore pipe, Scheduler ctrl, SyncGuard bus) {
        this.executor = exec;
        this.pipeline = pipe;
        this.controller = ctrl;
        this.eventBus = bus;
    }
}
