/*
 * Defers a capture session configuration result: run() reads the mWrappedCallback field of the
 * stored object through Internals and calls onConfigured when page is 0, or onConfigureFailed for
 * any other page, passing the captured session.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallback implements Runnable {
    public final int page;
    public final CameraCaptureSession session;
    public final Object stateCallback;

    public CaptureSessionCallback(Object stateCallback, CameraCaptureSession cameraCaptureSession, int page) {
        this.page = page;
        this.stateCallback = stateCallback;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run() {
        switch (this.page) {
            case 0:
                // The wrapped callback is read on every run, not at construction, so it reflects
                // the field's value at run time.
                Internals.<CameraCaptureSession.StateCallback>get(this.stateCallback, "mWrappedCallback").onConfigured(this.session);
                break;
            default:
                Internals.<CameraCaptureSession.StateCallback>get(this.stateCallback, "mWrappedCallback").onConfigureFailed(this.session);
                break;
        }
    }
}
