/*
 * Handles the outcome of submitting a take-picture request. On failure, unless the session was
 * aborted, it passes an ImageCaptureException to the request that the owner holds in
 * mCapturingRequest. On success and on non-aborted failure it unlocks the flash mode through the
 * owner's mImageCaptureControl. Both owner fields are read reflectively through Internals.get at
 * the time of the call.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.ImageCaptureControl;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.FutureCallback;

/**
 * Callback run when a take picture request is submitted.
 */
public final class CaptureCallback implements FutureCallback<Void> {

	public final androidx.camera.core.imagecapture.TakePictureManagerImpl owner;
	public final androidx.camera.core.imagecapture.RequestWithCallback session;

	public CaptureCallback(
			androidx.camera.core.imagecapture.TakePictureManagerImpl owner,
			androidx.camera.core.imagecapture.RequestWithCallback session) {
		this.owner = owner;
		this.session = session;
	}

	@Override
	public final void onFailure(@NonNull Throwable throwable) {
		// An aborted session returns before anything else runs, so the flash mode is not unlocked
		// on this path.
		if (session.isAborted()) {
			return;
		}
		if (throwable instanceof ImageCaptureException) {
			androidx.camera.core.imagecapture.RequestWithCallback capturingRequest = Internals.get(owner, "mCapturingRequest");
			ImageCaptureException exception = (ImageCaptureException) throwable;
			// checkMainThread fails when not on the main thread, and that check comes before the
			// request is notified.
			Threads.checkMainThread();
			capturingRequest.onCaptureFailure(exception);
		} else {
			androidx.camera.core.imagecapture.RequestWithCallback capturingRequest = Internals.get(owner, "mCapturingRequest");
			// Any other throwable is wrapped with error code 2 and kept as the cause, so
			// onCaptureFailure always receives an ImageCaptureException.
			ImageCaptureException exception = new ImageCaptureException(2, "Failed to submit capture request", throwable);
			Threads.checkMainThread();
			capturingRequest.onCaptureFailure(exception);
		}
		Internals.<ImageCaptureControl>get(owner, "mImageCaptureControl").unlockFlashMode();
	}

	@Override
	public final void onSuccess(@Nullable Void result) {
		Internals.<ImageCaptureControl>get(owner, "mImageCaptureControl").unlockFlashMode();
	}
}
