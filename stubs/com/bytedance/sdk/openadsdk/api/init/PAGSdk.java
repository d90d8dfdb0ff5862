// Stand-in for the Pangle SDK (not served here): initialization reports success on the main thread, with no server.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();
    }

    private static volatile boolean initSuccess;

    /**
     * Always succeeds here; Pangle's real init can report a failure.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
