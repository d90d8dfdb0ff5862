/*
 * Launcher tied to one key of an ActivityResultRegistry. launch marks the key as launched in the
 * registry's list, then looks up the request code the registry mapped to the key, using the code
 * from construction when none is found. It then passes the input and options to onLaunch.
 * unregister asks the registry to drop the same key.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.List;
import java.util.Map;

public final class ResultLauncherCallback extends ActivityResultLauncher<Object> {
    public final ActivityResultRegistry registry;
    public final String key;
    public final int requestCode;
    public final ActivityResultContract contract;

    public ResultLauncherCallback(ActivityResultRegistry registry, String key, int requestCode, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    @Override
    public final void launch(Object result, ActivityOptionsCompat launchOptions) {
        // The key is recorded in mLaunchedKeys before onLaunch runs, so the registry already lists
        // it as launched when the launch begins.
        Internals.<List>get(this.registry, "mLaunchedKeys").add(this.key);
        Integer n = (Integer) Internals.<Map>get(this.registry, "mKeyToRc").get(this.key);
        // A missing mKeyToRc entry (null) falls back to the requestCode passed at construction.
        this.registry.onLaunch(n != null ? n : this.requestCode, this.contract, result, launchOptions);
    }

    @Override
    public void unregister() {
        Internals.call(this.registry, "unregister", this.key);
    }

    @Override
    public ActivityResultContract getContract() {
        return this.contract;
    }
}
