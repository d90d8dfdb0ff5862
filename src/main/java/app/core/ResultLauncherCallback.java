package app.core;

import androidx.activity.result.ActivityResultRegistry;

public final class ResultLauncherCallback extends ResultCallback<Object> {
    public final ActivityResultRegistry registry;
    public final String key;
    public final int requestCode;
    public final LaunchOptions options;

    public ResultLauncherCallback(ActivityResultRegistry registry, String key, int requestCode, LaunchOptions options) {
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
        this.options = options;
    }

    @Override
    public final void onResult(Object result) {
        // The key is marked as launched before dispatch.
        this.registry.mLaunchedKeys.add(this.key);
        // A request code stored for the key in mKeyToRc takes priority over the one captured at
        // construction.
        Integer n = (Integer) this.registry.mKeyToRc.get(this.key);
        this.registry.b(n != null ? n : this.requestCode, this.options, result);
    }
}
