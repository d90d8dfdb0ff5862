/*
 * Forwards a finished remote-config fetch task to a new MultiCallback built with the config, null
 * and 0.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The remote config fetch result: the ad priorities it holds are stored (MultiCallback.onComplete). */
public final class ConfigResultHandler {
    public void onComplete(FirebaseRemoteConfig remoteConfig, Task<Boolean> task) {
        new MultiCallback(remoteConfig, null, 0).onComplete(task);
    }
}
