/*
 * Each get call returns a new single-thread executor wrapped in ExecutorWrapper, and Holder keeps
 * one shared factory instance.
 */
package app.core;

import java.util.concurrent.Executors;

public final class ExecutorFactory implements TypedCallback {

    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final ExecutorFactory instance = new ExecutorFactory();
    }
}
