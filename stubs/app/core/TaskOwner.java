// Stand-in for Firebase Remote Config's config cache client (not served): the pending task and its storage.
package app.core;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public final class TaskOwner {
    public Task<?> pendingTask;
    public final Map<String, Object> storage = new HashMap<>();
}
