/*
 * Counts cache hits, misses, load successes and failures, total load time and evictions in six
 * counters, and turns them into a Guava CacheStats snapshot. Load successes and load failures both
 * add their elapsed time to the one totalLoadTime counter. merge folds another recorder's snapshot
 * into these counters, so totals from several caches can be combined.
 */
package app.core;

import com.google.common.cache.AbstractCache;
import com.google.common.cache.CacheStats;

public final class CacheStatsCounter
        implements AbstractCache.StatsCounter {
    public final Counter hitCount = LongAddables.create();
    public final Counter missCount = LongAddables.create();
    public final Counter loadSuccessCount = LongAddables.create();
    public final Counter loadExceptionCount = LongAddables.create();
    public final Counter totalLoadTime = LongAddables.create();
    public final Counter evictionCount = LongAddables.create();

    @Override
    public final void recordHits(int count) {
        // count hits are added in one step, so recordHits(3) raises the total by 3.
        this.hitCount.add(count);
    }

    @Override
    public final void recordMisses(int count) {
        this.missCount.add(count);
    }

    @Override
    public final void recordEviction() {
        this.evictionCount.increment();
    }

    @Override
    public final void recordLoadException(long loadTime) {
        // Failed loads add to totalLoadTime as well, so time spent on failures is part of the
        // total.
        this.loadExceptionCount.increment();
        this.totalLoadTime.add(loadTime);
    }

    @Override
    public final void recordLoadSuccess(long loadTime) {
        this.loadSuccessCount.increment();
        this.totalLoadTime.add(loadTime);
    }

    @Override
    public final CacheStats snapshot() {
        // Each sum is passed through nonNegative before it goes to CacheStats, which refuses
        // negative counts.
        return new CacheStats(CacheStatsCounter.nonNegative(this.hitCount.sum()), CacheStatsCounter.nonNegative(this.missCount.sum()), CacheStatsCounter.nonNegative(this.loadSuccessCount.sum()), CacheStatsCounter.nonNegative(this.loadExceptionCount.sum()), CacheStatsCounter.nonNegative(this.totalLoadTime.sum()), CacheStatsCounter.nonNegative(this.evictionCount.sum()));
    }

    // an overflowed (negative) sum is reported as Long.MAX_VALUE
    public static long nonNegative(long value) {
        if (value < 0L) {
            return Long.MAX_VALUE;
        }
        return value;
    }

    public final void merge(AbstractCache.StatsCounter statsRecorder) {
        // The other recorder's values are read through its snapshot, so any sum it clamps arrives
        // here already clamped.
        CacheStats statsSnapshot = statsRecorder.snapshot();
        long value = statsSnapshot.hitCount();
        this.hitCount.add(value);
        value = statsSnapshot.missCount();
        this.missCount.add(value);
        value = statsSnapshot.loadSuccessCount();
        this.loadSuccessCount.add(value);
        value = statsSnapshot.loadExceptionCount();
        this.loadExceptionCount.add(value);
        value = statsSnapshot.totalLoadTime();
        this.totalLoadTime.add(value);
        value = statsSnapshot.evictionCount();
        this.evictionCount.add(value);
    }
}
