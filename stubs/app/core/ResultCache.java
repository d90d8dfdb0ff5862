// Stand-in for Firebase Remote Config's config cache client (not served): the cached container task and its storage.
package app.core;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public class ResultCache {
    public Task cachedTask;
    public final Map<String, Object> storage = new HashMap<>();
}
