/*
 * A Play-services SuccessContinuation that ignores the value it receives. It stores a completed
 * Task holding the fixed CachedResult in the cache under the cache's own lock, then returns
 * another completed task with that same result.
 */
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultContinuation
implements SuccessContinuation {
    public final ResultCache cache;
    public final boolean storeInMemory;
    public final CachedResult result;

    public ResultContinuation(ResultCache cache, CachedResult result) {
        this.cache = cache;
        // The only constructor sets this to true, so every then call updates the cache.
        this.storeInMemory = true;
        this.result = result;
    }

    @Override
    public final Task then(Object object) {
        ResultCache cache = this.cache;
        boolean storeInMemory = this.storeInMemory;
        CachedResult result = this.result;
        if (storeInMemory) {
            // Locks on the ResultCache object itself, so other code that reads cachedTask must
            // lock on the same object to see the update.
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(result);
            }
        }
        // A new Task is created here rather than returning the cached one, but both hold the same
        // result.
        return Tasks.forResult(result);
    }
}
