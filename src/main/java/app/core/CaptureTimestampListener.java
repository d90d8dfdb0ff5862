/*
 * Completes a camera future once a capture result shows the session update for the stored
 * timestamp. It returns true when it completes the future and false otherwise.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureTimestampListener { // Camera2CameraControlImpl.CaptureResultListener (package-private)
    public final long timestamp;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureTimestampListener(long time, CallbackToFutureAdapter.Completer completer) {
        this.timestamp = time;
        this.completer = completer;
    }

    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (Internals.<Boolean>callStatic(androidx.camera.camera2.internal.Camera2CameraControlImpl.class, "isSessionUpdated", totalCaptureResult, this.timestamp)) {
            // Completes the future with a null value.
            this.completer.set(null);
            return true;
        }
        return false;
    }
}
