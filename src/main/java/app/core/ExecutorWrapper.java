/*
 * Wraps one executor service given at construction. The field is final, so the delegate never
 * changes afterwards.
 */
package app.core;

import java.util.concurrent.ExecutorService;

/** The executor ExecutorFactory hands out, holding the executor service it wraps; the library type behind it is not identified. */
public final class ExecutorWrapper {
    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
