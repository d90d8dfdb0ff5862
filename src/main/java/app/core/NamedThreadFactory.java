/*
 * Creates threads through the JVM default factory, wrapping each task in a MultiTaskRunnable built
 * from this factory, the task and 0. Each thread is named from the prefix plus a counter, and the
 * priority and policy are kept as fields.
 */
package app.core;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCount;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        threadCount = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final var thread = defaultFactory.newThread(new MultiTaskRunnable(this, r, 0));
        // The counter starts at zero and is atomic, so concurrent calls get distinct names such as
        // "Worker Thread #0", then "Worker Thread #1".
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
