package app.core;

import com.google.android.gms.tasks.Task;

/** The cache ResultContinuation stores its result task in (firebase remote config's cache client, a stand-in here); only the member the caller uses. */
public class ResultCache {
    public Task cachedTask;
}
