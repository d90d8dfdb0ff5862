/*
 * create returns a Counter whose add, increment and sum forward to one LongAdder captured by the
 * anonymous class. Under concurrent adds, sum totals the adder's cells at read time and is not an
 * atomic snapshot.
 */
package app.core;

import java.util.concurrent.atomic.LongAdder;

/** The app's copy of guava's LongAddables (package-private in guava), making the Counter CacheStatsCounter counts with. */
public final class LongAddables {
    private LongAddables() {
    }

    /** A new counter backed by a LongAdder. */
    public static Counter create() {
        LongAdder adder = new LongAdder();
        return new Counter() {
            @Override
            public void add(long j) {
                adder.add(j);
            }

            @Override
            public void increment() {
                adder.increment();
            }

            @Override
            public long sum() {
                return adder.sum();
            }
        };
    }
}
