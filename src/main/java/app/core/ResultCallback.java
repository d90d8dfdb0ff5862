package app.core;

import androidx.camera.core.impl.utils.futures.FutureCallback;

/** CameraX's FutureCallback under the name CaptureCallback implements; it adds nothing. */
public interface ResultCallback<T> extends FutureCallback<T> {
}
