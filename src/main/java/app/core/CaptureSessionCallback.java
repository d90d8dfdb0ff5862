package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallback implements Runnable {
    public final int page;
    public final CameraCaptureSession pollIntervalMs;
    public final OutputConfig.StateCallbackWrapper stateCallback;

    public CaptureSessionCallback(OutputConfig.StateCallbackWrapper stateCallback, CameraCaptureSession cameraCaptureSession, int page) {
        this.page = page;
        this.stateCallback = stateCallback;
        this.pollIntervalMs = cameraCaptureSession;
    }

    @Override
    public final void run() {
        switch (this.page) {
            case 0:
                this.stateCallback.callback.onConfigured(this.pollIntervalMs);
                break;
            default:
                this.stateCallback.callback.onConfigureFailed(this.pollIntervalMs);
                break;
        }
    }
}
