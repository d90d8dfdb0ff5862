package app.core;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureTimestampListener implements CaptureControl.CaptureResultListener {
    public final long timestamp;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureTimestampListener(long time, CallbackToFutureAdapter.Completer completer) {
        this.timestamp = time;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (CaptureControl.matchesTimestamp(totalCaptureResult, this.timestamp)) {
            this.completer.set(null);
            return true;
        }
        return false;
    }
}
