/*
 * Exposes onSurfacePrepared of a CameraCaptureSession.StateCallback as a static method that passes
 * the session and surface straight through.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * Static access to {@link CameraCaptureSession.StateCallback#onSurfacePrepared}.
 */
public final class CaptureSessionCompat {

    public static void invokeOnSurfacePrepared(@NonNull CameraCaptureSession.StateCallback stateCallback,
            @NonNull CameraCaptureSession session, @NonNull Surface surface) {
        stateCallback.onSurfacePrepared(session, surface);
    }
}
