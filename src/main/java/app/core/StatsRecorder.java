package app.core;

/** The cache statistics recorder CacheStatsCounter (the app's copy of guava's SimpleStatsCounter) implements: guava's AbstractCache.StatsCounter, with the app's snapshot type. */
public interface StatsRecorder {
    void recordHits(int count);

    void recordMisses(int count);

    void recordLoadSuccess(long loadTime);

    void recordLoadException(long loadTime);

    void recordEviction();

    StatsSnapshot snapshot();
}
