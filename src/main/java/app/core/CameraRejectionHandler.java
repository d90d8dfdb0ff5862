/*
 * Handles tasks that a thread pool refuses by logging one error under the CameraExecutor tag. The
 * rejected runnable is neither run nor requeued, so it is dropped.
 */
package app.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        androidx.camera.core.Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
