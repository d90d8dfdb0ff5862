package app.core;

import androidx.camera.core.impl.utils.Threads;

/** R8-merged CameraX helper the app's CameraX copies call. */
public final class CameraLogger {
    private CameraLogger() {
    }

    /** CameraX's Threads.checkMainThread, merged here by R8. */
    public static void checkMainThread() {
        Threads.checkMainThread();
    }
}
