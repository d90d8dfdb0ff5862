package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallback implements Runnable {
    public final int page;
    public final CameraCaptureSession pollIntervalMs;
    public final Object stateCallback;

    public CaptureSessionCallback(Object stateCallback, CameraCaptureSession cameraCaptureSession, int page) {
        this.page = page;
        this.stateCallback = stateCallback;
        this.pollIntervalMs = cameraCaptureSession;
    }

    @Override
    public final void run() {
        switch (this.page) {
            case 0:
                Internals.<CameraCaptureSession.StateCallback>get(this.stateCallback, "mWrappedCallback").onConfigured(this.pollIntervalMs);
                break;
            default:
                Internals.<CameraCaptureSession.StateCallback>get(this.stateCallback, "mWrappedCallback").onConfigureFailed(this.pollIntervalMs);
                break;
        }
    }
}
