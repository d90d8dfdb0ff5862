// Stand-in for Firebase Remote Config (not served here): an internal class the merged dispatchers name; its members are no-ops.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class ConfigFetchHandler {
    public static int[] k;
    public b h;

    public Task b(long minimumFetchInterval, Task task, Map customHeaders) {
        return task;
    }
}
