package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.j$a;

/**
 * Callback run when a take picture request is submitted.
 */
public final class CaptureCallback implements ResultCallback<Void> {

	public final CaptureTask owner;
	public final CaptureFuture session;

	public CaptureCallback(
			CaptureTask owner,
			CaptureFuture session) {
		this.owner = owner;
		this.session = session;
	}

	@Override
	public final void onFailure(@NonNull Throwable throwable) {
		if (((CaptureProgress) session.state).aborted) {
			return;
		}
		if (throwable instanceof ImageCaptureException) {
			CaptureRequestTracker g = owner.requestTracker;
			ImageCaptureException exception = (ImageCaptureException) throwable;
			CameraLogger.checkMainThread();
			g.request.errorCallback.accept(exception);
		} else {
			CaptureRequestTracker g = owner.requestTracker;
			ImageCaptureException exception = new ImageCaptureException(2, "Failed to submit capture request", throwable);
			CameraLogger.checkMainThread();
			g.request.errorCallback.accept(exception);
		}
		((j$a) owner.completer).a();
	}

	@Override
	public final void onSuccess(@Nullable Void result) {
		((j$a) owner.completer).a();
	}
}
