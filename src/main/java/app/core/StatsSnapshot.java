package app.core;

/** The counts a StatsRecorder snapshot holds (guava's CacheStats). */
public final class StatsSnapshot {
    public final long hitCount;
    public final long missCount;
    public final long loadSuccessCount;
    public final long loadExceptionCount;
    public final long totalLoadTime;
    public final long evictionCount;

    public StatsSnapshot(long hitCount, long missCount, long loadSuccessCount, long loadExceptionCount, long totalLoadTime, long evictionCount) {
        this.hitCount = hitCount;
        this.missCount = missCount;
        this.loadSuccessCount = loadSuccessCount;
        this.loadExceptionCount = loadExceptionCount;
        this.totalLoadTime = totalLoadTime;
        this.evictionCount = evictionCount;
    }
}
