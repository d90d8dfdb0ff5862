package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the pre-capture steps for one request, then chains the capture after them. The returned
 * future completes when the capture chain does.
 */
public final class ProcessingTask implements FutureFunction {

    public final CameraController session;

    public final List actions;
    public final int mode;
    public final int flags;
    public final int captureFlags;


    public ProcessingTask(
            CameraController session,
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
        CapturePipeline processingRepo = session.capturePipeline;
        QuirkOverride scene = new QuirkOverride(processingRepo.quirks);

        CapturePipeline.Pipeline context = new CapturePipeline.Pipeline(
                processingRepo.template,
                processingRepo.executor,
                processingRepo.cameraControl,
                processingRepo.scheduler,
                scene);
        ArrayList steps = context.tasks;

        // The focus step goes into the list first, so it always comes before any flash or torch
        // step.
        if (mode == 0) {
            steps.add(new CapturePipeline.FocusTask(processingRepo.cameraControl));
        }

        int usageBits = flags;
        // Without a flash unit, neither a torch nor a flash step is added.
        if (processingRepo.hasFlashUnit) {
            boolean isZsl = processingRepo.flashQuirk.present;

            // Torch is used if any one of three holds: the flash quirk is present, the template is
            // 3, or captureFlags is 1. Otherwise a flash step is added.
            boolean useFlash = isZsl || processingRepo.template == 3 || captureFlags == 1;
            if (useFlash) {
                steps.add(new CapturePipeline.TorchTask(processingRepo.cameraControl, usageBits, processingRepo.executor));
            } else {
                steps.add(new CapturePipeline.FlashTask(processingRepo.cameraControl, usageBits, scene));
            }
        }

        Executor executor = context.executor;
        CapturePipeline.TaskGroup gate = context.taskGroup;

        ListenableFuture ready = FutureUtils.immediateFuture(null);
        // With no steps, both the gate and the step run are skipped. The capture then starts from
        // an already completed future.
        if (!steps.isEmpty()) {
            ListenableFuture gateFuture;
            if (!gate.needsCaptureResult()) {
                gateFuture = FutureUtils.immediateFuture(null);
            } else {
                // Register a listener and wait for its capture result
                CapturePipeline.ResultListener waiter = new CapturePipeline.ResultListener(0L, null);
                context.cameraControl.addCaptureResultListener(waiter);
                gateFuture = waiter.future;
            }
            ready = FutureChain.from(gateFuture)
                    .transformAsync(new TaskRunFunction(context, usageBits), executor)
                    .transformAsync(new TaskCompleteFunction(context), executor);
        }

        FutureChain out = FutureChain.from(ready)
                .transformAsync(new ZslCaptureMapper(context, actions, usageBits), executor);

        // A listener fires on success and on failure, so the group is always closed once the chain
        // settles.
        out.addListener(new AdCloseRunnable(gate, 1), executor);

        return FutureUtils.nonCancellationPropagating(out);
    }
}
