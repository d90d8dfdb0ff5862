/*
 * One shared single-thread executor, so tasks submitted here run one at a time in submission
 * order.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's one background thread. */
public final class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
