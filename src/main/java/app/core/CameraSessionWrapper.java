/*
 * Wraps a camera2 capture session together with a handler holder so that capture calls can take an
 * Executor-based callback. Each call passes the caller's executor and callback to Internals.create
 * to get a session callback, then submits the request with that callback and the held Handler.
 * Both submit methods cast the handler field back to HandlerHolder and read its Handler, so the
 * wrapper needs a non-null holder before either method is called.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class CameraSessionWrapper { // CameraCaptureSessionCompat.CameraCaptureSessionCompatImpl (package-private)

    /**
     * This field is typed Object but is only set from a HandlerHolder parameter, and both capture
     * methods cast it back.
     */
    public final Object handler;

    public final CameraCaptureSession session;

    public CameraSessionWrapper(@NonNull CameraCaptureSession captureSession, @Nullable HandlerHolder handler) {
        // Calling getClass makes a null session fail with a NullPointerException here, at
        // construction, rather than on the first capture.
        captureSession.getClass();
        this.session = captureSession;
        this.handler = handler;
    }

    public int captureBurst(@NonNull ArrayList list
            , @NonNull Executor executor
            , @NonNull CameraCaptureSession.CaptureCallback callback
    ) throws CameraAccessException {
        // The class is named as a string and paired with this caller's executor and callback. Each
        // call builds a new callback object.
        CameraCaptureSession.CaptureCallback wrapper = Internals.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat$CaptureCallbackExecutorWrapper", executor, callback);
        HandlerHolder handler = (HandlerHolder) this.handler;
        // The list holds the requests to submit as one burst. Camera2 returns the sequence id for
        // that burst.
        return session.captureBurst(list, wrapper, handler.handler);
    }

    public int setRepeatingRequest(@NonNull CaptureRequest request,
            @NonNull Executor executor,
            @NonNull CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException {

        CameraCaptureSession.CaptureCallback wrapper = Internals.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat$CaptureCallbackExecutorWrapper", executor, callback);
        HandlerHolder holder = (HandlerHolder) this.handler;
        // Under camera2 rules this replaces any repeating request already set on the session and
        // returns its sequence id.
        return session.setRepeatingRequest(request, wrapper, holder.handler);
    }

    /**
     * Boxes a Handler so the session wrapper can keep it in its Object field.
     */
    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(@NonNull Handler handler) {
            this.handler = handler;
        }
    }
}
