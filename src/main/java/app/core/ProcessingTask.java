/*
 * Acts as one async step in a CameraX future chain. When applied, it ignores the value from the
 * previous step and starts a still capture from its stored control, action list, mode and flags.
 * The control's pipeline object is read from a field by name, and a per-request pipeline is built
 * from mode, flags and captureFlags. The actions are then executed with the same flags value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessingTask implements AsyncFunction {

    public final Camera2CameraControlImpl session;

    /**
     * This raw list is passed unchanged to the capture step, and its elements are not checked
     * here.
     */
    public final List actions;
    public final int mode;
    public final int flags;
    public final int captureFlags;


    public ProcessingTask(
            Camera2CameraControlImpl session,
            List actions,
            int mode,
            int flags,
            int captureFlags) {
        this.session = session;
        this.actions = actions;
        this.mode = mode;
        this.flags = flags;
        this.captureFlags = captureFlags;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The pre-capture steps (focus, then torch or flash) and the capture chain are CameraX's own
        // Camera2CapturePipeline.createPipeline and Pipeline.executeCapture, package-private there.
        Object context = Internals.call(Internals.get(session, "mCamera2CapturePipeline"), "createPipeline", mode, flags, captureFlags);
        // Wrapping with nonCancellationPropagating means that cancelling the returned future
        // leaves the capture chain's own future running.
        return Futures.nonCancellationPropagating(Internals.<ListenableFuture>call(context, "executeCapture", actions, flags));
    }
}
